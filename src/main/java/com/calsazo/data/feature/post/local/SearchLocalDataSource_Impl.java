/*
 * Stores recent searches in the recent_search table through Room. Each write (insert-or-replace,
 * delete by keyword, delete all) is a suspending call through CoroutinesRoom.execute, and each
 * wraps its statement in a transaction that is marked successful only if the statement completes.
 * The delete statements are shared objects acquired per call and released afterwards. The read is
 * a Flow that reruns its query, newest first, whenever Room reports a change to recent_search.
 */
package com.calsazo.data.feature.post.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;

import kotlin.Unit;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchLocalDataSource_Impl implements SearchLocalDataSource {
  // The database every operation here runs against, also handed to the query callables in the
  // sibling classes.
  private final RoomDatabase __db;

  // Writes one entity with INSERT OR REPLACE, so a row that clashes with an existing key replaces
  // it instead of failing.
  private final EntityInsertionAdapter __insertionAdapterOfRecentSearchEntity;

  // Reusable delete statements. Each acquire() must be matched by release() so the statement can
  // be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public SearchLocalDataSource_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentSearchEntity = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `recent_search` (`keyword`,`timestamp`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Object item) {
        // Parameter indexes follow the column list of the insert query: 1 is keyword and 2 is
        // timestamp. A null keyword is bound as SQL NULL.
        RecentSearchEntity entity = (RecentSearchEntity) item;
        if (entity.getKeyword() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKeyword());
        }
        statement.bindLong(2, entity.getTimestamp());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recent_search";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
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
  public Object insert(final RecentSearchEntity recentSearchEntity, final Continuation $completion) {
    // The true flag makes Room run the callable on its transaction dispatcher. The result comes
    // back through the continuation, so the caller suspends until the write ends.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // beginTransaction() precedes the write and endTransaction() runs in finally, so it runs even if
        // the insert throws; setTransactionSuccessful() is reached only on success.
        __db.beginTransaction();
        try {
          __insertionAdapterOfRecentSearchEntity.insert(recentSearchEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final String keyword, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is handed back with release() in finally, after endTransaction(), so it is released on
        // failure too.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // A null keyword binds NULL, and keyword = NULL matches no row in SQL, so delete(null)
        // removes nothing.
        if (keyword == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, keyword);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // This follows the same acquire, transaction and release order as delete(), with nothing
        // to bind.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow observeRecentSearches() {
    // Newest first: with timestamps 100 and 250 stored, the 250 row comes out first.
    final String _sql = "SELECT * FROM recent_search ORDER BY timestamp DESC";
    // Acquired once per flow, not once per run, with zero arguments. It is released only in
    // finalize() below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list drives reruns. Any write to recent_search, including the writes in this
    // class, makes the flow query again and emit a fresh list.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"recent_search"}, new Callable<List<RecentSearchEntity>>() {
      @Override
      public List<RecentSearchEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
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
            // This is reached only after every row is copied. A throw while reading skips it, and
            // the endTransaction() below then ends the transaction without it.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
