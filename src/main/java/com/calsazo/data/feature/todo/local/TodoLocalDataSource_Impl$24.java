/*
 * Inserts a routine entity array using the routine insertion adapter inside one transaction,
 * returning Kotlin's Unit once the batch is committed.
 */
package com.calsazo.data.feature.todo.local;

import java.util.concurrent.Callable;

import kotlin.Unit;

class TodoLocalDataSource_Impl$24 implements Callable {
    final TodoLocalDataSource_Impl dataSource;
    final RoutineEntity[] val$routineEntities;

    public TodoLocalDataSource_Impl$24(final TodoLocalDataSource_Impl this$0, final RoutineEntity[] val$routineEntities) {
        this.dataSource = this$0;
        this.val$routineEntities = val$routineEntities;
    }
    
    @Override
    public final Object call() {
        TodoLocalDataSource_Impl.getDb(dataSource).beginTransaction();
        try {
            TodoLocalDataSource_Impl.getInsertionAdapterOfRoutineEntity(dataSource).insert(this.val$routineEntities);
            // Reached only when insert returns normally; if any entity fails, this is skipped and
            // endTransaction rolls back all rows inserted so far.
            TodoLocalDataSource_Impl.getDb(dataSource).setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally {
            TodoLocalDataSource_Impl.getDb(dataSource).endTransaction();
        }
    }
}
