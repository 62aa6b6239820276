/*
 * Runs a single-value query and returns the first column of the first row as an Integer. It
 * releases the statement after closing the cursor.
 */
package com.calsazo.data.feature.post.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

class SearchLocalDataSource_Impl$9 implements Callable<Integer> {
  RoomSQLiteQuery statement;

  SearchLocalDataSource_Impl impl;

  @Override
  public Integer call() throws Exception {
    final Cursor _cursor = DBUtil.query(SearchLocalDataSource_Impl.getDatabase(impl), statement, false);
    try {
      final Integer _result;
      // With no row the result is 0, which looks the same as a row whose first column holds 0.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      statement.release();
    }
  }
}
