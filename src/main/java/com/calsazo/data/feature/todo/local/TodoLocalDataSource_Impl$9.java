package com.calsazo.data.feature.todo.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The shared statement behind AssignGoalOfTodoByUpdatedAt.
 */
class TodoLocalDataSource_Impl$9 extends SharedSQLiteStatement {
    final TodoLocalDataSource_Impl this$0;

    public TodoLocalDataSource_Impl$9(final TodoLocalDataSource_Impl this$0, final RoomDatabase database) {
        super(database);
        this.this$0 = this$0;
    }

    @Override
    public final String createQuery() {
        return "UPDATE todo SET parentGoalId = ?, offlineUpdatedAt = ? WHERE todoId = ?";
    }
}
