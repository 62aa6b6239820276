package com.calsazo.data.feature.post.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import p5.a0_2;

import p8.l_2;

/**
 * Runs the recent-search query, but it releases the statement with z() right after closing the
 * cursor, so an instance must not be called twice.
 */
class SearchLocalDataSource_Impl$7 implements Callable<List<RecentSearchEntity>> {
  RoomSQLiteQuery statement;

  SearchLocalDataSource_Impl impl;

  @Override
  public List<RecentSearchEntity> call() throws Exception {
    SearchLocalDataSource_Impl.getDatabase(impl).c();
    try {
      // Goes through getDatabase because this class cannot read the private database field.
      final Cursor _cursor = l_2.R(SearchLocalDataSource_Impl.getDatabase(impl), statement, false);
      try {
        final int _cursorIndexOfKeyword = a0_2.I(_cursor, "keyword");
        final int _cursorIndexOfTimestamp = a0_2.I(_cursor, "timestamp");
        final List<RecentSearchEntity> _result = new ArrayList<RecentSearchEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final RecentSearchEntity _item;
          final String _tmpKeyword;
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
        SearchLocalDataSource_Impl.getDatabase(impl).x();
        return _result;
      } finally {
        _cursor.close();
        statement.z();
      }
    } finally {
      SearchLocalDataSource_Impl.getDatabase(impl).s();
    }
  }
}
