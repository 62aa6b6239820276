package com.calsazo.data.feature.todo.local;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import z4.h_2;

/**
 * Update adapter for RoutineEntity rows in the `routine` table. The SQL in c() and the placeholder
 * indexes in e() must change together.
 */
class RoutineUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    final TodoLocalDataSource_Impl dataSource;

    public RoutineUpdateAdapter(final TodoLocalDataSource_Impl dataSource,
                                         final RoomDatabase database) {
        super(database);
        this.dataSource = dataSource;
    }

    @Override
    public final String c() {
        // With OR ABORT, a failed constraint makes SQLite undo this one statement and report the
        // error. routineId is set and matched from the same entity value, so a row's id never
        // changes here.
        return "UPDATE OR ABORT `routine` SET `routineId` = ?,`parentTodoId` = ?,`routineType` = ?,`date` = ?,`startDate` = ?,`endDate` = ?,`daysOfWeek` = ?,`frequencyPerDay` = ?,`frequencyPerWeek` = ?,`offlineCreatedAt` = ?,`offlineDeletedAt` = ?,`offlineUpdatedAt` = ? WHERE `routineId` = ?";
    }

    // Binds the columns in SET order; the routine id is bound again for the WHERE clause.
    @Override
    public final void e(final h_2 statement, final Object item) {
        // The cast is unchecked, so an item that is not a RoutineEntity throws ClassCastException.
        final RoutineEntity entity = (RoutineEntity) item;
        if (entity.getRoutineId() == null) {
            statement.e0(1);
        } else {
            statement.P(entity.getRoutineId(), 1);
        }
        if (entity.getParentTodoId() == null) {
            statement.e0(2);
        } else {
            statement.P(entity.getParentTodoId(), 2);
        }
        if (entity.getRoutineType() == null) {
            statement.e0(3);
        } else {
            statement.P(entity.getRoutineType(), 3);
        }
        if (entity.getDate() == null) {
            statement.e0(4);
        } else {
            statement.P(entity.getDate(), 4);
        }
        if (entity.getStartDate() == null) {
            statement.e0(5);
        } else {
            statement.P(entity.getStartDate(), 5);
        }
        if (entity.getEndDate() == null) {
            statement.e0(6);
        } else {
            statement.P(entity.getEndDate(), 6);
        }
        if (entity.getDaysOfWeek() == null) {
            statement.e0(7);
        } else {
            statement.P(entity.getDaysOfWeek(), 7);
        }
        // The two frequency columns go through D rather than P, and each still has its own null
        // branch.
        if (entity.getFrequencyPerDay() == null) {
            statement.e0(8);
        } else {
            statement.D(entity.getFrequencyPerDay(), 8);
        }
        if (entity.getFrequencyPerWeek() == null) {
            statement.e0(9);
        } else {
            statement.D(entity.getFrequencyPerWeek(), 9);
        }
        if (entity.getOfflineCreatedAt() == null) {
            statement.e0(10);
        } else {
            statement.P(entity.getOfflineCreatedAt(), 10);
        }
        if (entity.getOfflineDeletedAt() == null) {
            statement.e0(11);
        } else {
            statement.P(entity.getOfflineDeletedAt(), 11);
        }
        if (entity.getOfflineUpdatedAt() == null) {
            statement.e0(12);
        } else {
            statement.P(entity.getOfflineUpdatedAt(), 12);
        }
        // Index 13 is the WHERE placeholder because the 12 SET columns take 1 to 12. A new column
        // in c() moves this to 14.
        if (entity.getRoutineId() == null) {
            statement.e0(13);
        } else {
            statement.P(entity.getRoutineId(), 13);
        }
    }
}
