/*
 * Exercises InitializationCompletion, which hands its callback to the first take and returns null
 * afterwards. A default take runs the armed timeout cancellation exactly once, whichever of take
 * and armTimeoutCancellation comes first. A take with shouldCancelTimeout false never runs it.
 */
package com.datadog.android.flags.internal.evaluation

import com.datadog.android.flags.EvaluationContextCallback
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test

class InitializationCompletionTest {

    private val callback = object : EvaluationContextCallback {}
    private val completion = InitializationCompletion(callback)
    private var cancelCount = 0
    /**
     * Counts runs so each test can check that the cancellation fired once or never.
     */
    private val cancellation: () -> Unit = { cancelCount++ }

    @Test
    fun `completion after arming cancels the timeout and claims the callback once`() {
        completion.armTimeoutCancellation(cancellation)

        assertSame(callback, completion.take()?.callback)
        assertEquals(1, cancelCount)
        assertNull(completion.take())
        assertEquals(1, cancelCount)
    }

    @Test
    fun `completion before arming cancels the timeout when it is armed`() {
        assertSame(callback, completion.take()?.callback)
        assertEquals(0, cancelCount)

        completion.armTimeoutCancellation(cancellation)
        assertEquals(1, cancelCount)
    }

    @Test
    fun `timeout path claims the callback without cancelling`() {
        completion.armTimeoutCancellation(cancellation)
        assertSame(callback, completion.take(shouldCancelTimeout = false)?.callback)
        assertNull(completion.take())

        // Claiming without cancelling before arming must also suppress the later arm, so the count
        // stays at 0.
        val unarmed = InitializationCompletion(callback)
        assertSame(callback, unarmed.take(shouldCancelTimeout = false)?.callback)
        unarmed.armTimeoutCancellation(cancellation)
        assertEquals(0, cancelCount)
    }
}
