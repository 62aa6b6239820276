package com.calsazo.data.feature.todo.repository

import com.calsazo.data.feature.todo.local.TodoEntity
import com.calsazo.data.feature.todo.local.TodoLocalDataSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Any change to the insertTodos signature must be mirrored in this descriptor string and arity.
 */
internal object SyncImmediatelyTodoEntities : FunctionReferenceImpl(3, TodoLocalDataSource::class.java, "insertTodos", "insertTodos([Lcom/calsazo/data/feature/todo/local/TodoEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), Function3<TodoLocalDataSource, Array<TodoEntity>, Continuation<Unit>, Any?> {
    override fun invoke(
        dataSource: TodoLocalDataSource,
        entities: Array<TodoEntity>,
        continuation: Continuation<Unit>
    ): Any? =
        suspend {
            // Runs undispatched on the caller's continuation; the return is either the insert's
            // result or COROUTINE_SUSPENDED.
            dataSource.insertTodos(*entities)
        }.startCoroutineUninterceptedOrReturn(continuation)
}
