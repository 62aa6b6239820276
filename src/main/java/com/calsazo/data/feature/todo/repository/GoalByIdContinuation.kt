@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calsazo.data.feature.todo.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Generated helper for suspend `getGoalByGoalId`. */
internal class GoalByIdContinuation(
    private val impl: TodoRepositoryImpl,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    internal var label: Int = 0
    internal var result: Result<Any?> = Result.success(null)
    internal var spilledLocal0: Any? = null

    override fun invokeSuspend(`result`: Result<Any?>): Any? {
        this.result = `result`
        // The sign bit flags a resume, and the low bits keep the saved step.
        label = label or Integer.MIN_VALUE
        val res = suspend { impl.getGoalByGoalId(spilledLocal0 as String?) }.startCoroutineUninterceptedOrReturn(this)
        // The suspended marker passes straight through so the caller stays suspended; any other
        // value is returned as is.
        return res
    }
}
