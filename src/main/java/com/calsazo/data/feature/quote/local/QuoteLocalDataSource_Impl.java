/*
 * Stores and reads rows of the quote table through Room for suspend callers. Every public method
 * builds a Callable and hands it, with the caller's continuation, to CoroutinesRoom.execute; for
 * random quotes it goes to RoomDatabaseKt.withTransaction instead. Writes open an explicit
 * transaction around their statement. Reads acquire and bind a RoomSQLiteQuery first and pass a
 * CancellationSignal. The database handle, insertion adapter and shared update statement are
 * created once in the constructor and reused, and static accessors expose them to callables kept
 * outside this class.
 */
package com.calsazo.data.feature.quote.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.StringUtil;


import androidx.room.CoroutinesRoom;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import androidx.room.RoomDatabaseKt;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuoteLocalDataSource_Impl implements QuoteLocalDataSource {
  private final RoomDatabase __db;

  // Built once and reused for every insert; it maps each QuoteEntity to the five columns of the
  // INSERT below.
  private final EntityInsertionAdapter __insertionAdapterOfQuoteEntity;

  // One compiled UPDATE shared across calls; each use must acquire it and hand it back with
  // release.
  private final SharedSQLiteStatement __preparedStmtOfMarkAllAsUnread;

  public QuoteLocalDataSource_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuoteEntity = new EntityInsertionAdapter(__db) {
      @Override
      public final String createQuery() {
        // OR REPLACE means a quote whose id already exists overwrites the old row, including its
        // readAlready flag, instead of failing.
        return "INSERT OR REPLACE INTO `quote` (`id`,`description`,`author`,`priority`,`readAlready`) VALUES (?,?,?,?,?)";
      }

      @Override
      public final void bind(final SupportSQLiteStatement statement, final Object item) {
        final QuoteEntity entity = (QuoteEntity) item;
        // Bind indexes 1 to 5 follow the column list in the INSERT, so adding a column means
        // adding a bind at the matching index.
        statement.bindLong(1, entity.getId());
        // A null description or author takes the bindNull branch. Reads map a NULL column back to null.
        if (entity.getDescription() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDescription());
        }
        if (entity.getAuthor() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAuthor());
        }
        statement.bindLong(4, entity.getPriority());
        // The boolean is stored as an integer: true binds 1 and false binds 0.
        final int _tmp = entity.getReadAlready() ? 1 : 0;
        statement.bindLong(5, _tmp);
      }
    };
    this.__preparedStmtOfMarkAllAsUnread = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause limits the change to rows currently marked read, so rows already at 0
        // are not rewritten.
        final String _query = "\n        UPDATE quote \n        SET readAlready = 0 \n        WHERE readAlready = 1\n    ";
        return _query;
      }
    };
  }

  // Static accessors used by callables declared outside this class.
  public static RoomDatabase getDatabase(QuoteLocalDataSource_Impl impl) {
    return impl.__db;
  }

  public static EntityInsertionAdapter getInsertionAdapter(QuoteLocalDataSource_Impl impl) {
    return impl.__insertionAdapterOfQuoteEntity;
  }

  public static SharedSQLiteStatement getMarkAllAsUnreadStatement(QuoteLocalDataSource_Impl impl) {
    return impl.__preparedStmtOfMarkAllAsUnread;
  }

  @Override
  public Object insertQuotes(final QuoteEntity[] quotes,
      final Continuation<? super Unit> $completion) {
    // Inserting ten quotes either stores all ten or none. If one row throws, the transaction is
    // never marked successful, and endTransaction then rolls the batch back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole array shares one beginTransaction()/endTransaction() pair, and setTransactionSuccessful() is skipped if any row fails.
          __insertionAdapterOfQuoteEntity.insert(quotes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object markAllAsUnread(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins, so the finally block can always
        // hand it back for the next call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAllAsUnread.acquire();
        __db.beginTransaction();
        try {
          // The affected-row count from executeUpdateDelete is discarded; callers only get Unit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // release() receives the statement after endTransaction(), on failure as well as on success.
          __preparedStmtOfMarkAllAsUnread.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object markAsRead(final ArrayList<Long> quoteIds,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is built per call because the number of placeholders follows the list size. For
        // example, ids [4, 9, 12] give WHERE id IN (?,?,?), with 4, 9 and 12 bound at indexes 1, 2
        // and 3.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("UPDATE quote SET readAlready = 1 WHERE id IN (");
        StringUtil.appendPlaceholders(_stringBuilder, quoteIds.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh each time instead of using a shared statement, since its text changes
        // with the list length.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Each Long is unboxed to long here, so a null element in quoteIds throws
        // NullPointerException before any update runs.
        for (long _item : quoteIds) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getQuoteById(final long id,
      final Continuation<? super List<QuoteEntity>> $completion) {
    // The query is acquired and the id bound on the calling thread, before the callable runs.
    final String _sql = "SELECT * FROM quote WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag runs the read without a transaction. The CancellationSignal lets Room cancel
    // the query if the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<QuoteEntity>>() {
      @Override
      public List<QuoteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once, before the loop; a missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfReadAlready = CursorUtil.getColumnIndexOrThrow(_cursor, "readAlready");
          // An id with no matching row gives an empty list rather than null.
          final List<QuoteEntity> _result = new ArrayList<QuoteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final QuoteEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final boolean _tmpReadAlready;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfReadAlready);
            // Any nonzero readAlready counts as read, so a stored 1 becomes true and 0 becomes
            // false.
            _tmpReadAlready = _tmp != 0;
            _item = new QuoteEntity(_tmpId,_tmpDescription,_tmpAuthor,_tmpPriority,_tmpReadAlready);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor close and release() run even if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getQuoteCount(final Continuation<? super Integer> $completion) {
    // COUNT(id) counts only rows whose id is not NULL, and the query takes no arguments.
    final String _sql = "SELECT COUNT(id) FROM quote";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          // An aggregate query returns a row even on an empty table, giving 0. The else branch
          // only covers a cursor with no rows at all.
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
          _statement.release();
        }
      }
    }, $completion);
  }

  // withTransaction calls the invoker with its own continuation. The whole default getRandomQuotes
  // body, and any call it makes on this instance, therefore runs inside one transaction.
  @Override
  public Object getRandomQuotes(final int count,
      final Continuation<? super List<QuoteEntity>> $completion) {
    // This query is routed through RoomDatabaseKt.withTransaction with a QuoteRandomInvoker instead of being run directly.
    return RoomDatabaseKt.withTransaction(__db, new QuoteRandomInvoker(this, count), $completion);
  }

  // Picks up to count quotes still marked unread, in random order. With 10 unread rows and count 3
  // it returns 3 of them; with only 2 unread rows it returns those 2.
  public Object getRandomUnreadQuotes(final int count,
      final Continuation<? super List<QuoteEntity>> $completion) {
    final String _sql = "SELECT * FROM quote WHERE readAlready = 0 ORDER BY RANDOM() LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, count);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<QuoteEntity>>() {
      @Override
      public List<QuoteEntity> call() throws Exception {
        // Rows are mapped exactly as in getQuoteById, so a change to QuoteEntity's columns must be
        // made in both loops.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfReadAlready = CursorUtil.getColumnIndexOrThrow(_cursor, "readAlready");
          final List<QuoteEntity> _result = new ArrayList<QuoteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final QuoteEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final boolean _tmpReadAlready;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfReadAlready);
            _tmpReadAlready = _tmp != 0;
            _item = new QuoteEntity(_tmpId,_tmpDescription,_tmpAuthor,_tmpPriority,_tmpReadAlready);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
