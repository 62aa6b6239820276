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

class GoalsWithRelationsListCallableAlt implements Callable<List<GoalWithTodosAndRoutinesAndStatuses>> {
   final TodoLocalDataSource_Impl dataSource;
   /**
    * The callable keeps this query for its whole lifetime so call() can be repeated; release
    * happens only in finalize.
    */
   final RoomSQLiteQuery statement;

   public GoalsWithRelationsListCallableAlt(final TodoLocalDataSource_Impl dataSource, final RoomSQLiteQuery statement) {
      this.dataSource = dataSource;
      this.statement = statement;
   }

   @Override
   public final List<GoalWithTodosAndRoutinesAndStatuses> call() {
      // Wrapping both reads in a transaction keeps the goal rows and their loaded relations
      // consistent with each other. The outer finally always ends it, rolling back on failure.
      TodoLocalDataSource_Impl.getDb(this.dataSource).beginTransaction();

      List resultList;
      try {
         Cursor _cursor = DBUtil.query(TodoLocalDataSource_Impl.getDb(this.dataSource), this.statement, true);

         try {
            // Any column name missing from the result makes this lookup throw, so the column list
            // must match the query's SQL.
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
            // This is the goalId-to-list map shared with loadTodosWithRelationsInto.
            ArrayMap _collectionTodoEntity = new ArrayMap(0);

            // One empty bucket per goal, filled by the relation query below
            while(_cursor.moveToNext()) {
               String goalId = _cursor.getString(_cursorIndexOfGoalId);
               // Duplicate goalIds reuse the first bucket: for rows g1, g2, g1, two lists exist,
               // and both g1 results receive the same one.
               if (_collectionTodoEntity.get(goalId) == null) {
                  _collectionTodoEntity.put(goalId, new ArrayList());
               }
            }

            // Without this reset, the cursor would still sit past the last row from the first
            // pass, and the loop below would add nothing.
            _cursor.moveToPosition(-1);
            this.dataSource.loadTodosWithRelationsInto(_collectionTodoEntity);
            // The list is presized to the row count; an empty cursor yields an empty list.
            List<GoalWithTodosAndRoutinesAndStatuses> _result = (List<GoalWithTodosAndRoutinesAndStatuses>)(new ArrayList(_cursor.getCount()));

            while(_cursor.moveToNext()) {
               // Constructor order is not column order: ascOrder comes second via getInt, and each
               // string column turns SQL NULL into Java null.
               GoalEntity goalentity = new GoalEntity(_cursor.isNull(_cursorIndexOfGoalId) ? (String)null : _cursor.getString(_cursorIndexOfGoalId), _cursor.getInt(_cursorIndexOfAscOrder), _cursor.isNull(_cursorIndexOfAccomplishedAt) ? (String)null : _cursor.getString(_cursorIndexOfAccomplishedAt), _cursor.isNull(_cursorIndexOfDescription) ? (String)null : _cursor.getString(_cursorIndexOfDescription), _cursor.isNull(_cursorIndexOfDueDate) ? (String)null : _cursor.getString(_cursorIndexOfDueDate), _cursor.isNull(_cursorIndexOfEncouragingMessage) ? (String)null : _cursor.getString(_cursorIndexOfEncouragingMessage), _cursor.isNull(_cursorIndexOfGoalCategory) ? (String)null : _cursor.getString(_cursorIndexOfGoalCategory), _cursor.isNull(_cursorIndexOfImage) ? (String)null : _cursor.getString(_cursorIndexOfImage), _cursor.isNull(_cursorIndexOfNote) ? (String)null : _cursor.getString(_cursorIndexOfNote), _cursor.isNull(_cursorIndexOfOriginType) ? (String)null : _cursor.getString(_cursorIndexOfOriginType), _cursor.isNull(_cursorIndexOfReminderAt) ? (String)null : _cursor.getString(_cursorIndexOfReminderAt), _cursor.isNull(_cursorIndexOfStartDate) ? (String)null : _cursor.getString(_cursorIndexOfStartDate), _cursor.isNull(_cursorIndexOfTextColor) ? (String)null : _cursor.getString(_cursorIndexOfTextColor), _cursor.isNull(_cursorIndexOfBackgroundColor) ? (String)null : _cursor.getString(_cursorIndexOfBackgroundColor), _cursor.isNull(_cursorIndexOfOfflineCreatedAt) ? (String)null : _cursor.getString(_cursorIndexOfOfflineCreatedAt), _cursor.isNull(_cursorIndexOfOfflineDeletedAt) ? (String)null : _cursor.getString(_cursorIndexOfOfflineDeletedAt), _cursor.isNull(_cursorIndexOfOfflineUpdatedAt) ? (String)null : _cursor.getString(_cursorIndexOfOfflineUpdatedAt));
               ArrayList todos = (ArrayList)_collectionTodoEntity.get(_cursor.getString(_cursorIndexOfGoalId));
               // A goalId with no map entry gets a new empty list, so relation lists handed on are
               // never null.
               List tmpRoutines = (List)(todos == null ? new ArrayList() : todos);
               GoalWithTodosAndRoutinesAndStatuses goalWithTodosAndRoutinesAndStatuses = new GoalWithTodosAndRoutinesAndStatuses(goalentity, tmpRoutines);
               _result.add(goalWithTodosAndRoutinesAndStatuses);
            }

            // The transaction is marked successful only after all rows are converted; otherwise
            // endTransaction rolls back.
            TodoLocalDataSource_Impl.getDb(this.dataSource).setTransactionSuccessful();
            resultList = (List)_result;
         } finally {
            // The inner finally closes the cursor ahead of endTransaction.
            _cursor.close();
         }
      } finally {
         TodoLocalDataSource_Impl.getDb(this.dataSource).endTransaction();
      }

      return resultList;
   }

   @Override
   public final void finalize() {
      RoomSQLiteQuery query = this.statement;
      query.release();
   }
}
