package com.datadog.android.flags

/**
 * Caller callback for one initialization attempt, held by the attempt until it is claimed once.
 */
interface EvaluationContextCallback
