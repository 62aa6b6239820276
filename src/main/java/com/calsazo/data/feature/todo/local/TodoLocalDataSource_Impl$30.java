package com.calsazo.data.feature.todo.local;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

class TodoLocalDataSource_Impl$30 implements Callable {
    final TodoLocalDataSource_Impl dataSource;
    final String val$goalId;
    final String val$updatedAt;
    final String val$todoId;

    public TodoLocalDataSource_Impl$30(final TodoLocalDataSource_Impl this$0, final String val$goalId, final String val$updatedAt, final String val$todoId) {
        this.dataSource = this$0;
        this.val$goalId = val$goalId;
        this.val$updatedAt = val$updatedAt;
        this.val$todoId = val$todoId;
    }
    
    @Override
    public final Object call() {
        final SupportSQLiteStatement statement = TodoLocalDataSource_Impl.getPreparedStmtOfAssignGoalOfTodoByUpdatedAt(dataSource).acquire();
        final String goalId = this.val$goalId;
        if (goalId == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindString(1, goalId);
        }
        final String updatedAt = this.val$updatedAt;
        if (updatedAt == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindString(2, updatedAt);
        }
        final String todoId = this.val$todoId;
        if (todoId == null) {
            statement.bindNull(3);
        }
        else {
            statement.bindString(3, todoId);
        }
        // Only the execution runs inside the transaction; without setTransactionSuccessful,
        // endTransaction rolls the update back.
        TodoLocalDataSource_Impl.getDb(dataSource).beginTransaction();
        try {
            statement.executeUpdateDelete();
            TodoLocalDataSource_Impl.getDb(dataSource).setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally {
            // The transaction is ended first, and the statement is released even when the update
            // throws, so the shared statement can be acquired again.
            TodoLocalDataSource_Impl.getDb(dataSource).endTransaction();
            TodoLocalDataSource_Impl.getPreparedStmtOfAssignGoalOfTodoByUpdatedAt(dataSource).release(statement);
        }
    }
}
