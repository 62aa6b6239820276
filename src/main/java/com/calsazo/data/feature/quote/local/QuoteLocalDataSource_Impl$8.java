/*
 * Runs a one-column query for the quote data source and returns the first column of every row as a
 * Long, in cursor order. Both fields must be set before call(). The cursor is closed and the
 * statement released even if reading throws.
 */
package com.calsazo.data.feature.quote.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

class QuoteLocalDataSource_Impl$8 implements Callable<List<Long>> {
  RoomSQLiteQuery statement;

  QuoteLocalDataSource_Impl dataSource;

  @Override
  public List<Long> call() throws Exception {
    final Cursor _cursor = DBUtil.query(QuoteLocalDataSource_Impl.getDatabase(dataSource), statement, false);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_cursor.getLong(0));
      }
      return _result;
    } finally {
      _cursor.close();
      statement.release();
    }
  }
}
