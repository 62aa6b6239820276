package com.calsazo.data.feature.todo.local;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import z4.h_2;

/**
 * Update adapter for GoalEntity rows in the `goal` table. The SQL in c() and the placeholder
 * indexes in e() must change together.
 */
class GoalUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    final TodoLocalDataSource_Impl dataSource;

    public GoalUpdateAdapter(final TodoLocalDataSource_Impl dataSource,
                                     final RoomDatabase database) {
        super(database);
        this.dataSource = dataSource;
    }

    @Override
    public final String c() {
        // With OR ABORT, a failed constraint makes SQLite undo this one statement and report the
        // error, while earlier statements in an open transaction stay. goalId is set and matched
        // from the same entity value, so this statement never changes a row's id.
        return "UPDATE OR ABORT `goal` SET `goalId` = ?,`accomplishedAt` = ?,`ascOrder` = ?,`description` = ?,`dueDate` = ?,`encouragingMessage` = ?,`goalCategory` = ?,`image` = ?,`note` = ?,`originType` = ?,`reminderAt` = ?,`startDate` = ?,`textColor` = ?,`backgroundColor` = ?,`offlineCreatedAt` = ?,`offlineDeletedAt` = ?,`offlineUpdatedAt` = ? WHERE `goalId` = ?";
    }

    // Binds the columns in SET order; the goal id is bound again for the WHERE clause.
    @Override
    public final void e(final h_2 statement, final Object item) {
        // The cast is unchecked, so an item that is not a GoalEntity throws ClassCastException.
        final GoalEntity entity = (GoalEntity) item;
        if (entity.getGoalId() == null) {
            statement.e0(1);
        } else {
            statement.P(entity.getGoalId(), 1);
        }
        if (entity.getAccomplishedAt() == null) {
            statement.e0(2);
        } else {
            statement.P(entity.getAccomplishedAt(), 2);
        }
        // ascOrder has no null branch, unlike every other column here.
        statement.D(entity.getAscOrder(), 3);
        if (entity.getDescription() == null) {
            statement.e0(4);
        } else {
            statement.P(entity.getDescription(), 4);
        }
        if (entity.getDueDate() == null) {
            statement.e0(5);
        } else {
            statement.P(entity.getDueDate(), 5);
        }
        if (entity.getEncouragingMessage() == null) {
            statement.e0(6);
        } else {
            statement.P(entity.getEncouragingMessage(), 6);
        }
        if (entity.getGoalCategory() == null) {
            statement.e0(7);
        } else {
            statement.P(entity.getGoalCategory(), 7);
        }
        if (entity.getImage() == null) {
            statement.e0(8);
        } else {
            statement.P(entity.getImage(), 8);
        }
        if (entity.getNote() == null) {
            statement.e0(9);
        } else {
            statement.P(entity.getNote(), 9);
        }
        if (entity.getOriginType() == null) {
            statement.e0(10);
        } else {
            statement.P(entity.getOriginType(), 10);
        }
        if (entity.getReminderAt() == null) {
            statement.e0(11);
        } else {
            statement.P(entity.getReminderAt(), 11);
        }
        if (entity.getStartDate() == null) {
            statement.e0(12);
        } else {
            statement.P(entity.getStartDate(), 12);
        }
        if (entity.getTextColor() == null) {
            statement.e0(13);
        } else {
            statement.P(entity.getTextColor(), 13);
        }
        if (entity.getBackgroundColor() == null) {
            statement.e0(14);
        } else {
            statement.P(entity.getBackgroundColor(), 14);
        }
        if (entity.getOfflineCreatedAt() == null) {
            statement.e0(15);
        } else {
            statement.P(entity.getOfflineCreatedAt(), 15);
        }
        if (entity.getOfflineDeletedAt() == null) {
            statement.e0(16);
        } else {
            statement.P(entity.getOfflineDeletedAt(), 16);
        }
        if (entity.getOfflineUpdatedAt() == null) {
            statement.e0(17);
        } else {
            statement.P(entity.getOfflineUpdatedAt(), 17);
        }
        // Index 18 is the WHERE placeholder because the 17 SET columns take 1 to 17. Adding a
        // column to c() moves this to 19 and shifts every index after the new one.
        if (entity.getGoalId() == null) {
            statement.e0(18);
        } else {
            statement.P(entity.getGoalId(), 18);
        }
    }
}
