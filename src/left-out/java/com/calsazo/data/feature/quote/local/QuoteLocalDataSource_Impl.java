package com.calsazo.data.feature.quote.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.i0_2;
import androidx.room.n_2;
import androidx.room.p0_2;
import androidx.room.r0_2;

import ae.b_2;

import h0.b0_2;

import j8.o_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import p5.a0_2;

import p8.l_2;

import xj.d_2;

import z4.h_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuoteLocalDataSource_Impl implements QuoteLocalDataSource {
  private final i0_2 __db;

  private final n_2 __insertionAdapterOfQuoteEntity;

  private final r0_2 __preparedStmtOfMarkAllAsUnread;

  public QuoteLocalDataSource_Impl(final i0_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuoteEntity = new n_2(__db) {
      @Override
      public final String c() {
        // OR REPLACE lets an existing id overwrite its stored row, including readAlready.
        // Reinserting a quote therefore resets its read flag to the entity's value.
        return "INSERT OR REPLACE INTO `quote` (`id`,`description`,`author`,`priority`,`readAlready`) VALUES (?,?,?,?,?)";
      }

      @Override
      public final void e(final h_2 statement, final Object item) {
        final QuoteEntity entity = (QuoteEntity) item;
        // Indices 1 to 5 follow the column list in the INSERT text. Reorder both together.
        statement.D(entity.getId(), 1);
        // A null description or author takes the e0 branch. Reads map a NULL column back to null.
        if (entity.getDescription() == null) {
          statement.e0(2);
        } else {
          statement.P(entity.getDescription(), 2);
        }
        if (entity.getAuthor() == null) {
          statement.e0(3);
        } else {
          statement.P(entity.getAuthor(), 3);
        }
        statement.D(entity.getPriority(), 4);
        // The flag is stored as 1 or 0, and reads treat any nonzero value as read.
        final int _tmp = entity.getReadAlready() ? 1 : 0;
        statement.D(_tmp, 5);
      }
    };
    this.__preparedStmtOfMarkAllAsUnread = new r0_2(__db) {
      @Override
      public String c() {
        // Only rows at 1 change. The writes here store only 0 or 1, so this clears every read
        // flag.
        final String _query = "\n        UPDATE quote \n        SET readAlready = 0 \n        WHERE readAlready = 1\n    ";
        return _query;
      }
    };
  }

  // Static accessors used by callables declared outside this class.
  public static i0_2 getDatabase(QuoteLocalDataSource_Impl impl) {
    return impl.__db;
  }

  public static n_2 getInsertionAdapter(QuoteLocalDataSource_Impl impl) {
    return impl.__insertionAdapterOfQuoteEntity;
  }

  public static r0_2 getMarkAllAsUnreadStatement(QuoteLocalDataSource_Impl impl) {
    return impl.__preparedStmtOfMarkAllAsUnread;
  }

  @Override
  public Object insertQuotes(final QuoteEntity[] quotes,
      final Continuation<? super Unit> $completion) {
    return o_2.l(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.c();
        try {
          // The whole array shares one c()/s() pair, and x() is skipped if any row fails.
          __insertionAdapterOfQuoteEntity.g(quotes);
          __db.x();
          return Unit.INSTANCE;
        } finally {
          __db.s();
        }
      }
    }, $completion);
  }

  @Override
  public Object markAllAsUnread(final Continuation<? super Unit> $completion) {
    return o_2.l(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final h_2 _stmt = __preparedStmtOfMarkAllAsUnread.a();
        __db.c();
        try {
          _stmt.A();
          __db.x();
          return Unit.INSTANCE;
        } finally {
          __db.s();
          // d() receives the statement after s(), on failure as well as on success.
          __preparedStmtOfMarkAllAsUnread.d(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object markAsRead(final ArrayList<Long> quoteIds,
      final Continuation<? super Unit> $completion) {
    return o_2.l(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = b0_2.w("UPDATE quote SET readAlready = 1 WHERE id IN (");
        b_2.a(quoteIds.size(), _stringBuilder);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final h_2 _stmt = __db.e(_sql);
        // Binding starts at 1 and follows list order. For example, ids [7, 9] bind 7 at index 1
        // and 9 at index 2.
        int _argIndex = 1;
        // A null element in quoteIds throws NullPointerException when it is unboxed.
        for (long _item : quoteIds) {
          _stmt.D(_item, _argIndex);
          _argIndex++;
        }
        __db.c();
        try {
          _stmt.A();
          __db.x();
          return Unit.INSTANCE;
        } finally {
          __db.s();
        }
      }
    }, $completion);
  }

  @Override
  public Object getQuoteById(final long id,
      final Continuation<? super List<QuoteEntity>> $completion) {
    // An id with no matching row gives an empty list.
    final String _sql = "SELECT * FROM quote WHERE id = ?";
    final p0_2 _statement = p0_2.a(_sql, 1);
    int _argIndex = 1;
    _statement.D(id, _argIndex);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return o_2.m(__db, false, _cancellationSignal, new Callable<List<QuoteEntity>>() {
      @Override
      public List<QuoteEntity> call() throws Exception {
        final Cursor _cursor = l_2.R(__db, _statement, false);
        try {
          // Columns are found by name, so the SELECT * column order does not matter.
          final int _cursorIndexOfId = a0_2.I(_cursor, "id");
          final int _cursorIndexOfDescription = a0_2.I(_cursor, "description");
          final int _cursorIndexOfAuthor = a0_2.I(_cursor, "author");
          final int _cursorIndexOfPriority = a0_2.I(_cursor, "priority");
          final int _cursorIndexOfReadAlready = a0_2.I(_cursor, "readAlready");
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
          // The cursor close and z() run even if mapping a row throws.
          _cursor.close();
          _statement.z();
        }
      }
    }, $completion);
  }

  @Override
  public Object getQuoteCount(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(id) FROM quote";
    final p0_2 _statement = p0_2.a(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return o_2.m(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = l_2.R(__db, _statement, false);
        try {
          final Integer _result;
          // COUNT yields one row even on an empty table, so this normally reads 0 there. The else
          // branch covers a cursor without rows.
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
          _statement.z();
        }
      }
    }, $completion);
  }

  @Override
  public Object getRandomQuotes(final int count,
      final Continuation<? super List<QuoteEntity>> $completion) {
    // This query is routed through d_2.o0 with a QuoteRandomInvoker instead of being run directly.
    return d_2.o0(__db, new QuoteRandomInvoker(this, count), $completion);
  }

  public Object getRandomUnreadQuotes(final int count,
      final Continuation<? super List<QuoteEntity>> $completion) {
    // The order is reshuffled on each call. With fewer unread rows than count, the list is
    // shorter. In SQLite, a negative limit means no limit.
    final String _sql = "SELECT * FROM quote WHERE readAlready = 0 ORDER BY RANDOM() LIMIT ?";
    final p0_2 _statement = p0_2.a(_sql, 1);
    int _argIndex = 1;
    _statement.D(count, _argIndex);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return o_2.m(__db, false, _cancellationSignal, new Callable<List<QuoteEntity>>() {
      @Override
      public List<QuoteEntity> call() throws Exception {
        final Cursor _cursor = l_2.R(__db, _statement, false);
        try {
          final int _cursorIndexOfId = a0_2.I(_cursor, "id");
          final int _cursorIndexOfDescription = a0_2.I(_cursor, "description");
          final int _cursorIndexOfAuthor = a0_2.I(_cursor, "author");
          final int _cursorIndexOfPriority = a0_2.I(_cursor, "priority");
          final int _cursorIndexOfReadAlready = a0_2.I(_cursor, "readAlready");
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
          _statement.z();
        }
      }
    }, $completion);
  }
}
