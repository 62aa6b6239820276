package com.calsazo.data.feature.todo.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.calsazo.data.feature.todo.local.relation.TodoWithRoutinesAndStatuses;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import dbcursor.CursorColumns;

import dbquery.DbQueries;

import collection.CompactMap;

class TodoWithRoutinesAndStatusesCallable implements Callable {
    final RoomSQLiteQuery statement;
    final TodoLocalDataSource_Impl dataSource;

    public TodoWithRoutinesAndStatusesCallable(TodoLocalDataSource_Impl dataSource, RoomSQLiteQuery statement) {
        this.dataSource = dataSource;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        String intervalReminderTimes;
        TodoLocalDataSource_Impl.getDatabase(this.dataSource).beginTransaction();
        try {
            Cursor cursor = DbQueries.query(TodoLocalDataSource_Impl.getDatabase(this.dataSource), this.statement, true);
            try {
                int todoIdIndex = CursorColumns.columnIndex(cursor, "todoId");
                int parentGoalIdIndex = CursorColumns.columnIndex(cursor, "parentGoalId");
                int routineTypeIndex = CursorColumns.columnIndex(cursor, "routineType");
                int ascOrderIndex = CursorColumns.columnIndex(cursor, "ascOrder");
                int ascOrderInGoalIndex = CursorColumns.columnIndex(cursor, "ascOrderInGoal");
                int descriptionIndex = CursorColumns.columnIndex(cursor, "description");
                int completionEndDateIndex = CursorColumns.columnIndex(cursor, "completionEndDate");
                int noteIndex = CursorColumns.columnIndex(cursor, "note");
                int colorIndex = CursorColumns.columnIndex(cursor, "color");
                int intervalReminderTimesIndex = CursorColumns.columnIndex(cursor, "intervalReminderTimes");
                int oneTimeReminderAtIndex = CursorColumns.columnIndex(cursor, "oneTimeReminderAt");
                int accomplishedAtIndex = CursorColumns.columnIndex(cursor, "accomplishedAt");
                int offlineCreatedAtIndex = CursorColumns.columnIndex(cursor, "offlineCreatedAt");
                int offlineDeletedAtIndex = CursorColumns.columnIndex(cursor, "offlineDeletedAt");
                int offlineUpdatedAtIndex = CursorColumns.columnIndex(cursor, "offlineUpdatedAt");
                // Collect the todo ids first so routines and statuses can be loaded in one pass each.
                CompactMap routinesByTodoId = new CompactMap(0);
                CompactMap statusesByTodoId = new CompactMap(0);
                while (cursor.moveToNext()) {
                    String routineKey = cursor.getString(todoIdIndex);
                    if (((ArrayList) routinesByTodoId.get(routineKey)) == null) {
                        routinesByTodoId.put(routineKey, new ArrayList());
                    }
                    String statusKey = cursor.getString(todoIdIndex);
                    if (((ArrayList) statusesByTodoId.get(statusKey)) == null) {
                        statusesByTodoId.put(statusKey, new ArrayList());
                    }
                }
                // Rewinds to before the first row so the second loop reads every row again.
                cursor.moveToPosition(-1);
                // Both fetches must finish before the second pass, which reads the lists back from
                // these maps.
                this.dataSource.fetchRoutinesForTodos(routinesByTodoId);
                this.dataSource.fetchStatusesForTodos(statusesByTodoId);
                ArrayList result = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String todoId = cursor.isNull(todoIdIndex) ? null : cursor.getString(todoIdIndex);
                    String parentGoalId = cursor.isNull(parentGoalIdIndex) ? null : cursor.getString(parentGoalIdIndex);
                    String routineType = cursor.isNull(routineTypeIndex) ? null : cursor.getString(routineTypeIndex);
                    // Both order columns are read as plain ints with no null check.
                    int ascOrder = cursor.getInt(ascOrderIndex);
                    int ascOrderInGoal = cursor.getInt(ascOrderInGoalIndex);
                    String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                    String completionEndDate = cursor.isNull(completionEndDateIndex) ? null : cursor.getString(completionEndDateIndex);
                    String note = cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex);
                    String color = cursor.isNull(colorIndex) ? null : cursor.getString(colorIndex);
                    // Declared outside the loop but assigned on both branches for every row, so no
                    // value carries over between rows.
                    if (cursor.isNull(intervalReminderTimesIndex)) {
                        intervalReminderTimes = null;
                    } else {
                        intervalReminderTimes = cursor.getString(intervalReminderTimesIndex);
                    }
                    TodoEntity todoEntity = new TodoEntity(todoId, parentGoalId, routineType, ascOrder, ascOrderInGoal, description, completionEndDate, note, color, intervalReminderTimes, cursor.isNull(oneTimeReminderAtIndex) ? null : cursor.getString(oneTimeReminderAtIndex), cursor.isNull(accomplishedAtIndex) ? null : cursor.getString(accomplishedAtIndex), cursor.isNull(offlineCreatedAtIndex) ? null : cursor.getString(offlineCreatedAtIndex), cursor.isNull(offlineDeletedAtIndex) ? null : cursor.getString(offlineDeletedAtIndex), cursor.isNull(offlineUpdatedAtIndex) ? null : cursor.getString(offlineUpdatedAtIndex));
                    ArrayList routines = (ArrayList) routinesByTodoId.get(cursor.getString(todoIdIndex));
                    // Each id was keyed in the first pass, so this fallback only applies when no
                    // entry is found.
                    if (routines == null) {
                        routines = new ArrayList();
                    }
                    ArrayList statuses = (ArrayList) statusesByTodoId.get(cursor.getString(todoIdIndex));
                    if (statuses == null) {
                        statuses = new ArrayList();
                    }
                    result.add(new TodoWithRoutinesAndStatuses(todoEntity, routines, statuses));
                }
                TodoLocalDataSource_Impl.getDatabase(this.dataSource).setTransactionSuccessful();
                return result;
            } finally {
                // Closed and released even on failure, before endTransaction runs in the outer
                // finally.
                cursor.close();
                this.statement.release();
            }
        } finally {
            TodoLocalDataSource_Impl.getDatabase(this.dataSource).endTransaction();
        }
    }
}
