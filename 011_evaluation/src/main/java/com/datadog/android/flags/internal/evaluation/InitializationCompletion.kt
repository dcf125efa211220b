package com.datadog.android.flags.internal.evaluation

import com.datadog.android.flags.EvaluationContextCallback

/**
 * Owns the single-use callback for one initialization attempt.
 *
 * Both callback exchange and timer arming happen under the same monitor, so the callback is claimed
 * at most once and the timeout cancellation is recorded or run consistently with that claim.
 */
internal class InitializationCompletion(
    private var callback: EvaluationContextCallback?,
) {
    private val lock = Any()
    private var isPending = true
    private var cancelTimeout: (() -> Unit)? = null
    private var cancelTimeoutWhenArmed = false

    /**
     * Arms timeout cancellation for this attempt.
     *
     * If completion has already won and asked for the timeout to be cancelled, cancel the timer
     * right away, outside the lock.
     */
    fun armTimeoutCancellation(cancellation: () -> Unit) {
        val cancelNow = synchronized(lock) {
            if (isPending) {
                cancelTimeout = cancellation
                false
            } else {
                cancelTimeoutWhenArmed
            }
        }

        if (cancelNow) {
            cancellation()
        }
    }

    /**
     * Takes the caller callback at most once for this attempt, cancelling the armed timeout when
     * [shouldCancelTimeout] is set.
     */
    fun take(
        shouldCancelTimeout: Boolean = true,
    ): InitializationResult? {
        val outcome = synchronized(lock) {
            if (!isPending) {
                // This returns from take itself, so every caller after the first gets null and the
                // callback is claimed at most once.
                return null
            }
            isPending = false
            val timeoutCancellation = cancelTimeout
            // Set only when completion wins before any timer is armed and cancellation is wanted,
            // so a later armTimeoutCancellation cancels at once rather than leaving the timer
            // running.
            cancelTimeoutWhenArmed = shouldCancelTimeout && timeoutCancellation == null
            val pendingCallback = callback
            val cancellation = timeoutCancellation.takeIf { shouldCancelTimeout }
            callback = null
            cancelTimeout = null
            pendingCallback to cancellation
        }

        // Runs outside the monitor, so the scheduler's cancel code never runs while the lock is
        // held.
        outcome.second?.invoke()
        return InitializationResult(outcome.first)
    }
}
