package com.calsazo.data.feature.post.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import j8.o_2;

import ln.s_2;

import p5.a0_2;

import p8.l_2;

import pn.f_2;

import qq.i_2;

import z4.h_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchLocalDataSource_Impl implements SearchLocalDataSource {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfRecentSearchEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public SearchLocalDataSource_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentSearchEntity = new EntityInsertionAdapter(__db) {
      @Override
      public String c() {
        // On a constraint conflict the existing row is replaced instead of the insert failing.
        return "INSERT OR REPLACE INTO `recent_search` (`keyword`,`timestamp`) VALUES (?,?)";
      }

      @Override
      public void e(h_2 statement, Object item) {
        RecentSearchEntity entity = (RecentSearchEntity) item;
        // Indices are 1-based and follow the column list above; a null keyword is bound as NULL.
        if (entity.getKeyword() == null) {
          statement.e0(1);
        } else {
          statement.P(entity.getKeyword(), 1);
        }
        // The timestamp is a primitive long, so index 2 is always bound.
        statement.D(entity.getTimestamp(), 2);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM recent_search";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM recent_search WHERE keyword = ?";
        return _query;
      }
    };
  }

  /** Gives the query callables declared in their own classes access to the database. */
  public static RoomDatabase getDatabase(SearchLocalDataSource_Impl impl) {
    return impl.__db;
  }

  @Override
  public Object insert(final RecentSearchEntity recentSearchEntity, final f_2 $completion) {
    return o_2.l(__db, new Callable<s_2>() {
      @Override
      public s_2 call() throws Exception {
        // c() precedes the write and s() runs in finally, so it runs even if the insert throws;
        // x() is reached only on success.
        __db.c();
        try {
          __insertionAdapterOfRecentSearchEntity.f(recentSearchEntity);
          __db.x();
          return s_2.a;
        } finally {
          __db.s();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final String keyword, final f_2 $completion) {
    return o_2.l(__db, new Callable<s_2>() {
      @Override
      public s_2 call() throws Exception {
        // The shared statement is handed back with d() in finally, after s(), so it is released on
        // failure too.
        final h_2 _stmt = __preparedStmtOfDeleteById.a();
        int _argIndex = 1;
        // A null keyword binds NULL, and "keyword = ?" never matches NULL, so no row is deleted.
        if (keyword == null) {
          _stmt.e0(_argIndex);
        } else {
          _stmt.P(keyword, _argIndex);
        }
        __db.c();
        try {
          _stmt.A();
          __db.x();
          return s_2.a;
        } finally {
          __db.s();
          __preparedStmtOfDeleteById.d(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final f_2 $completion) {
    return o_2.l(__db, new Callable<s_2>() {
      @Override
      public s_2 call() throws Exception {
        final h_2 _stmt = __preparedStmtOfDeleteAll.a();
        __db.c();
        try {
          _stmt.A();
          __db.x();
          return s_2.a;
        } finally {
          __db.s();
          __preparedStmtOfDeleteAll.d(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public i_2 observeRecentSearches() {
    // Newest first; the query takes no arguments, hence the 0.
    final String _sql = "SELECT * FROM recent_search ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(_sql, 0);
    return o_2.i(__db, true, new String[]{"recent_search"}, new Callable<List<RecentSearchEntity>>() {
      @Override
      public List<RecentSearchEntity> call() throws Exception {
        __db.c();
        try {
          final Cursor _cursor = l_2.R(__db, _statement, false);
          try {
            final int _cursorIndexOfKeyword = a0_2.I(_cursor, "keyword");
            final int _cursorIndexOfTimestamp = a0_2.I(_cursor, "timestamp");
            // Sized to the row count; an empty table gives an empty list, not null.
            final List<RecentSearchEntity> _result = new ArrayList<RecentSearchEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final RecentSearchEntity _item;
              final String _tmpKeyword;
              // A NULL keyword column becomes a null string in the entity.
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
            __db.x();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.s();
        }
      }

      // The query is released in finalize rather than after call(), so call() can run again on the
      // same statement.
      @Override
      public void finalize() {
        _statement.z();
      }
    });
  }
}
