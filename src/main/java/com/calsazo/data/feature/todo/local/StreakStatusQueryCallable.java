/*
 * Runs a prepared Room query for streak rows and turns its result into a list of
 * StreakStatusEntity. call() opens a transaction, gets a cursor and looks up the eight column
 * indexes once by name. It then reads each row into an entity. The cursor is closed and the query
 * released before the transaction ends, and the transaction is marked successful only after every
 * row has been read.
 */
package com.calsazo.data.feature.todo.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

class StreakStatusQueryCallable implements Callable<List<StreakStatusEntity>> {
    /**
     * Prepared query supplied by the creator. call() releases it at the end, so the same instance
     * must not be called a second time.
     */
    final RoomSQLiteQuery statement;

    /**
     * Source of the database used for both the transaction and the query.
     */
    final TodoLocalDataSource_Impl dataSource;

    public StreakStatusQueryCallable(
            final TodoLocalDataSource_Impl dataSource, final RoomSQLiteQuery statement) {
        this.dataSource = dataSource;
        this.statement = statement;
    }

    @Override
    public List<StreakStatusEntity> call() {
        // The outer try begins right after this call, so the endTransaction() in its finally runs whether the
        // query, the row loop or setTransactionSuccessful() throws.
        TodoLocalDataSource_Impl.getDb(dataSource).beginTransaction();
        try {
            // The inner try begins once the cursor exists, so its finally closes the cursor and
            // calls statement.release() even when reading a row fails.
            final Cursor _cursor = DBUtil.query(TodoLocalDataSource_Impl.getDb(dataSource), statement, false);
            try {
                // Each lookup throws IllegalArgumentException, before any row is read, if the
                // result set lacks that column name. The SQL must therefore select all eight
                // names.
                final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                final int _cursorIndexOfStreakType = CursorUtil.getColumnIndexOrThrow(_cursor, "streakType");
                final int _cursorIndexOfIsActiveHabitExist = CursorUtil.getColumnIndexOrThrow(_cursor, "isActiveHabitExist");
                final int _cursorIndexOfIsThisDayContinue = CursorUtil.getColumnIndexOrThrow(_cursor, "isThisDayContinue");
                final int _cursorIndexOfIsStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "isStreak");
                final int _cursorIndexOfOfflineDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineDeletedAt");
                final int _cursorIndexOfOfflineCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineCreatedAt");
                final int _cursorIndexOfOfflineUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineUpdatedAt");
                // The list is sized from the row count. An empty result gives an empty list, never
                // null.
                final List<StreakStatusEntity> _result = new ArrayList<StreakStatusEntity>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final String _tmpDate;
                    // Text columns check isNull first so that SQL NULL becomes a Java null.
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
                    // Flags are stored as integers: 0 becomes false and any other value becomes
                    // true, so 1 and 2 both give true.
                    final int _tmp = _cursor.getInt(_cursorIndexOfIsActiveHabitExist);
                    _tmpIsActiveHabitExist = _tmp != 0;
                    final boolean _tmpIsThisDayContinue;
                    final int _tmp_1 = _cursor.getInt(_cursorIndexOfIsThisDayContinue);
                    _tmpIsThisDayContinue = _tmp_1 != 0;
                    final boolean _tmpIsStreak;
                    final int _tmp_2 = _cursor.getInt(_cursorIndexOfIsStreak);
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
                    // Arguments follow the StreakStatusEntity constructor order. Swapping two of
                    // the same type would still compile but would mix up the fields.
                    _result.add(new StreakStatusEntity(_tmpDate,_tmpStreakType,_tmpIsActiveHabitExist,_tmpIsThisDayContinue,_tmpIsStreak,_tmpOfflineDeletedAt,_tmpOfflineCreatedAt,_tmpOfflineUpdatedAt));
                }
                // This point is reached only after every row is mapped. If mapping throws, the
                // transaction is never marked successful, and endTransaction() ends it without a
                // commit.
                TodoLocalDataSource_Impl.getDb(dataSource).setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                statement.release();
            }
        } finally {
            TodoLocalDataSource_Impl.getDb(dataSource).endTransaction();
        }
    }
}
