package com.calsazo.data.feature.todo.local;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

class TodoUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    final TodoLocalDataSource_Impl dataSource;

    public TodoUpdateAdapter(final TodoLocalDataSource_Impl dataSource,
                                      final RoomDatabase database) {
        // The base class compiles and runs the createQuery() statement on this database.
        super(database);
        this.dataSource = dataSource;
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `todo` SET `todoId` = ?,`parentGoalId` = ?,`routineType` = ?,`ascOrder` = ?,`ascOrderInGoal` = ?,`description` = ?,`completionEndDate` = ?,`note` = ?,`color` = ?,`intervalReminderTimes` = ?,`oneTimeReminderAt` = ?,`accomplishedAt` = ?,`offlineCreatedAt` = ?,`offlineDeletedAt` = ?,`offlineUpdatedAt` = ? WHERE `todoId` = ?";
    }

    // Binds the columns in SET order; the todo id is bound again for the WHERE clause.
    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object item) {
        final TodoEntity entity = (TodoEntity) item;
        if (entity.getTodoId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getTodoId());
        }
        if (entity.getParentGoalId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getParentGoalId());
        }
        if (entity.getRoutineType() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getRoutineType());
        }
        // ascOrder and ascOrderInGoal have no NULL branch, so both columns are always written as
        // integers.
        statement.bindLong(4, entity.getAscOrder());
        statement.bindLong(5, entity.getAscOrderInGoal());
        if (entity.getDescription() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getDescription());
        }
        if (entity.getCompletionEndDate() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getCompletionEndDate());
        }
        if (entity.getNote() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getNote());
        }
        if (entity.getColor() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getColor());
        }
        // intervalReminderTimes is bound as one string, exactly as the entity returns it.
        if (entity.getIntervalReminderTimes() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.getIntervalReminderTimes());
        }
        if (entity.getOneTimeReminderAt() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.getOneTimeReminderAt());
        }
        if (entity.getAccomplishedAt() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.getAccomplishedAt());
        }
        if (entity.getOfflineCreatedAt() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, entity.getOfflineCreatedAt());
        }
        if (entity.getOfflineDeletedAt() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, entity.getOfflineDeletedAt());
        }
        if (entity.getOfflineUpdatedAt() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, entity.getOfflineUpdatedAt());
        }
        // Index 16 is the WHERE placeholder because the 15 SET columns take 1 to 15. A new column
        // in createQuery() moves this to 17.
        if (entity.getTodoId() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, entity.getTodoId());
        }
    }
}
