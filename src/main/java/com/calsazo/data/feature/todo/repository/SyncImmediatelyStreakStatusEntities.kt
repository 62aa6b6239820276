package com.calsazo.data.feature.todo.repository

import com.calsazo.data.feature.todo.local.StreakStatusEntity
import com.calsazo.data.feature.todo.local.TodoLocalDataSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 3 counts the continuation; the descriptor names insertStreakStatuses and must match the
 * call in invoke.
 */
internal object SyncImmediatelyStreakStatusEntities : FunctionReferenceImpl(3, TodoLocalDataSource::class.java, "insertStreakStatuses", "insertStreakStatuses([Lcom/calsazo/data/feature/todo/local/StreakStatusEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), Function3<TodoLocalDataSource, Array<StreakStatusEntity>, Continuation<Unit>, Any?> {
    override fun invoke(
        dataSource: TodoLocalDataSource,
        entities: Array<StreakStatusEntity>,
        continuation: Continuation<Unit>
    ): Any? =
        suspend {
            // Gives back COROUTINE_SUSPENDED when the insert suspends, else its result.
            dataSource.insertStreakStatuses(*entities)
        }.startCoroutineUninterceptedOrReturn(continuation)
}
