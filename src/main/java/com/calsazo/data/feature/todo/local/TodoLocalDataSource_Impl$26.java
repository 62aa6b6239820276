/*
 * Inserts an array of streak status entities via the matching insertion adapter in one
 * transaction, returning Kotlin's Unit once the batch commits.
 */
package com.calsazo.data.feature.todo.local;

import java.util.concurrent.Callable;

import kotlin.Unit;

class TodoLocalDataSource_Impl$26 implements Callable {
    final TodoLocalDataSource_Impl dataSource;
    final StreakStatusEntity[] val$streakStatusEntities;

    public TodoLocalDataSource_Impl$26(final TodoLocalDataSource_Impl this$0, final StreakStatusEntity[] val$streakStatusEntities) {
        this.dataSource = this$0;
        this.val$streakStatusEntities = val$streakStatusEntities;
    }
    
    @Override
    public final Object call() {
        TodoLocalDataSource_Impl.getDb(dataSource).beginTransaction();
        try {
            TodoLocalDataSource_Impl.getInsertionAdapterOfStreakStatusEntity(dataSource).insert(this.val$streakStatusEntities);
            // Only reached after insert returns normally; a failure part way through skips it, and
            // endTransaction then undoes every row of this array.
            TodoLocalDataSource_Impl.getDb(dataSource).setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally {
            TodoLocalDataSource_Impl.getDb(dataSource).endTransaction();
        }
    }
}
