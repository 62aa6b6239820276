/*
 * Inserts a goal entity array through the goal insertion adapter inside one transaction and
 * returns Kotlin's Unit to whoever runs the Callable.
 */
package com.calsazo.data.feature.todo.local;

import java.util.concurrent.Callable;

import kotlin.Unit;

class TodoLocalDataSource_Impl$22 implements Callable {
    final TodoLocalDataSource_Impl dataSource;
    final GoalEntity[] val$goalEntities;

    public TodoLocalDataSource_Impl$22(final TodoLocalDataSource_Impl this$0, final GoalEntity[] val$goalEntities) {
        this.dataSource = this$0;
        this.val$goalEntities = val$goalEntities;
    }
    
    @Override
    public final Object call() {
        TodoLocalDataSource_Impl.getDb(dataSource).beginTransaction();
        try {
            TodoLocalDataSource_Impl.getInsertionAdapterOfGoalEntity(dataSource).insert(this.val$goalEntities);
            // Marking success before endTransaction lets the batch commit; if insert throws, this
            // is skipped and endTransaction rolls back every row of the batch.
            TodoLocalDataSource_Impl.getDb(dataSource).setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally {
            TodoLocalDataSource_Impl.getDb(dataSource).endTransaction();
        }
    }
}
