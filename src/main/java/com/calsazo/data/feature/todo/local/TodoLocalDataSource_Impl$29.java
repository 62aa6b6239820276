/*
 * Passes a routine entity array to the routine update adapter's handleMultiple inside one
 * transaction; the count it returns is ignored and Kotlin's Unit is returned.
 */
package com.calsazo.data.feature.todo.local;

import java.util.concurrent.Callable;

import kotlin.Unit;

class TodoLocalDataSource_Impl$29 implements Callable {
    final TodoLocalDataSource_Impl dataSource;
    final RoutineEntity[] val$routineEntities;

    public TodoLocalDataSource_Impl$29(final TodoLocalDataSource_Impl this$0, final RoutineEntity[] val$routineEntities) {
        this.dataSource = this$0;
        this.val$routineEntities = val$routineEntities;
    }
    
    @Override
    public final Object call() {
        TodoLocalDataSource_Impl.getDb(dataSource).beginTransaction();
        try {
            TodoLocalDataSource_Impl.getUpdateAdapterOfRoutineEntity(dataSource).handleMultiple(this.val$routineEntities);
            // Committing depends on this mark; an exception from handleMultiple skips it, and
            // endTransaction then rolls back the whole set of routine updates.
            TodoLocalDataSource_Impl.getDb(dataSource).setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally {
            TodoLocalDataSource_Impl.getDb(dataSource).endTransaction();
        }
    }
}
