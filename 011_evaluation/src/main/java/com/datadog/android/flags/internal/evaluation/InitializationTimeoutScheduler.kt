package com.datadog.android.flags.internal.evaluation

/**
 * Schedules a delayed callback and returns an action that cancels it.
 */
interface InitializationTimeoutScheduler {
    /**
     * Schedules [action] to run after [timeoutMs] milliseconds.
     *
     * Returns a function which cancels the scheduled action.
     */
    fun schedule(timeoutMs: Long, action: () -> Unit): () -> Unit
}
