/*
 * Holds the resume state of the repository's goals lookup; each resume stores the incoming result,
 * flags the label and starts that lookup anew with this object as its completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calsazo.data.feature.todo.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Generated helper for suspend `getGoals`. */
internal class GoalsContinuation(
    private val impl: TodoRepositoryImpl,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    internal var label: Int = 0
    internal var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(`result`: Result<Any?>): Any? {
        this.result = `result`
        label = label or Integer.MIN_VALUE
        // Yields the lookup's result or the suspended marker unchanged.
        return suspend { impl.getGoals() }.startCoroutineUninterceptedOrReturn(this)
    }
}
