package com.calsazo.data.feature.todo.repository

import com.calsazo.data.feature.todo.local.TodoEntity
import com.calsazo.data.feature.todo.local.TodoLocalDataSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Despite the Goal in its name, this targets insertTodos. Arity 3 includes the
 * continuation, and the descriptor must match the call below.
 */
internal object InsertOrUpdateGoalTodoEntities : FunctionReferenceImpl(3, TodoLocalDataSource::class.java, "insertTodos", "insertTodos([Lcom/calsazo/data/feature/todo/local/TodoEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), Function3<TodoLocalDataSource, Array<TodoEntity>, Continuation<Unit>, Any?> {
    override fun invoke(
        dataSource: TodoLocalDataSource,
        entities: Array<TodoEntity>,
        continuation: Continuation<Unit>
    ): Any? =
        suspend {
            // Starts without dispatching, so the caller gets either the result or the suspension
            // marker.
            dataSource.insertTodos(*entities)
        }.startCoroutineUninterceptedOrReturn(continuation)
}
