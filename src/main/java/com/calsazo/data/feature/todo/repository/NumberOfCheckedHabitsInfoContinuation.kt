/*
 * Holds the resume state of the repository's checked-habits count and, on each resume, records the
 * result and reruns that call with four saved arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calsazo.data.feature.todo.repository

import com.calsazo.domain.feature.todo.model.TodoStatus
import com.calsazo.domain.feature.todo.model.Todos
import java.time.LocalDate
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Generated helper for suspend `getNumberOfCheckedHabitsInfo`. */
internal class NumberOfCheckedHabitsInfoContinuation(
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

    override fun invokeSuspend(`result`: Result<Any?>): Any? {
        this.result = `result`
        // Sets the sign bit only; the low bits of label are kept.
        label = label or Integer.MIN_VALUE
        return suspend { impl.getNumberOfCheckedHabitsInfo(spilledLocal0 as Todos, spilledLocal1 as List<TodoStatus>, spilledLocal2 as LocalDate, spilledLocal3 as LocalDate) }.startCoroutineUninterceptedOrReturn(this)
    }
}
