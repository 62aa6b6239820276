package com.calsazo.data.feature.todo.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.calsazo.data.feature.todo.local.relation.TodoWithRoutinesAndStatuses;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import androidx.collection.ArrayMap;

class TodoWithRoutinesAndStatusesListCallable implements Callable<List<TodoWithRoutinesAndStatuses>> {
  /**
   * Reused across calls, and it stays bound until finalize runs.
   */
  RoomSQLiteQuery statement;
  /**
   * Provides getDb and the two loaders that fill the routine and status maps.
   */
  TodoLocalDataSource_Impl dataSource;

  TodoWithRoutinesAndStatusesListCallable(TodoLocalDataSource_Impl dataSource, final RoomSQLiteQuery statement) {
    this.dataSource = dataSource;
    this.statement = statement;
  }

  @Override
  public final List<TodoWithRoutinesAndStatuses> call() throws Exception {
    TodoLocalDataSource_Impl.getDb(dataSource).beginTransaction();
    try {
      // true lets the library copy the rows into memory, since the cursor is traversed twice.
      final Cursor _cursor = DBUtil.query(TodoLocalDataSource_Impl.getDb(dataSource), statement, true);
      try {
        // Each column's position is resolved once, and both loops then read by index.
        final int _cursorIndexOfTodoId = CursorUtil.getColumnIndex(_cursor, "todoId");
        final int _cursorIndexOfParentGoalId = CursorUtil.getColumnIndex(_cursor, "parentGoalId");
        final int _cursorIndexOfRoutineType = CursorUtil.getColumnIndex(_cursor, "routineType");
        final int _cursorIndexOfAscOrder = CursorUtil.getColumnIndex(_cursor, "ascOrder");
        final int _cursorIndexOfAscOrderInGoal = CursorUtil.getColumnIndex(_cursor, "ascOrderInGoal");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
        final int _cursorIndexOfCompletionEndDate = CursorUtil.getColumnIndex(_cursor, "completionEndDate");
        final int _cursorIndexOfNote = CursorUtil.getColumnIndex(_cursor, "note");
        final int _cursorIndexOfColor = CursorUtil.getColumnIndex(_cursor, "color");
        final int _cursorIndexOfIntervalReminderTimes = CursorUtil.getColumnIndex(_cursor, "intervalReminderTimes");
        final int _cursorIndexOfOneTimeReminderAt = CursorUtil.getColumnIndex(_cursor, "oneTimeReminderAt");
        final int _cursorIndexOfAccomplishedAt = CursorUtil.getColumnIndex(_cursor, "accomplishedAt");
        final int _cursorIndexOfOfflineCreatedAt = CursorUtil.getColumnIndex(_cursor, "offlineCreatedAt");
        final int _cursorIndexOfOfflineDeletedAt = CursorUtil.getColumnIndex(_cursor, "offlineDeletedAt");
        final int _cursorIndexOfOfflineUpdatedAt = CursorUtil.getColumnIndex(_cursor, "offlineUpdatedAt");
        final ArrayMap<String, ArrayList<RoutineEntity>> _collectionRoutines = new ArrayMap<String, ArrayList<RoutineEntity>>(0);
        final ArrayMap<String, ArrayList<TodoStatusEntity>> _collectionStatuses = new ArrayMap<String, ArrayList<TodoStatusEntity>>(0);
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfTodoId);
          ArrayList<RoutineEntity> _tmpRoutinesCollection = _collectionRoutines.get(_tmpKey);
          if (_tmpRoutinesCollection == null) {
            _tmpRoutinesCollection = new ArrayList<RoutineEntity>();
            _collectionRoutines.put(_tmpKey, _tmpRoutinesCollection);
          }
          final String _tmpKey_1;
          // The same column is read again for the second map, so both maps end with identical key
          // sets.
          _tmpKey_1 = _cursor.getString(_cursorIndexOfTodoId);
          ArrayList<TodoStatusEntity> _tmpStatusesCollection = _collectionStatuses.get(_tmpKey_1);
          if (_tmpStatusesCollection == null) {
            _tmpStatusesCollection = new ArrayList<TodoStatusEntity>();
            _collectionStatuses.put(_tmpKey_1, _tmpStatusesCollection);
          }
        }
        // Rewinds before the second loop; otherwise moveToNext would return false at once.
        _cursor.moveToPosition(-1);
        dataSource.loadRoutinesInto(_collectionRoutines);
        dataSource.loadStatusesInto(_collectionStatuses);
        final List<TodoWithRoutinesAndStatuses> _result = new ArrayList<TodoWithRoutinesAndStatuses>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final TodoWithRoutinesAndStatuses _item;
          final TodoEntity _tmpTodo;
          final String _tmpTodoId;
          // Text columns pass through isNull, so SQL NULL stays null.
          if (_cursor.isNull(_cursorIndexOfTodoId)) {
            _tmpTodoId = null;
          } else {
            _tmpTodoId = _cursor.getString(_cursorIndexOfTodoId);
          }
          final String _tmpParentGoalId;
          if (_cursor.isNull(_cursorIndexOfParentGoalId)) {
            _tmpParentGoalId = null;
          } else {
            _tmpParentGoalId = _cursor.getString(_cursorIndexOfParentGoalId);
          }
          final String _tmpRoutineType;
          if (_cursor.isNull(_cursorIndexOfRoutineType)) {
            _tmpRoutineType = null;
          } else {
            _tmpRoutineType = _cursor.getString(_cursorIndexOfRoutineType);
          }
          final int _tmpAscOrder;
          // ascOrder and ascOrderInGoal are ints read without null checks.
          _tmpAscOrder = _cursor.getInt(_cursorIndexOfAscOrder);
          final int _tmpAscOrderInGoal;
          _tmpAscOrderInGoal = _cursor.getInt(_cursorIndexOfAscOrderInGoal);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpCompletionEndDate;
          if (_cursor.isNull(_cursorIndexOfCompletionEndDate)) {
            _tmpCompletionEndDate = null;
          } else {
            _tmpCompletionEndDate = _cursor.getString(_cursorIndexOfCompletionEndDate);
          }
          final String _tmpNote;
          if (_cursor.isNull(_cursorIndexOfNote)) {
            _tmpNote = null;
          } else {
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
          }
          final String _tmpColor;
          if (_cursor.isNull(_cursorIndexOfColor)) {
            _tmpColor = null;
          } else {
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
          }
          final String _tmpIntervalReminderTimes;
          if (_cursor.isNull(_cursorIndexOfIntervalReminderTimes)) {
            _tmpIntervalReminderTimes = null;
          } else {
            _tmpIntervalReminderTimes = _cursor.getString(_cursorIndexOfIntervalReminderTimes);
          }
          final String _tmpOneTimeReminderAt;
          if (_cursor.isNull(_cursorIndexOfOneTimeReminderAt)) {
            _tmpOneTimeReminderAt = null;
          } else {
            _tmpOneTimeReminderAt = _cursor.getString(_cursorIndexOfOneTimeReminderAt);
          }
          final String _tmpAccomplishedAt;
          if (_cursor.isNull(_cursorIndexOfAccomplishedAt)) {
            _tmpAccomplishedAt = null;
          } else {
            _tmpAccomplishedAt = _cursor.getString(_cursorIndexOfAccomplishedAt);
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
          // Arguments here match the column order, from id through offlineUpdatedAt; check both
          // sides when adding a column.
          _tmpTodo = new TodoEntity(_tmpTodoId,_tmpParentGoalId,_tmpRoutineType,_tmpAscOrder,_tmpAscOrderInGoal,_tmpDescription,_tmpCompletionEndDate,_tmpNote,_tmpColor,_tmpIntervalReminderTimes,_tmpOneTimeReminderAt,_tmpAccomplishedAt,_tmpOfflineCreatedAt,_tmpOfflineDeletedAt,_tmpOfflineUpdatedAt);
          final ArrayList<RoutineEntity> _tmpRoutinesCollection_1;
          final String _tmpKey_2;
          _tmpKey_2 = _cursor.getString(_cursorIndexOfTodoId);
          final ArrayList<RoutineEntity> _tmpRoutinesCollection_2 = _collectionRoutines.get(_tmpKey_2);
          if (_tmpRoutinesCollection_2 != null) {
            _tmpRoutinesCollection_1 = _tmpRoutinesCollection_2;
          } else {
            _tmpRoutinesCollection_1 = new ArrayList<RoutineEntity>();
          }
          final ArrayList<TodoStatusEntity> _tmpStatusesCollection_1;
          final String _tmpKey_3;
          _tmpKey_3 = _cursor.getString(_cursorIndexOfTodoId);
          // The same fallback applies to statuses, giving an empty list instead of null.
          final ArrayList<TodoStatusEntity> _tmpStatusesCollection_2 = _collectionStatuses.get(_tmpKey_3);
          if (_tmpStatusesCollection_2 != null) {
            _tmpStatusesCollection_1 = _tmpStatusesCollection_2;
          } else {
            _tmpStatusesCollection_1 = new ArrayList<TodoStatusEntity>();
          }
          _item = new TodoWithRoutinesAndStatuses(_tmpTodo,_tmpRoutinesCollection_1,_tmpStatusesCollection_1);
          _result.add(_item);
        }
        // Marked successful only after all items exist, so a failure earlier means nothing is
        // committed.
        TodoLocalDataSource_Impl.getDb(dataSource).setTransactionSuccessful();
        return _result;
      } finally {
        // Only the cursor is closed, and the query is left open for the next call.
        _cursor.close();
      }
    } finally {
      // The transaction ends on every path, whether call() returns or throws.
      TodoLocalDataSource_Impl.getDb(dataSource).endTransaction();
    }
  }

  // The query is kept for repeated calls and only released once this callable is collected.
  @Override
  public final void finalize() {
    statement.release();
  }
}
