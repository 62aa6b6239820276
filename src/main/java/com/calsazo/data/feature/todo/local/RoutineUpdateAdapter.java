/*
 * Maps a RoutineEntity onto the parameters of an UPDATE that rewrites every column of the matching
 * `routine` row, keyed by routineId. The Room base class compiles createQuery() against the given
 * database and calls bind() for each entity. Because all 12 columns are rewritten, a null field
 * stores NULL rather than leaving the old value.
 */
package com.calsazo.data.feature.todo.local;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Update adapter for RoutineEntity rows in the `routine` table. The SQL in createQuery() and the
 * placeholder indexes in bind() must change together.
 */
class RoutineUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    final TodoLocalDataSource_Impl dataSource;

    public RoutineUpdateAdapter(final TodoLocalDataSource_Impl dataSource,
                                         final RoomDatabase database) {
        // The base class compiles and runs the createQuery() statement on this database.
        super(database);
        this.dataSource = dataSource;
    }

    @Override
    public final String createQuery() {
        // OR ABORT stops this statement on a constraint failure and reverts its own changes.
        // routineId is set to the value it is matched on, so a matched row keeps its key.
        return "UPDATE OR ABORT `routine` SET `routineId` = ?,`parentTodoId` = ?,`routineType` = ?,`date` = ?,`startDate` = ?,`endDate` = ?,`daysOfWeek` = ?,`frequencyPerDay` = ?,`frequencyPerWeek` = ?,`offlineCreatedAt` = ?,`offlineDeletedAt` = ?,`offlineUpdatedAt` = ? WHERE `routineId` = ?";
    }

    // Binds the columns in SET order; the routine id is bound again for the WHERE clause.
    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object item) {
        // Unchecked cast: any item that is not a RoutineEntity throws ClassCastException.
        final RoutineEntity entity = (RoutineEntity) item;
        // A null routineId also puts NULL in the WHERE slot. That matches no row, so nothing is
        // updated.
        if (entity.getRoutineId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getRoutineId());
        }
        if (entity.getParentTodoId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getParentTodoId());
        }
        if (entity.getRoutineType() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getRoutineType());
        }
        if (entity.getDate() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getDate());
        }
        if (entity.getStartDate() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getStartDate());
        }
        if (entity.getEndDate() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getEndDate());
        }
        if (entity.getDaysOfWeek() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getDaysOfWeek());
        }
        // The two frequencies are nullable numbers: null binds NULL, and otherwise the value goes
        // in as an integer, so a frequency of 3 binds as 3.
        if (entity.getFrequencyPerDay() == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, entity.getFrequencyPerDay());
        }
        if (entity.getFrequencyPerWeek() == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, entity.getFrequencyPerWeek());
        }
        // The offline timestamps are bound as strings, like the other text columns.
        if (entity.getOfflineCreatedAt() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.getOfflineCreatedAt());
        }
        if (entity.getOfflineDeletedAt() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.getOfflineDeletedAt());
        }
        if (entity.getOfflineUpdatedAt() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.getOfflineUpdatedAt());
        }
        // Index 13 is the WHERE placeholder because the 12 SET columns take 1 to 12. A new column
        // in createQuery() moves this to 14.
        if (entity.getRoutineId() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, entity.getRoutineId());
        }
    }
}
