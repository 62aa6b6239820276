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
        final SupportSQLiteStatement statement = TodoLocalDataSource_Impl.softDeleteAllTodosStatement(dataSource).acquire();
        final String deletedAt = this.val$deletedAt;
        if (deletedAt == null) {
            statement.bindNull(1);
        }
        else {
            statement.P(deletedAt, 1);
        }
        // The same deletedAt fills placeholders 1 and 2. The shared statement must therefore take
        // exactly two parameters, and both receive this value.
        final String deletedAt2 = this.val$deletedAt;
        if (deletedAt2 == null) {
            statement.bindNull(2);
        }
        else {
            statement.P(deletedAt2, 2);
        }
        TodoLocalDataSource_Impl.getDatabase(dataSource).beginTransaction();
        try {
            statement.A();
            TodoLocalDataSource_Impl.getDatabase(dataSource).setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally {
            TodoLocalDataSource_Impl.getDatabase(dataSource).endTransaction();
            // Release happens in finally, after endTransaction, so a failed execution still hands
            // the shared statement back.
            TodoLocalDataSource_Impl.softDeleteAllTodosStatement(dataSource).release(statement);
        }
    }
}
