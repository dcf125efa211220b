package com.datadog.android.flags.internal.evaluation

import com.datadog.android.flags.EvaluationContextCallback

/** Callback claimed from an initialization attempt for delivery outside the completion lock. */
internal data class InitializationResult(
    val callback: EvaluationContextCallback?,
)
