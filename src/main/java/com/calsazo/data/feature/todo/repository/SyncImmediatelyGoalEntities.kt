package com.calsazo.data.feature.todo.repository

import com.calsazo.data.feature.todo.local.GoalEntity
import com.calsazo.data.feature.todo.local.TodoLocalDataSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Targets the same insertGoals as InsertOrUpdateGoalGoalEntities. Arity 3 includes the
 * continuation, and the descriptor must match the call below.
 */
internal object SyncImmediatelyGoalEntities : FunctionReferenceImpl(3, TodoLocalDataSource::class.java, "insertGoals", "insertGoals([Lcom/calsazo/data/feature/todo/local/GoalEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), Function3<TodoLocalDataSource, Array<GoalEntity>, Continuation<Unit>, Any?> {
    /**
     * The continuation receives the outcome when the insert resumes after suspending; if it
     * finishes at once, the value is returned directly instead.
     */
    override fun invoke(
        dataSource: TodoLocalDataSource,
        entities: Array<GoalEntity>,
        continuation: Continuation<Unit>
    ): Any? =
        suspend {
            // Every element of the array goes to insertGoals in one varargs call.
            dataSource.insertGoals(*entities)
        }.startCoroutineUninterceptedOrReturn(continuation)
}
