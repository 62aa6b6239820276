package com.calsazo.data.feature.todo.repository

import com.calsazo.data.feature.todo.local.RoutineEntity
import com.calsazo.data.feature.todo.local.TodoLocalDataSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Targets the same insertRoutines as the other routine references. Arity 3 includes the
 * continuation, and the descriptor must match the call below.
 */
internal object SyncImmediatelyRoutineEntities : FunctionReferenceImpl(3, TodoLocalDataSource::class.java, "insertRoutines", "insertRoutines([Lcom/calsazo/data/feature/todo/local/RoutineEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), Function3<TodoLocalDataSource, Array<RoutineEntity>, Continuation<Unit>, Any?> {
    override fun invoke(
        dataSource: TodoLocalDataSource,
        entities: Array<RoutineEntity>,
        continuation: Continuation<Unit>
    ): Any? =
        suspend {
            // Starts on the caller's thread without a dispatcher and yields the suspension marker
            // if it suspends.
            dataSource.insertRoutines(*entities)
        }.startCoroutineUninterceptedOrReturn(continuation)
}
