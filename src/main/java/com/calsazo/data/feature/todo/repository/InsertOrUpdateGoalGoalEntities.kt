package com.calsazo.data.feature.todo.repository

import com.calsazo.data.feature.todo.local.GoalEntity
import com.calsazo.data.feature.todo.local.TodoLocalDataSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity and descriptor given to FunctionReferenceImpl name insertGoals and must stay matched
 * to the call in invoke.
 */
internal object InsertOrUpdateGoalGoalEntities : FunctionReferenceImpl(3, TodoLocalDataSource::class.java, "insertGoals", "insertGoals([Lcom/calsazo/data/feature/todo/local/GoalEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), Function3<TodoLocalDataSource, Array<GoalEntity>, Continuation<Unit>, Any?> {
    override fun invoke(
        dataSource: TodoLocalDataSource,
        entities: Array<GoalEntity>,
        continuation: Continuation<Unit>
    ): Any? =
        suspend {
            // Returns COROUTINE_SUSPENDED if insertGoals suspends, otherwise its result; an empty
            // array still makes the call.
            dataSource.insertGoals(*entities)
        }.startCoroutineUninterceptedOrReturn(continuation)
}
