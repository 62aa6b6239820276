/*
 * Runs the goal update adapter's handleMultiple over a goal entity array inside one transaction
 * and returns Kotlin's Unit; the count handleMultiple returns is discarded.
 */
package com.calsazo.data.feature.todo.local;

import java.util.concurrent.Callable;

import kotlin.Unit;

class TodoLocalDataSource_Impl$27 implements Callable {
    final TodoLocalDataSource_Impl dataSource;
    final GoalEntity[] val$goalEntities;

    public TodoLocalDataSource_Impl$27(final TodoLocalDataSource_Impl this$0, final GoalEntity[] val$goalEntities) {
        this.dataSource = this$0;
        this.val$goalEntities = val$goalEntities;
    }
    
    @Override
    public final Object call() {
        TodoLocalDataSource_Impl.getDb(dataSource).beginTransaction();
        try {
            TodoLocalDataSource_Impl.getUpdateAdapterOfGoalEntity(dataSource).handleMultiple(this.val$goalEntities);
            // If handleMultiple throws on any entity, this is skipped and endTransaction rolls
            // back the updates already applied to earlier entities.
            TodoLocalDataSource_Impl.getDb(dataSource).setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally {
            TodoLocalDataSource_Impl.getDb(dataSource).endTransaction();
        }
    }
}
