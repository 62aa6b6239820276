package com.calsazo.data.feature.todo.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.calsazo.data.feature.todo.local.relation.GoalWithTodosAndRoutinesAndStatuses;
import com.calsazo.data.feature.todo.local.relation.TodoWithRoutinesAndStatuses;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import androidx.collection.ArrayMap;

class GoalWithTodosAndRoutinesAndStatusesListNoTransactionCallable implements Callable<List<GoalWithTodosAndRoutinesAndStatuses>> {
  /**
   * Released in call()'s finally block, which makes the instance single-use.
   */
  final RoomSQLiteQuery statement;
  final TodoLocalDataSource_Impl dataSource;

  public GoalWithTodosAndRoutinesAndStatusesListNoTransactionCallable(TodoLocalDataSource_Impl dataSource,
      final RoomSQLiteQuery statement) {
    this.dataSource = dataSource;
    this.statement = statement;
  }

  @Override
  public final List<GoalWithTodosAndRoutinesAndStatuses> call() throws Exception {
    final Cursor _cursor = DBUtil.query(TodoLocalDataSource_Impl.getDb(dataSource), statement, true);
    try {
      // Indexes are resolved by name once, before the cursor moves.
      final int _cursorIndexOfGoalId = CursorUtil.getColumnIndex(_cursor, "goalId");
      final int _cursorIndexOfAccomplishedAt = CursorUtil.getColumnIndex(_cursor, "accomplishedAt");
      final int _cursorIndexOfAscOrder = CursorUtil.getColumnIndex(_cursor, "ascOrder");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndex(_cursor, "dueDate");
      final int _cursorIndexOfEncouragingMessage = CursorUtil.getColumnIndex(_cursor, "encouragingMessage");
      final int _cursorIndexOfGoalCategory = CursorUtil.getColumnIndex(_cursor, "goalCategory");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndex(_cursor, "image");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndex(_cursor, "note");
      final int _cursorIndexOfOriginType = CursorUtil.getColumnIndex(_cursor, "originType");
      final int _cursorIndexOfReminderAt = CursorUtil.getColumnIndex(_cursor, "reminderAt");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(_cursor, "startDate");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndex(_cursor, "textColor");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndex(_cursor, "backgroundColor");
      final int _cursorIndexOfOfflineCreatedAt = CursorUtil.getColumnIndex(_cursor, "offlineCreatedAt");
      final int _cursorIndexOfOfflineDeletedAt = CursorUtil.getColumnIndex(_cursor, "offlineDeletedAt");
      final int _cursorIndexOfOfflineUpdatedAt = CursorUtil.getColumnIndex(_cursor, "offlineUpdatedAt");
      // Maps each distinct goalId to the list that ends up in the matching result item.
      final ArrayMap<String, ArrayList<TodoWithRoutinesAndStatuses>> _collectionTodos = new ArrayMap<String, ArrayList<TodoWithRoutinesAndStatuses>>(0);
      // First pass: only keys are gathered, and a repeated id keeps the list created when it was
      // first seen.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfGoalId);
        ArrayList<TodoWithRoutinesAndStatuses> _tmpTodosCollection = _collectionTodos.get(_tmpKey);
        if (_tmpTodosCollection == null) {
          _tmpTodosCollection = new ArrayList<TodoWithRoutinesAndStatuses>();
          _collectionTodos.put(_tmpKey, _tmpTodosCollection);
        }
      }
      // Back to position -1, so the next moveToNext lands on the first row again.
      _cursor.moveToPosition(-1);
      // Filled before the second pass, because the lists in this map are the ones the second pass
      // hands to each goal.
      dataSource.loadTodosWithRelationsInto(_collectionTodos);
      // One item per cursor row; with zero rows both this list and the map stay empty.
      final List<GoalWithTodosAndRoutinesAndStatuses> _result = new ArrayList<GoalWithTodosAndRoutinesAndStatuses>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GoalWithTodosAndRoutinesAndStatuses _item;
        final GoalEntity _tmpGoal;
        final String _tmpGoalId;
        // Each text column goes through isNull, so a NULL value maps to null.
        if (_cursor.isNull(_cursorIndexOfGoalId)) {
          _tmpGoalId = null;
        } else {
          _tmpGoalId = _cursor.getString(_cursorIndexOfGoalId);
        }
        final String _tmpAccomplishedAt;
        if (_cursor.isNull(_cursorIndexOfAccomplishedAt)) {
          _tmpAccomplishedAt = null;
        } else {
          _tmpAccomplishedAt = _cursor.getString(_cursorIndexOfAccomplishedAt);
        }
        final int _tmpAscOrder;
        // ascOrder uses getInt without a null check.
        _tmpAscOrder = _cursor.getInt(_cursorIndexOfAscOrder);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpDueDate;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmpDueDate = null;
        } else {
          _tmpDueDate = _cursor.getString(_cursorIndexOfDueDate);
        }
        final String _tmpEncouragingMessage;
        if (_cursor.isNull(_cursorIndexOfEncouragingMessage)) {
          _tmpEncouragingMessage = null;
        } else {
          _tmpEncouragingMessage = _cursor.getString(_cursorIndexOfEncouragingMessage);
        }
        final String _tmpGoalCategory;
        if (_cursor.isNull(_cursorIndexOfGoalCategory)) {
          _tmpGoalCategory = null;
        } else {
          _tmpGoalCategory = _cursor.getString(_cursorIndexOfGoalCategory);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final String _tmpOriginType;
        if (_cursor.isNull(_cursorIndexOfOriginType)) {
          _tmpOriginType = null;
        } else {
          _tmpOriginType = _cursor.getString(_cursorIndexOfOriginType);
        }
        final String _tmpReminderAt;
        if (_cursor.isNull(_cursorIndexOfReminderAt)) {
          _tmpReminderAt = null;
        } else {
          _tmpReminderAt = _cursor.getString(_cursorIndexOfReminderAt);
        }
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        final String _tmpTextColor;
        if (_cursor.isNull(_cursorIndexOfTextColor)) {
          _tmpTextColor = null;
        } else {
          _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
        }
        final String _tmpBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
          _tmpBackgroundColor = null;
        } else {
          _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
        }
        final String _tmpOfflineCreatedAt;
        if (_cursor.isNull(_cursorIndexOfOfflineCreatedAt)) {
          _tmpOfflineCreatedAt = null;
        } else {
          _tmpOfflineCreatedAt = _cursor.getString(_cursorIndexOfOfflineCreatedAt);
        }
        final String _tmpOfflineDeletedAt;
        if (_cursor.isNull(_cursorIndexOfOfflineDeletedAt)) {
          _tmpOfflineDeletedAt = null;
        } else {
          _tmpOfflineDeletedAt = _cursor.getString(_cursorIndexOfOfflineDeletedAt);
        }
        final String _tmpOfflineUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfOfflineUpdatedAt)) {
          _tmpOfflineUpdatedAt = null;
        } else {
          _tmpOfflineUpdatedAt = _cursor.getString(_cursorIndexOfOfflineUpdatedAt);
        }
        // Constructor order differs from column order: id first, then ascOrder, then
        // accomplishedAt and the rest.
        _tmpGoal = new GoalEntity(_tmpGoalId,_tmpAscOrder,_tmpAccomplishedAt,_tmpDescription,_tmpDueDate,_tmpEncouragingMessage,_tmpGoalCategory,_tmpImage,_tmpNote,_tmpOriginType,_tmpReminderAt,_tmpStartDate,_tmpTextColor,_tmpBackgroundColor,_tmpOfflineCreatedAt,_tmpOfflineDeletedAt,_tmpOfflineUpdatedAt);
        final ArrayList<TodoWithRoutinesAndStatuses> _tmpTodosCollection_1;
        final String _tmpKey_1;
        _tmpKey_1 = _cursor.getString(_cursorIndexOfGoalId);
        final ArrayList<TodoWithRoutinesAndStatuses> _tmpTodosCollection_2 = _collectionTodos.get(_tmpKey_1);
        if (_tmpTodosCollection_2 != null) {
          _tmpTodosCollection_1 = _tmpTodosCollection_2;
        } else {
          _tmpTodosCollection_1 = new ArrayList<TodoWithRoutinesAndStatuses>();
        }
        _item = new GoalWithTodosAndRoutinesAndStatuses(_tmpGoal,_tmpTodosCollection_1);
        _result.add(_item);
      }
      // Returned directly, since there is no transaction to mark successful here.
      return _result;
    } finally {
      // Runs on success and on failure alike, so the cursor never outlives call().
      _cursor.close();
      statement.release();
    }
  }
}
