package com.calsazo.data.feature.todo.local;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import z4.h_2;

class TodoUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    final TodoLocalDataSource_Impl dataSource;

    public TodoUpdateAdapter(final TodoLocalDataSource_Impl dataSource,
                                      final RoomDatabase database) {
        super(database);
        this.dataSource = dataSource;
    }

    @Override
    public final String c() {
        return "UPDATE OR ABORT `todo` SET `todoId` = ?,`parentGoalId` = ?,`routineType` = ?,`ascOrder` = ?,`ascOrderInGoal` = ?,`description` = ?,`completionEndDate` = ?,`note` = ?,`color` = ?,`intervalReminderTimes` = ?,`oneTimeReminderAt` = ?,`accomplishedAt` = ?,`offlineCreatedAt` = ?,`offlineDeletedAt` = ?,`offlineUpdatedAt` = ? WHERE `todoId` = ?";
    }

    // Binds the columns in SET order; the todo id is bound again for the WHERE clause.
    @Override
    public final void e(final h_2 statement, final Object item) {
        final TodoEntity entity = (TodoEntity) item;
        if (entity.getTodoId() == null) {
            statement.e0(1);
        } else {
            statement.P(entity.getTodoId(), 1);
        }
        if (entity.getParentGoalId() == null) {
            statement.e0(2);
        } else {
            statement.P(entity.getParentGoalId(), 2);
        }
        if (entity.getRoutineType() == null) {
            statement.e0(3);
        } else {
            statement.P(entity.getRoutineType(), 3);
        }
        // The two order columns, at 4 and 5, are the only ones bound without a null branch.
        statement.D(entity.getAscOrder(), 4);
        statement.D(entity.getAscOrderInGoal(), 5);
        if (entity.getDescription() == null) {
            statement.e0(6);
        } else {
            statement.P(entity.getDescription(), 6);
        }
        if (entity.getCompletionEndDate() == null) {
            statement.e0(7);
        } else {
            statement.P(entity.getCompletionEndDate(), 7);
        }
        if (entity.getNote() == null) {
            statement.e0(8);
        } else {
            statement.P(entity.getNote(), 8);
        }
        if (entity.getColor() == null) {
            statement.e0(9);
        } else {
            statement.P(entity.getColor(), 9);
        }
        if (entity.getIntervalReminderTimes() == null) {
            statement.e0(10);
        } else {
            statement.P(entity.getIntervalReminderTimes(), 10);
        }
        if (entity.getOneTimeReminderAt() == null) {
            statement.e0(11);
        } else {
            statement.P(entity.getOneTimeReminderAt(), 11);
        }
        if (entity.getAccomplishedAt() == null) {
            statement.e0(12);
        } else {
            statement.P(entity.getAccomplishedAt(), 12);
        }
        if (entity.getOfflineCreatedAt() == null) {
            statement.e0(13);
        } else {
            statement.P(entity.getOfflineCreatedAt(), 13);
        }
        if (entity.getOfflineDeletedAt() == null) {
            statement.e0(14);
        } else {
            statement.P(entity.getOfflineDeletedAt(), 14);
        }
        if (entity.getOfflineUpdatedAt() == null) {
            statement.e0(15);
        } else {
            statement.P(entity.getOfflineUpdatedAt(), 15);
        }
        // Index 16 is the WHERE placeholder because the 15 SET columns take 1 to 15. A new column
        // in c() moves this to 17.
        if (entity.getTodoId() == null) {
            statement.e0(16);
        } else {
            statement.P(entity.getTodoId(), 16);
        }
    }
}
