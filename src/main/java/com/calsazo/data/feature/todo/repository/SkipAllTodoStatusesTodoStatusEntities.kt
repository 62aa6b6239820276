package com.calsazo.data.feature.todo.repository

import com.calsazo.data.feature.todo.local.TodoLocalDataSource
import com.calsazo.data.feature.todo.local.TodoStatusEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

internal object SkipAllTodoStatusesTodoStatusEntities : FunctionReferenceImpl(3, TodoLocalDataSource::class.java, "insertTodoStatuses", "insertTodoStatuses([Lcom/calsazo/data/feature/todo/local/TodoStatusEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), Function3<TodoLocalDataSource, Array<TodoStatusEntity>, Continuation<Unit>, Any?> {
    override fun invoke(
        dataSource: TodoLocalDataSource,
        entities: Array<TodoStatusEntity>,
        continuation: Continuation<Unit>
    ): Any? =
        suspend {
            // Started without an interceptor, so it runs on the calling thread until its first
            // suspension.
            dataSource.insertTodoStatuses(*entities)
        }.startCoroutineUninterceptedOrReturn(continuation)
}
