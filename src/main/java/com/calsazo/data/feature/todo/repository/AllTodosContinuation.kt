@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calsazo.data.feature.todo.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Generated helper for suspend `getAllTodos`. */
internal class AllTodosContinuation(
    private val impl: TodoRepositoryImpl,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    internal var label: Int = 0
    internal var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(`result`: Result<Any?>): Any? {
        this.result = `result`
        label = label or Integer.MIN_VALUE
        // Returns the call's value directly, or the suspended marker when it must wait.
        return suspend { impl.getAllTodos() }.startCoroutineUninterceptedOrReturn(this)
    }
}
