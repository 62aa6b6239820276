/*
 * Runs the parameterless statement from getPreparedStmtOfHardDeleteAllStreakStatuses once inside a
 * transaction and returns Kotlin's Unit.
 */
package com.calsazo.data.feature.todo.local;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

class TodoLocalDataSource_Impl$32 implements Callable {
    final TodoLocalDataSource_Impl dataSource;

    public TodoLocalDataSource_Impl$32(final TodoLocalDataSource_Impl this$0) {
        this.dataSource = this$0;
    }
    
    @Override
    public final Object call() {
        final SupportSQLiteStatement statement = TodoLocalDataSource_Impl.getPreparedStmtOfHardDeleteAllStreakStatuses(dataSource).acquire();
        // Nothing is bound, so the statement runs as acquired; if it throws, endTransaction rolls
        // back and the statement is still released in the finally block.
        TodoLocalDataSource_Impl.getDb(dataSource).beginTransaction();
        try {
            statement.executeUpdateDelete();
            TodoLocalDataSource_Impl.getDb(dataSource).setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally {
            TodoLocalDataSource_Impl.getDb(dataSource).endTransaction();
            TodoLocalDataSource_Impl.getPreparedStmtOfHardDeleteAllStreakStatuses(dataSource).release(statement);
        }
    }
}
