@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calsazo.data.feature.todo.repository

import com.calsazo.domain.feature.todo.model.Todo
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Generated helper for suspend `getHabitStreakInfo`. */
internal class HabitStreakInfoContinuation(
    private val impl: TodoRepositoryImpl,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    internal var label: Int = 0
    internal var result: Result<Any?> = Result.success(null)
    internal var spilledLocal0: Any? = null
    internal var spilledLocal1: Any? = null
    internal var spilledLocal2: Any? = null
    internal var spilledLocal3: Any? = null
    internal var spilledLocal4: Any? = null
    internal var spilledLocal5: Any? = null

    override fun invokeSuspend(`result`: Result<Any?>): Any? {
        this.result = `result`
        label = label or Integer.MIN_VALUE
        val res = suspend { impl.getHabitStreakInfo(spilledLocal0 as Todo) }.startCoroutineUninterceptedOrReturn(this)
        // Either the streak result or the suspended marker, passed on unchanged.
        return res
    }
}
