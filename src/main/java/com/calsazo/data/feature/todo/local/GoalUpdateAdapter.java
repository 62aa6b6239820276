/*
 * Turns a GoalEntity into the parameters of an UPDATE that rewrites a whole `goal` row, keyed by
 * goalId. The Room base class compiles createQuery() against the given database and calls bind()
 * for each entity it updates. bind() writes all 17 columns, so a null field stores NULL instead of
 * keeping the old value.
 */
package com.calsazo.data.feature.todo.local;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Update adapter for GoalEntity rows in the `goal` table. The SQL in createQuery() and the
 * placeholder indexes in bind() must change together.
 */
class GoalUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    final TodoLocalDataSource_Impl dataSource;

    public GoalUpdateAdapter(final TodoLocalDataSource_Impl dataSource,
                                     final RoomDatabase database) {
        // The base class uses this database to compile and run the statement from createQuery().
        super(database);
        this.dataSource = dataSource;
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint failure stop this statement and undo its own changes, while
        // any surrounding transaction stays open. goalId is set to the same value it is matched
        // on, so a matched row keeps its key.
        return "UPDATE OR ABORT `goal` SET `goalId` = ?,`accomplishedAt` = ?,`ascOrder` = ?,`description` = ?,`dueDate` = ?,`encouragingMessage` = ?,`goalCategory` = ?,`image` = ?,`note` = ?,`originType` = ?,`reminderAt` = ?,`startDate` = ?,`textColor` = ?,`backgroundColor` = ?,`offlineCreatedAt` = ?,`offlineDeletedAt` = ?,`offlineUpdatedAt` = ? WHERE `goalId` = ?";
    }

    // Binds the columns in SET order; the goal id is bound again for the WHERE clause.
    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object item) {
        // The cast is unchecked, so passing anything other than a GoalEntity throws
        // ClassCastException.
        final GoalEntity entity = (GoalEntity) item;
        // A null goalId also fills the WHERE slot with NULL. `goalId` = NULL matches nothing, so
        // such an entity updates no row.
        if (entity.getGoalId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getGoalId());
        }
        if (entity.getAccomplishedAt() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getAccomplishedAt());
        }
        // ascOrder is the only column here with no NULL branch, so it is always written as an
        // integer.
        statement.bindLong(3, entity.getAscOrder());
        if (entity.getDescription() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getDescription());
        }
        // Dates and times such as dueDate are bound as plain strings; no conversion happens here.
        if (entity.getDueDate() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getDueDate());
        }
        if (entity.getEncouragingMessage() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getEncouragingMessage());
        }
        if (entity.getGoalCategory() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getGoalCategory());
        }
        if (entity.getImage() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getImage());
        }
        // For example, an entity whose note is null binds NULL at 9, which clears any note already
        // stored in that row.
        if (entity.getNote() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getNote());
        }
        if (entity.getOriginType() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.getOriginType());
        }
        if (entity.getReminderAt() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.getReminderAt());
        }
        if (entity.getStartDate() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.getStartDate());
        }
        if (entity.getTextColor() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, entity.getTextColor());
        }
        if (entity.getBackgroundColor() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, entity.getBackgroundColor());
        }
        if (entity.getOfflineCreatedAt() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, entity.getOfflineCreatedAt());
        }
        if (entity.getOfflineDeletedAt() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, entity.getOfflineDeletedAt());
        }
        if (entity.getOfflineUpdatedAt() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, entity.getOfflineUpdatedAt());
        }
        // Index 18 is the WHERE placeholder because the 17 SET columns take 1 to 17. Adding a
        // column to createQuery() moves this to 19 and shifts every index after the new one.
        if (entity.getGoalId() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, entity.getGoalId());
        }
    }
}
