/*
 * Keeps the resume state for the repository's weekly habit percentage call, then reruns that call
 * with itself as completion whenever it is resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calsazo.data.feature.todo.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Generated helper for suspend `getHabitPercentagesOneWeekFromWeekAgo`. */
internal class HabitPercentagesOneWeekFromWeekAgoContinuation(
    private val impl: TodoRepositoryImpl,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    internal var label: Int = 0
    internal var result: Result<Any?> = Result.success(null)
    internal var spilledLocal0: Any? = null
    internal var spilledLocal1: Any? = null
    internal var spilledLocal2: Any? = null
    internal var spilledLocal3: Any? = null
    /**
     * Passed as the call's only argument; it stays 0 unless set before resuming.
     */
    internal var spilledInt0: Int = 0

    override fun invokeSuspend(`result`: Result<Any?>): Any? {
        this.result = `result`
        // Sets the sign bit only; the low bits of label stay as they were.
        label = label or Integer.MIN_VALUE
        return suspend { impl.getHabitPercentagesOneWeekFromWeekAgo(spilledInt0) }.startCoroutineUninterceptedOrReturn(this)
    }
}
