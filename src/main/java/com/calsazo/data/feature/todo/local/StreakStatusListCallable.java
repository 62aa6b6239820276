/*
 * Reads streak status rows into a list of StreakStatusEntity inside a database transaction, in a
 * single cursor pass with no related data. call() does not release the query, so the same instance
 * can be called again; the query is released only in finalize.
 */
package com.calsazo.data.feature.todo.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

class StreakStatusListCallable implements Callable<List<StreakStatusEntity>> {
  /**
   * Shared by every call() of this instance, so it has to stay valid until the instance is
   * collected.
   */
  final RoomSQLiteQuery statement;
  final TodoLocalDataSource_Impl dataSource;

  public StreakStatusListCallable(TodoLocalDataSource_Impl dataSource, final RoomSQLiteQuery statement) {
    this.dataSource = dataSource;
    this.statement = statement;
  }

  @Override
  public final List<StreakStatusEntity> call() throws Exception {
    TodoLocalDataSource_Impl.getDb(dataSource).beginTransaction();
    try {
      // false: the cursor is read once, front to back, so no in-memory copy is requested.
      final Cursor _cursor = DBUtil.query(TodoLocalDataSource_Impl.getDb(dataSource), statement, false);
      try {
        // Column positions are looked up by name once per call.
        final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
        final int _cursorIndexOfStreakType = CursorUtil.getColumnIndex(_cursor, "streakType");
        final int _cursorIndexOfIsActiveHabitExist = CursorUtil.getColumnIndex(_cursor, "isActiveHabitExist");
        final int _cursorIndexOfIsThisDayContinue = CursorUtil.getColumnIndex(_cursor, "isThisDayContinue");
        final int _cursorIndexOfIsStreak = CursorUtil.getColumnIndex(_cursor, "isStreak");
        final int _cursorIndexOfOfflineDeletedAt = CursorUtil.getColumnIndex(_cursor, "offlineDeletedAt");
        final int _cursorIndexOfOfflineCreatedAt = CursorUtil.getColumnIndex(_cursor, "offlineCreatedAt");
        final int _cursorIndexOfOfflineUpdatedAt = CursorUtil.getColumnIndex(_cursor, "offlineUpdatedAt");
        // Pre-sized to the row count; an empty result gives an empty list, and the transaction
        // still commits.
        final List<StreakStatusEntity> _result = new ArrayList<StreakStatusEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final StreakStatusEntity _item;
          final String _tmpDate;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
          }
          final String _tmpStreakType;
          if (_cursor.isNull(_cursorIndexOfStreakType)) {
            _tmpStreakType = null;
          } else {
            _tmpStreakType = _cursor.getString(_cursorIndexOfStreakType);
          }
          final boolean _tmpIsActiveHabitExist;
          final int _tmp;
          // Flags are stored as integers: 0 becomes false and any other value true, so 1 and 2
          // both give true.
          _tmp = _cursor.getInt(_cursorIndexOfIsActiveHabitExist);
          _tmpIsActiveHabitExist = _tmp != 0;
          final boolean _tmpIsThisDayContinue;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsThisDayContinue);
          _tmpIsThisDayContinue = _tmp_1 != 0;
          final boolean _tmpIsStreak;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsStreak);
          _tmpIsStreak = _tmp_2 != 0;
          final String _tmpOfflineDeletedAt;
          if (_cursor.isNull(_cursorIndexOfOfflineDeletedAt)) {
            _tmpOfflineDeletedAt = null;
          } else {
            _tmpOfflineDeletedAt = _cursor.getString(_cursorIndexOfOfflineDeletedAt);
          }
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
          _item = new StreakStatusEntity(_tmpDate,_tmpStreakType,_tmpIsActiveHabitExist,_tmpIsThisDayContinue,_tmpIsStreak,_tmpOfflineDeletedAt,_tmpOfflineCreatedAt,_tmpOfflineUpdatedAt);
          _result.add(_item);
        }
        // Only reached after the loop completes; a failure while reading leaves the transaction
        // unmarked, so it is not committed.
        TodoLocalDataSource_Impl.getDb(dataSource).setTransactionSuccessful();
        return _result;
      } finally {
        // Only the cursor is closed here, and the query stays usable for the next call.
        _cursor.close();
      }
    } finally {
      TodoLocalDataSource_Impl.getDb(dataSource).endTransaction();
    }
  }

  // The query is kept for repeated calls and only released once this callable is collected.
  @Override
  public final void finalize() {
    statement.release();
  }
}
