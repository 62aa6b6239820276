package com.calsazo.data.feature.todo.repository

import com.calsazo.data.feature.todo.local.RoutineEntity
import com.calsazo.data.feature.todo.local.TodoLocalDataSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Despite the Goal in its name, this targets insertRoutines. Arity 3 includes the
 * continuation, and the descriptor must match the call below.
 */
internal object InsertOrUpdateGoalRoutineEntities : FunctionReferenceImpl(3, TodoLocalDataSource::class.java, "insertRoutines", "insertRoutines([Lcom/calsazo/data/feature/todo/local/RoutineEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), Function3<TodoLocalDataSource, Array<RoutineEntity>, Continuation<Unit>, Any?> {
    override fun invoke(
        dataSource: TodoLocalDataSource,
        entities: Array<RoutineEntity>,
        continuation: Continuation<Unit>
    ): Any? =
        suspend {
            // Runs undispatched on the caller's thread and yields the suspension marker whenever
            // the write suspends.
            dataSource.insertRoutines(*entities)
        }.startCoroutineUninterceptedOrReturn(continuation)
}
