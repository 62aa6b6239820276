package com.calsazo.data.feature.todo.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.calsazo.data.feature.todo.local.relation.GoalWithTodosAndRoutinesAndStatuses;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import androidx.collection.ArrayMap;

class GoalWithRelationsSingleCallable implements Callable<GoalWithTodosAndRoutinesAndStatuses> {
   TodoLocalDataSource_Impl dataSource;
   /**
    * This is the bound query this callable owns; call() may run it repeatedly, so it stays
    * unreleased until finalize.
    */
   RoomSQLiteQuery statement;

   GoalWithRelationsSingleCallable(final TodoLocalDataSource_Impl dataSource, final RoomSQLiteQuery statement) {
      this.dataSource = dataSource;
      this.statement = statement;
   }

   @Override
   public final GoalWithTodosAndRoutinesAndStatuses call() {
      // The goal read and the relation loading share one transaction, so both see the same
      // database state. endTransaction in the outer finally rolls back if anything below throws.
      TodoLocalDataSource_Impl.getDb(this.dataSource).beginTransaction();

      GoalWithTodosAndRoutinesAndStatuses goalWithRelations;
      try {
         Cursor _cursor = DBUtil.query(TodoLocalDataSource_Impl.getDb(this.dataSource), this.statement, true);

         try {
            // Each lookup throws when the query result lacks the named column, so renaming a
            // column in the SQL without updating these strings fails at call time.
            int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalId");
            int _cursorIndexOfAccomplishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "accomplishedAt");
            int _cursorIndexOfAscOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "ascOrder");
            int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
            int _cursorIndexOfEncouragingMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "encouragingMessage");
            int _cursorIndexOfGoalCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "goalCategory");
            int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            int _cursorIndexOfOriginType = CursorUtil.getColumnIndexOrThrow(_cursor, "originType");
            int _cursorIndexOfReminderAt = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderAt");
            int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
            int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
            int _cursorIndexOfOfflineCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineCreatedAt");
            int _cursorIndexOfOfflineDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineDeletedAt");
            int _cursorIndexOfOfflineUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineUpdatedAt");
            ArrayMap _collectionTodoEntity = new ArrayMap(0);

            // One empty bucket per goal, filled by the relation query below
            while(_cursor.moveToNext()) {
               String goalId = _cursor.getString(_cursorIndexOfGoalId);
               // A goalId seen on several rows gets a single bucket, so those rows would share one
               // list.
               if (_collectionTodoEntity.get(goalId) == null) {
                  _collectionTodoEntity.put(goalId, new ArrayList());
               }
            }

            // Rewinds to before the first row after the bucketing pass; moveToFirst below
            // repositions the cursor regardless.
            _cursor.moveToPosition(-1);
            // The lists read back below are whatever this call leaves under each goalId key.
            this.dataSource.loadTodosWithRelationsInto(_collectionTodoEntity);
            GoalWithTodosAndRoutinesAndStatuses _result = (GoalWithTodosAndRoutinesAndStatuses)null;
            // Only the first row becomes a result; with no rows, _result stays null and null is
            // returned.
            if (_cursor.moveToFirst()) {
               // Argument order differs from column order: ascOrder is second and is read with
               // getInt, while every other field is a string that becomes null when its column is
               // SQL NULL.
               GoalEntity goalentity = new GoalEntity(_cursor.isNull(_cursorIndexOfGoalId) ? (String)null : _cursor.getString(_cursorIndexOfGoalId), _cursor.getInt(_cursorIndexOfAscOrder), _cursor.isNull(_cursorIndexOfAccomplishedAt) ? (String)null : _cursor.getString(_cursorIndexOfAccomplishedAt), _cursor.isNull(_cursorIndexOfDescription) ? (String)null : _cursor.getString(_cursorIndexOfDescription), _cursor.isNull(_cursorIndexOfDueDate) ? (String)null : _cursor.getString(_cursorIndexOfDueDate), _cursor.isNull(_cursorIndexOfEncouragingMessage) ? (String)null : _cursor.getString(_cursorIndexOfEncouragingMessage), _cursor.isNull(_cursorIndexOfGoalCategory) ? (String)null : _cursor.getString(_cursorIndexOfGoalCategory), _cursor.isNull(_cursorIndexOfImage) ? (String)null : _cursor.getString(_cursorIndexOfImage), _cursor.isNull(_cursorIndexOfNote) ? (String)null : _cursor.getString(_cursorIndexOfNote), _cursor.isNull(_cursorIndexOfOriginType) ? (String)null : _cursor.getString(_cursorIndexOfOriginType), _cursor.isNull(_cursorIndexOfReminderAt) ? (String)null : _cursor.getString(_cursorIndexOfReminderAt), _cursor.isNull(_cursorIndexOfStartDate) ? (String)null : _cursor.getString(_cursorIndexOfStartDate), _cursor.isNull(_cursorIndexOfTextColor) ? (String)null : _cursor.getString(_cursorIndexOfTextColor), _cursor.isNull(_cursorIndexOfBackgroundColor) ? (String)null : _cursor.getString(_cursorIndexOfBackgroundColor), _cursor.isNull(_cursorIndexOfOfflineCreatedAt) ? (String)null : _cursor.getString(_cursorIndexOfOfflineCreatedAt), _cursor.isNull(_cursorIndexOfOfflineDeletedAt) ? (String)null : _cursor.getString(_cursorIndexOfOfflineDeletedAt), _cursor.isNull(_cursorIndexOfOfflineUpdatedAt) ? (String)null : _cursor.getString(_cursorIndexOfOfflineUpdatedAt));
               ArrayList todos = (ArrayList)_collectionTodoEntity.get(_cursor.getString(_cursorIndexOfGoalId));
               // Falls back to an empty list when the map has no entry for this goalId, so the
               // relation list passed on is never null.
               List tmpRoutines = (List)(todos == null ? new ArrayList() : todos);
               _result = new GoalWithTodosAndRoutinesAndStatuses(goalentity, tmpRoutines);
            }

            // The transaction is marked successful only after the entity is built; an exception
            // during mapping skips this line, and the transaction rolls back.
            TodoLocalDataSource_Impl.getDb(this.dataSource).setTransactionSuccessful();
            goalWithRelations = _result;
         } finally {
            // The cursor closes in the inner finally, before endTransaction runs in the outer one.
            _cursor.close();
         }
      } finally {
         TodoLocalDataSource_Impl.getDb(this.dataSource).endTransaction();
      }

      return goalWithRelations;
   }

   @Override
   public final void finalize() {
      RoomSQLiteQuery query = this.statement;
      query.release();
   }
}
