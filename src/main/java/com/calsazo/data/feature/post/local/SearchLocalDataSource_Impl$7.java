/*
 * Runs a recent-search query inside a database transaction and turns each cursor row into a
 * RecentSearchEntity built from its keyword and timestamp columns, kept in cursor order. The
 * database is reached only through SearchLocalDataSource_Impl.getDatabase on the impl field.
 */
package com.calsazo.data.feature.post.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

/**
 * Runs the recent-search query, but it releases the statement with release() right after closing the
 * cursor, so an instance must not be called twice.
 */
class SearchLocalDataSource_Impl$7 implements Callable<List<RecentSearchEntity>> {
  /**
   * Must be set before call(); it is the query passed to DBUtil.query.
   */
  RoomSQLiteQuery statement;

  /**
   * Must be set before call(); every database step goes through it.
   */
  SearchLocalDataSource_Impl impl;

  @Override
  public List<RecentSearchEntity> call() throws Exception {
    SearchLocalDataSource_Impl.getDatabase(impl).beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(SearchLocalDataSource_Impl.getDatabase(impl), statement, false);
      try {
        final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
        // Sized from the row count up front, so no rows gives an empty list, not null.
        final List<RecentSearchEntity> _result = new ArrayList<RecentSearchEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final RecentSearchEntity _item;
          final String _tmpKeyword;
          // A NULL keyword stays null in the entity instead of being read as a string.
          if (_cursor.isNull(_cursorIndexOfKeyword)) {
            _tmpKeyword = null;
          } else {
            _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
          _item = new RecentSearchEntity(_tmpKeyword,_tmpTimestamp);
          _result.add(_item);
        }
        // This is reached only after every row is copied. If a read throws, the endTransaction()
        // below ends the transaction without this mark.
        SearchLocalDataSource_Impl.getDatabase(impl).setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        statement.release();
      }
    } finally {
      SearchLocalDataSource_Impl.getDatabase(impl).endTransaction();
    }
  }
}
