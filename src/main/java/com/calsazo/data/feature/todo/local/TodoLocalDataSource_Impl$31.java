/*
 * Runs the statement from getPreparedStmtOfDeleteAllStreakStatuses with one captured deletedAt
 * value inside a transaction, then releases the statement and returns Kotlin's Unit.
 */
package com.calsazo.data.feature.todo.local;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

class TodoLocalDataSource_Impl$31 implements Callable {
    final TodoLocalDataSource_Impl dataSource;
    final String val$deletedAt;

    public TodoLocalDataSource_Impl$31(final TodoLocalDataSource_Impl this$0, final String val$deletedAt) {
        this.dataSource = this$0;
        this.val$deletedAt = val$deletedAt;
    }
    
    @Override
    public final Object call() {
        final SupportSQLiteStatement statement = TodoLocalDataSource_Impl.getPreparedStmtOfDeleteAllStreakStatuses(dataSource).acquire();
        final String deletedAt = this.val$deletedAt;
        if (deletedAt == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindString(1, deletedAt);
        }
        // The same deletedAt string fills placeholder 2 as well as 1, so the statement's SQL takes
        // that value twice; a null fills both with NULL.
        final String deletedAt2 = this.val$deletedAt;
        if (deletedAt2 == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindString(2, deletedAt2);
        }
        // An exception from executeUpdateDelete skips setTransactionSuccessful, so endTransaction
        // rolls back, and the finally block still releases the statement.
        TodoLocalDataSource_Impl.getDb(dataSource).beginTransaction();
        try {
            statement.executeUpdateDelete();
            TodoLocalDataSource_Impl.getDb(dataSource).setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally {
            TodoLocalDataSource_Impl.getDb(dataSource).endTransaction();
            TodoLocalDataSource_Impl.getPreparedStmtOfDeleteAllStreakStatuses(dataSource).release(statement);
        }
    }
}
