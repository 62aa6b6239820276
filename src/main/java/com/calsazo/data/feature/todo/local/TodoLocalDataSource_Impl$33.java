/*
 * Runs the statement from getPreparedStmtOfSkipAllTodoStatusesAtDate with one skip date bound,
 * inside a transaction, and releases the statement afterwards.
 */
package com.calsazo.data.feature.todo.local;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

class TodoLocalDataSource_Impl$33 implements Callable {
    /**
     * The class declares no constructor, so dataSource and val$skipDate stay null until assigned;
     * both must be set before call runs.
     */
    TodoLocalDataSource_Impl dataSource;
    String val$skipDate;

    @Override
    public final Object call() {
        final SupportSQLiteStatement statement = TodoLocalDataSource_Impl.getPreparedStmtOfSkipAllTodoStatusesAtDate(dataSource).acquire();
        final String skipDate = this.val$skipDate;
        if (skipDate == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindString(1, skipDate);
        }
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and the change rolls
        // back, while the finally block still releases the statement.
        TodoLocalDataSource_Impl.getDb(dataSource).beginTransaction();
        try {
            statement.executeUpdateDelete();
            TodoLocalDataSource_Impl.getDb(dataSource).setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally {
            TodoLocalDataSource_Impl.getDb(dataSource).endTransaction();
            TodoLocalDataSource_Impl.getPreparedStmtOfSkipAllTodoStatusesAtDate(dataSource).release(statement);
        }
    }
}
