package com.calsazo.data.feature.todo.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

class TodoStatusListCallable implements Callable<List<TodoStatusEntity>> {
  /**
   * Not final, unlike the fields of the goal readers, though nothing in this class reassigns it
   * after construction.
   */
  RoomSQLiteQuery statement;
  TodoLocalDataSource_Impl dataSource;

  TodoStatusListCallable(TodoLocalDataSource_Impl dataSource, final RoomSQLiteQuery statement) {
    this.dataSource = dataSource;
    this.statement = statement;
  }

  @Override
  public final List<TodoStatusEntity> call() throws Exception {
    TodoLocalDataSource_Impl.getDb(dataSource).beginTransaction();
    try {
      // A single forward pass, so false is passed and no in-memory copy is asked for.
      final Cursor _cursor = DBUtil.query(TodoLocalDataSource_Impl.getDb(dataSource), statement, false);
      try {
        // Indices are fetched once, before iterating.
        final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
        final int _cursorIndexOfParentTodoId = CursorUtil.getColumnIndex(_cursor, "parentTodoId");
        final int _cursorIndexOfCheckCount = CursorUtil.getColumnIndex(_cursor, "checkCount");
        final int _cursorIndexOfIsSkip = CursorUtil.getColumnIndex(_cursor, "isSkip");
        final int _cursorIndexOfHasStreakContinued = CursorUtil.getColumnIndex(_cursor, "hasStreakContinued");
        final int _cursorIndexOfHasStreakIncreased = CursorUtil.getColumnIndex(_cursor, "hasStreakIncreased");
        final int _cursorIndexOfOfflineCreatedAt = CursorUtil.getColumnIndex(_cursor, "offlineCreatedAt");
        final int _cursorIndexOfOfflineUpdatedAt = CursorUtil.getColumnIndex(_cursor, "offlineUpdatedAt");
        final int _cursorIndexOfOfflineDeletedAt = CursorUtil.getColumnIndex(_cursor, "offlineDeletedAt");
        // Capacity comes from getCount; zero rows give an empty list.
        final List<TodoStatusEntity> _result = new ArrayList<TodoStatusEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final TodoStatusEntity _item;
          final String _tmpDate;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
          }
          final String _tmpParentTodoId;
          if (_cursor.isNull(_cursorIndexOfParentTodoId)) {
            _tmpParentTodoId = null;
          } else {
            _tmpParentTodoId = _cursor.getString(_cursorIndexOfParentTodoId);
          }
          final int _tmpCheckCount;
          // checkCount is a plain int with no null check.
          _tmpCheckCount = _cursor.getInt(_cursorIndexOfCheckCount);
          final boolean _tmpIsSkip;
          final int _tmp;
          // isSkip and the two streak flags treat any nonzero integer as true, so 0 is false while
          // 1 or 5 are true.
          _tmp = _cursor.getInt(_cursorIndexOfIsSkip);
          _tmpIsSkip = _tmp != 0;
          final boolean _tmpHasStreakContinued;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfHasStreakContinued);
          _tmpHasStreakContinued = _tmp_1 != 0;
          final boolean _tmpHasStreakIncreased;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfHasStreakIncreased);
          _tmpHasStreakIncreased = _tmp_2 != 0;
          final String _tmpOfflineCreatedAt;
          if (_cursor.isNull(_cursorIndexOfOfflineCreatedAt)) {
            _tmpOfflineCreatedAt = null;
          } else {
            _tmpOfflineCreatedAt = _cursor.getString(_cursorIndexOfOfflineCreatedAt);
          }
          final String _tmpOfflineUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfOfflineUpdatedAt)) {
            _tmpOfflineUpdatedAt = null;
          } else {
            _tmpOfflineUpdatedAt = _cursor.getString(_cursorIndexOfOfflineUpdatedAt);
          }
          final String _tmpOfflineDeletedAt;
          if (_cursor.isNull(_cursorIndexOfOfflineDeletedAt)) {
            _tmpOfflineDeletedAt = null;
          } else {
            _tmpOfflineDeletedAt = _cursor.getString(_cursorIndexOfOfflineDeletedAt);
          }
          // Constructor order: date, parentTodoId, checkCount, the three flags, then the created,
          // updated and deleted timestamps.
          _item = new TodoStatusEntity(_tmpDate,_tmpParentTodoId,_tmpCheckCount,_tmpIsSkip,_tmpHasStreakContinued,_tmpHasStreakIncreased,_tmpOfflineCreatedAt,_tmpOfflineUpdatedAt,_tmpOfflineDeletedAt);
          _result.add(_item);
        }
        // Set only once every row is converted; otherwise endTransaction does not commit.
        TodoLocalDataSource_Impl.getDb(dataSource).setTransactionSuccessful();
        return _result;
      } finally {
        // The query is not released here, so it stays usable for later calls.
        _cursor.close();
      }
    } finally {
      // Closes the transaction on every exit path.
      TodoLocalDataSource_Impl.getDb(dataSource).endTransaction();
    }
  }

  // The query is kept for repeated calls and only released once this callable is collected.
  @Override
  public final void finalize() {
    statement.release();
  }
}
