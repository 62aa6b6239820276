package com.calsazo.data.feature.todo.repository

import com.calsazo.data.feature.todo.local.TodoLocalDataSource
import com.calsazo.data.feature.todo.local.TodoStatusEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Targets the same insertTodoStatuses as SkipAllTodoStatusesTodoStatusEntities. Arity 3
 * includes the continuation, and the descriptor must match the call below.
 */
internal object SyncImmediatelyTodoStatusEntities : FunctionReferenceImpl(3, TodoLocalDataSource::class.java, "insertTodoStatuses", "insertTodoStatuses([Lcom/calsazo/data/feature/todo/local/TodoStatusEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), Function3<TodoLocalDataSource, Array<TodoStatusEntity>, Continuation<Unit>, Any?> {
    /**
     * No thread switch happens at the start: the block runs in the current frame, and only a real
     * suspension hands control back with COROUTINE_SUSPENDED.
     */
    override fun invoke(
        dataSource: TodoLocalDataSource,
        entities: Array<TodoStatusEntity>,
        continuation: Continuation<Unit>
    ): Any? =
        suspend {
            // The whole array reaches insertTodoStatuses as one varargs argument, and an empty
            // array still makes one call.
            dataSource.insertTodoStatuses(*entities)
        }.startCoroutineUninterceptedOrReturn(continuation)
}
