package com.calsazo.data.feature.todo.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.calsazo.data.feature.todo.local.relation.GoalWithTodosAndRoutinesAndStatuses;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import androidx.collection.ArrayMap;

/**
 * Callable wrapping one prepared query; call() returns an ArrayList, which is empty when the query
 * matches no rows.
 */
class GoalWithTodosAndRoutinesAndStatusesCallable implements Callable {
    /**
     * Query to run; call() releases it in its finally block, so each instance supports a single
     * call.
     */
    final RoomSQLiteQuery statement;
    final TodoLocalDataSource_Impl dataSource;

    public GoalWithTodosAndRoutinesAndStatusesCallable(TodoLocalDataSource_Impl dataSource, RoomSQLiteQuery statement) {
        this.dataSource = dataSource;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        TodoLocalDataSource_Impl.getDb(this.dataSource).beginTransaction();
        try {
            Cursor cursor = DBUtil.query(TodoLocalDataSource_Impl.getDb(this.dataSource), this.statement, true);
            try {
                // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent,
                // so the query must select all seventeen of these columns.
                int goalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "goalId");
                int accomplishedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accomplishedAt");
                int ascOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ascOrder");
                int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                int dueDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dueDate");
                int encouragingMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "encouragingMessage");
                int goalCategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "goalCategory");
                int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
                int noteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "note");
                int originTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "originType");
                int reminderAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reminderAt");
                int startDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startDate");
                int textColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "textColor");
                int backgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundColor");
                int offlineCreatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "offlineCreatedAt");
                int offlineDeletedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "offlineDeletedAt");
                int offlineUpdatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "offlineUpdatedAt");
                // Collect the goal ids first so the related todos can be loaded in one pass.
                ArrayMap todosByGoalId = new ArrayMap(0);
                // Duplicate ids collapse to one key: rows with ids a, b, a leave two entries, each
                // holding one empty list.
                while (cursor.moveToNext()) {
                    String key = cursor.getString(goalIdIndex);
                    if (((ArrayList) todosByGoalId.get(key)) == null) {
                        todosByGoalId.put(key, new ArrayList());
                    }
                }
                // Rewinds to before the first row so the next loop's moveToNext starts again at
                // row 0.
                cursor.moveToPosition(-1);
                // Runs after the map holds every key and before the second pass, which reads
                // whatever lists this call leaves in the map.
                this.dataSource.loadTodosWithRelationsInto(todosByGoalId);
                // Capacity equals the row count, since each row adds exactly one element.
                ArrayList result = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String goalId = cursor.isNull(goalIdIndex) ? null : cursor.getString(goalIdIndex);
                    String accomplishedAt = cursor.isNull(accomplishedAtIndex) ? null : cursor.getString(accomplishedAtIndex);
                    // ascOrder is a primitive int and is read without a null check.
                    int ascOrder = cursor.getInt(ascOrderIndex);
                    String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                    String dueDate = cursor.isNull(dueDateIndex) ? null : cursor.getString(dueDateIndex);
                    String encouragingMessage = cursor.isNull(encouragingMessageIndex) ? null : cursor.getString(encouragingMessageIndex);
                    String goalCategory = cursor.isNull(goalCategoryIndex) ? null : cursor.getString(goalCategoryIndex);
                    String image = cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex);
                    String note = cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex);
                    String originType = cursor.isNull(originTypeIndex) ? null : cursor.getString(originTypeIndex);
                    String reminderAt;
                    if (cursor.isNull(reminderAtIndex)) {
                        reminderAt = null;
                    } else {
                        reminderAt = cursor.getString(reminderAtIndex);
                    }
                    String startDate = cursor.isNull(startDateIndex) ? null : cursor.getString(startDateIndex);
                    String textColor = cursor.isNull(textColorIndex) ? null : cursor.getString(textColorIndex);
                    String backgroundColor = cursor.isNull(backgroundColorIndex) ? null : cursor.getString(backgroundColorIndex);
                    String offlineCreatedAt = cursor.isNull(offlineCreatedAtIndex) ? null : cursor.getString(offlineCreatedAtIndex);
                    String offlineDeletedAt = cursor.isNull(offlineDeletedAtIndex) ? null : cursor.getString(offlineDeletedAtIndex);
                    String offlineUpdatedAt = cursor.isNull(offlineUpdatedAtIndex) ? null : cursor.getString(offlineUpdatedAtIndex);
                    // Arguments follow the GoalEntity constructor order, with ascOrder second,
                    // rather than the order in which the columns were read.
                    GoalEntity goalEntity = new GoalEntity(goalId, ascOrder, accomplishedAt, description, dueDate, encouragingMessage, goalCategory, image, note, originType, reminderAt, startDate, textColor, backgroundColor, offlineCreatedAt, offlineDeletedAt, offlineUpdatedAt);
                    // Rows that share a goal id receive the same list instance from the map.
                    ArrayList todos = (ArrayList) todosByGoalId.get(cursor.getString(goalIdIndex));
                    if (todos == null) {
                        todos = new ArrayList();
                    }
                    result.add(new GoalWithTodosAndRoutinesAndStatuses(goalEntity, todos));
                }
                // Reached only when every row was built; an exception before this point leaves the
                // transaction unmarked, so it is rolled back.
                TodoLocalDataSource_Impl.getDb(this.dataSource).setTransactionSuccessful();
                return result;
            } finally {
                // Closing the cursor and releasing the query happen on success and failure alike,
                // and before endTransaction runs in the outer finally.
                cursor.close();
                this.statement.release();
            }
        } finally {
            TodoLocalDataSource_Impl.getDb(this.dataSource).endTransaction();
        }
    }
}
