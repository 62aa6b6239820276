/*
 * Restarts the repository's day-of-the-week check count call with itself as completion, keeping a
 * label and the last resume result as its only fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calsazo.data.feature.todo.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Generated helper for suspend `getAllCheckCountByDayOfTheWeek`. */
internal class AllCheckCountByDayOfTheWeekContinuation(
    private val impl: TodoRepositoryImpl,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    internal var label: Int = 0
    internal var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(`result`: Result<Any?>): Any? {
        this.result = `result`
        // Sets the sign bit and keeps the low bits, so label 1 becomes 0x80000001.
        label = label or Integer.MIN_VALUE
        return suspend { impl.getAllCheckCountByDayOfTheWeek() }.startCoroutineUninterceptedOrReturn(this)
    }
}
