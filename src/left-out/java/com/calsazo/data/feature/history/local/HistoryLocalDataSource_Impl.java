/*
 * Maps HistoryItemEntity objects to and from the historyitem table of a Room database. Three write
 * methods (insertOrUpdateAll, update and deleteHistoryByIdItemLocal) run through
 * CoroutinesRoom.execute inside an explicit transaction. They use two adapters and a shared
 * statement that the constructor builds once and every call reuses. The read methods bind a
 * RoomSQLiteQuery, turn each cursor row into a new entity by looking up columns by name, and
 * return a list. selectNotDeleted and selectByDate skip rows whose deleted flag is set, and
 * deleting by id only sets that flag. selectNotDeletedFlow wraps the same query in a Flow that
 * runs again whenever the table changes.
 */
package com.calsazo.data.feature.history.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryLocalDataSource_Impl implements HistoryLocalDataSource {
  // Every adapter, shared statement, query and transaction below runs against this one database,
  // so they all share its transaction state and invalidation tracking.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insertOrUpdateAll call; it holds the INSERT
  // statement and binds one entity at a time.
  private final EntityInsertionAdapter<HistoryItemEntity> __insertionAdapterOfHistoryItemEntity;

  // Used by update(). It matches the target row by the pair idItemLocal and date, not by idRemote.
  private final EntityDeletionOrUpdateAdapter<HistoryItemEntity> __updateAdapterOfHistoryItemEntity;

  // Reusable soft-delete statement. Each caller must acquire it and then release it, so that
  // concurrent calls do not share bound arguments.
  private final SharedSQLiteStatement __preparedStmtOfDeleteHistoryByIdItemLocal;

  public HistoryLocalDataSource_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryItemEntity = new EntityInsertionAdapter<HistoryItemEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing unique or primary key is removed
        // and the new one written, so inserting an entity again overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `historyitem` (`idRemote`,`idItemLocal`,`idItemRemote`,`idOwner`,`date`,`deleted`,`created`,`accomplished`,`checked`,`missed`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryItemEntity value) {
        // Bind indexes 1 to 10 must follow the column order in the INSERT text above; adding or
        // reordering a column means changing both places together.
        stmt.bindLong(1, value.getIdRemote());
        // Only the two String fields can be null; the long fields are bound directly with no null
        // check.
        if (value.getIdItemLocal() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdItemLocal());
        }
        stmt.bindLong(3, value.getIdItemRemote());
        stmt.bindLong(4, value.getIdOwner());
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate());
        }
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false; an
        // entity with deleted true writes 1 to column 6. The read methods turn any nonzero value
        // back into true.
        final int _tmp = value.getDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1 = value.getCreated() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2 = value.getAccomplished() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3 = value.getChecked() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        final int _tmp_4 = value.getMissed() ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
      }
    };
    this.__updateAdapterOfHistoryItemEntity = new EntityDeletionOrUpdateAdapter<HistoryItemEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement. The WHERE clause picks rows by
        // idItemLocal and date, so these two fields act as the key for updates.
        return "UPDATE OR ABORT `historyitem` SET `idRemote` = ?,`idItemLocal` = ?,`idItemRemote` = ?,`idOwner` = ?,`date` = ?,`deleted` = ?,`created` = ?,`accomplished` = ?,`checked` = ?,`missed` = ? WHERE `idItemLocal` = ? AND `date` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryItemEntity value) {
        // Indexes 1 to 10 set the new values in SET order; indexes 11 and 12 fill the WHERE
        // clause.
        stmt.bindLong(1, value.getIdRemote());
        if (value.getIdItemLocal() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdItemLocal());
        }
        stmt.bindLong(3, value.getIdItemRemote());
        stmt.bindLong(4, value.getIdOwner());
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate());
        }
        final int _tmp = value.getDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1 = value.getCreated() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2 = value.getAccomplished() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3 = value.getChecked() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        final int _tmp_4 = value.getMissed() ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
        // The WHERE values are read from the same entity as the SET values, so update() can never
        // move a row to a different idItemLocal or date. In SQL a comparison with NULL is never
        // true, so an entity whose idItemLocal or date is null matches no row and changes nothing.
        if (value.getIdItemLocal() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIdItemLocal());
        }
        if (value.getDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDate());
        }
      }
    };
    this.__preparedStmtOfDeleteHistoryByIdItemLocal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletion only sets the flag to 1 and keeps the row. Every row with the given idItemLocal
        // is flagged, whatever its date, and the filtered reads below then leave those rows out.
        final String _query = "UPDATE historyitem SET deleted = 1 WHERE idItemLocal = ?";
        return _query;
      }
    };
  }

  // The table only holds long, String and boolean columns, and Room maps these without help, so no
  // type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertOrUpdateAll(final HistoryItemEntity[] histories,
      final Continuation<? super Unit> $completion) {
    // Passing true makes CoroutinesRoom run the Callable as a transaction off the caller's thread,
    // and the suspending caller resumes once it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All rows in the array commit together or not at all. If insert throws,
        // setTransactionSuccessful is skipped and endTransaction in the finally block rolls back
        // rows already written. An empty array writes nothing and commits an empty transaction.
        __db.beginTransaction();
        try {
          // Each element is bound and run in turn on the same statement, in array order. If two
          // elements share a key, the later one wins because of OR REPLACE.
          __insertionAdapterOfHistoryItemEntity.insert(histories);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final HistoryItemEntity historyItem,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, and it is ignored here. When the
          // idItemLocal and date pair matches no row, the call still finishes normally and no row
          // is inserted.
          __updateAdapterOfHistoryItemEntity.handle(historyItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final HistoryItemEntity historyItem,
      final Continuation<? super Unit> $completion) {
    // This call has no SQL of its own here; it uses the default body declared on
    // HistoryLocalDataSource and passes this instance in, so any work it does goes through the
    // other methods of this class.
    return HistoryLocalDataSource.DefaultImpls.delete(HistoryLocalDataSource_Impl.this, historyItem, $completion);
  }

  @Override
  public Object deleteHistoryByIdItemLocal(final String idItemLocal,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Arguments are bound before the transaction begins. The finally block releases the
        // statement after endTransaction, so the next caller can acquire it even if the update
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHistoryByIdItemLocal.acquire();
        int _argIndex = 1;
        // A null idItemLocal binds NULL. Because "= NULL" is never true in SQL, the update then
        // flags no rows.
        if (idItemLocal == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, idItemLocal);
        }
        __db.beginTransaction();
        try {
          // The count of flagged rows is ignored. An unknown idItemLocal changes nothing, and a
          // row that is already flagged is set to 1 again.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteHistoryByIdItemLocal.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object selectAll(final Continuation<? super List<HistoryItemEntity>> $completion) {
    // Unlike the other reads, this one returns soft-deleted rows too, and the rows come back in no
    // set order.
    final String _sql = "SELECT * FROM historyitem";
    // The second argument is the number of bind parameters: 0 here, 1 in selectByDate. The
    // statement is taken from Room's pool and must be released once the read is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is passed to CoroutinesRoom.execute so that it is tied to cancelling the
    // coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false means the read does not run in its own transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HistoryItemEntity>>() {
      @Override
      public List<HistoryItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name once, before the loop, so the code does not depend on the
          // column order that SELECT * returns. If a column is missing, this throws instead of
          // reading the wrong field.
          final int _cursorIndexOfIdRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "idRemote");
          final int _cursorIndexOfIdItemLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "idItemLocal");
          final int _cursorIndexOfIdItemRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "idItemRemote");
          final int _cursorIndexOfIdOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "idOwner");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfAccomplished = CursorUtil.getColumnIndexOrThrow(_cursor, "accomplished");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final int _cursorIndexOfMissed = CursorUtil.getColumnIndexOrThrow(_cursor, "missed");
          // The list is sized to the row count up front. An empty table gives an empty list, never
          // null.
          final List<HistoryItemEntity> _result = new ArrayList<HistoryItemEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HistoryItemEntity _item;
            final long _tmpIdRemote;
            _tmpIdRemote = _cursor.getLong(_cursorIndexOfIdRemote);
            final String _tmpIdItemLocal;
            // Only the two String columns are checked for NULL; the long and flag columns are read
            // as numbers directly.
            if (_cursor.isNull(_cursorIndexOfIdItemLocal)) {
              _tmpIdItemLocal = null;
            } else {
              _tmpIdItemLocal = _cursor.getString(_cursorIndexOfIdItemLocal);
            }
            final long _tmpIdItemRemote;
            _tmpIdItemRemote = _cursor.getLong(_cursorIndexOfIdItemRemote);
            final long _tmpIdOwner;
            _tmpIdOwner = _cursor.getLong(_cursorIndexOfIdOwner);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            // Any nonzero stored value counts as true: 1 gives true, 0 gives false, and a stray 2
            // would also give true.
            _tmpDeleted = _tmp != 0;
            final boolean _tmpCreated;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCreated);
            _tmpCreated = _tmp_1 != 0;
            final boolean _tmpAccomplished;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAccomplished);
            _tmpAccomplished = _tmp_2 != 0;
            final boolean _tmpChecked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfChecked);
            _tmpChecked = _tmp_3 != 0;
            final boolean _tmpMissed;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfMissed);
            _tmpMissed = _tmp_4 != 0;
            // The arguments must follow the constructor's parameter order. Swapping two String or
            // two long arguments would still compile but would put values in the wrong fields.
            _item = new HistoryItemEntity(_tmpIdRemote,_tmpIdItemLocal,_tmpIdItemRemote,_tmpIdOwner,_tmpDate,_tmpDeleted,_tmpCreated,_tmpAccomplished,_tmpChecked,_tmpMissed);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement returned to the pool on every path, including
          // when a column lookup throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object selectByDate(final String date,
      final Continuation<? super List<HistoryItemEntity>> $completion) {
    // The date must match the stored text exactly, so two spellings of the same day are different
    // keys. Soft-deleted rows are left out.
    final String _sql = "SELECT * FROM historyitem WHERE deleted = 0 AND date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding happens on the caller's thread before execute is scheduled. A null date binds NULL,
    // which matches no row, so the result is an empty list.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HistoryItemEntity>>() {
      @Override
      public List<HistoryItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // From here on the code maps rows the same way selectAll does, so a change to the
          // entity's columns must be made in every read method.
          final int _cursorIndexOfIdRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "idRemote");
          final int _cursorIndexOfIdItemLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "idItemLocal");
          final int _cursorIndexOfIdItemRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "idItemRemote");
          final int _cursorIndexOfIdOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "idOwner");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfAccomplished = CursorUtil.getColumnIndexOrThrow(_cursor, "accomplished");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final int _cursorIndexOfMissed = CursorUtil.getColumnIndexOrThrow(_cursor, "missed");
          final List<HistoryItemEntity> _result = new ArrayList<HistoryItemEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HistoryItemEntity _item;
            final long _tmpIdRemote;
            _tmpIdRemote = _cursor.getLong(_cursorIndexOfIdRemote);
            final String _tmpIdItemLocal;
            if (_cursor.isNull(_cursorIndexOfIdItemLocal)) {
              _tmpIdItemLocal = null;
            } else {
              _tmpIdItemLocal = _cursor.getString(_cursorIndexOfIdItemLocal);
            }
            final long _tmpIdItemRemote;
            _tmpIdItemRemote = _cursor.getLong(_cursorIndexOfIdItemRemote);
            final long _tmpIdOwner;
            _tmpIdOwner = _cursor.getLong(_cursorIndexOfIdOwner);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
            final boolean _tmpCreated;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCreated);
            _tmpCreated = _tmp_1 != 0;
            final boolean _tmpAccomplished;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAccomplished);
            _tmpAccomplished = _tmp_2 != 0;
            final boolean _tmpChecked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfChecked);
            _tmpChecked = _tmp_3 != 0;
            final boolean _tmpMissed;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfMissed);
            _tmpMissed = _tmp_4 != 0;
            _item = new HistoryItemEntity(_tmpIdRemote,_tmpIdItemLocal,_tmpIdItemRemote,_tmpIdOwner,_tmpDate,_tmpDeleted,_tmpCreated,_tmpAccomplished,_tmpChecked,_tmpMissed);
            _result.add(_item);
          }
          return _result;
        } finally {
          // As in the other one-shot reads, the statement is released here because it is never run
          // again.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object selectNotDeleted(final Continuation<? super List<HistoryItemEntity>> $completion) {
    // date is compared as text, so DESC means reverse text order: "9" comes before "10". Rows
    // whose date is NULL come last, because SQLite treats NULL as smaller than any text.
    final String _sql = "SELECT * FROM historyitem WHERE deleted = 0 ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HistoryItemEntity>>() {
      @Override
      public List<HistoryItemEntity> call() throws Exception {
        // The cursor is read and mapped the same way as in selectAll.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "idRemote");
          final int _cursorIndexOfIdItemLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "idItemLocal");
          final int _cursorIndexOfIdItemRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "idItemRemote");
          final int _cursorIndexOfIdOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "idOwner");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfAccomplished = CursorUtil.getColumnIndexOrThrow(_cursor, "accomplished");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final int _cursorIndexOfMissed = CursorUtil.getColumnIndexOrThrow(_cursor, "missed");
          final List<HistoryItemEntity> _result = new ArrayList<HistoryItemEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HistoryItemEntity _item;
            final long _tmpIdRemote;
            _tmpIdRemote = _cursor.getLong(_cursorIndexOfIdRemote);
            final String _tmpIdItemLocal;
            if (_cursor.isNull(_cursorIndexOfIdItemLocal)) {
              _tmpIdItemLocal = null;
            } else {
              _tmpIdItemLocal = _cursor.getString(_cursorIndexOfIdItemLocal);
            }
            final long _tmpIdItemRemote;
            _tmpIdItemRemote = _cursor.getLong(_cursorIndexOfIdItemRemote);
            final long _tmpIdOwner;
            _tmpIdOwner = _cursor.getLong(_cursorIndexOfIdOwner);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
            final boolean _tmpCreated;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCreated);
            _tmpCreated = _tmp_1 != 0;
            final boolean _tmpAccomplished;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAccomplished);
            _tmpAccomplished = _tmp_2 != 0;
            final boolean _tmpChecked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfChecked);
            _tmpChecked = _tmp_3 != 0;
            final boolean _tmpMissed;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfMissed);
            _tmpMissed = _tmp_4 != 0;
            _item = new HistoryItemEntity(_tmpIdRemote,_tmpIdItemLocal,_tmpIdItemRemote,_tmpIdOwner,_tmpDate,_tmpDeleted,_tmpCreated,_tmpAccomplished,_tmpChecked,_tmpMissed);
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

  @Override
  public Flow<List<HistoryItemEntity>> selectNotDeletedFlow() {
    // Same filter and order as selectNotDeleted, but the result is delivered as a stream.
    final String _sql = "SELECT * FROM historyitem WHERE deleted = 0 ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow watches the historyitem table and runs this Callable again after each change Room
    // records for it, including inserts, updates and soft deletes made by the methods above. Each
    // run emits a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"historyitem"}, new Callable<List<HistoryItemEntity>>() {
      @Override
      public List<HistoryItemEntity> call() throws Exception {
        // Every run reuses the one _statement bound above, so it must stay open across runs and
        // not go back to the pool after each query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "idRemote");
          final int _cursorIndexOfIdItemLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "idItemLocal");
          final int _cursorIndexOfIdItemRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "idItemRemote");
          final int _cursorIndexOfIdOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "idOwner");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfAccomplished = CursorUtil.getColumnIndexOrThrow(_cursor, "accomplished");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final int _cursorIndexOfMissed = CursorUtil.getColumnIndexOrThrow(_cursor, "missed");
          // Each emission gets a new list, so a collector may keep a list it received without it
          // changing on the next emission.
          final List<HistoryItemEntity> _result = new ArrayList<HistoryItemEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HistoryItemEntity _item;
            final long _tmpIdRemote;
            _tmpIdRemote = _cursor.getLong(_cursorIndexOfIdRemote);
            final String _tmpIdItemLocal;
            if (_cursor.isNull(_cursorIndexOfIdItemLocal)) {
              _tmpIdItemLocal = null;
            } else {
              _tmpIdItemLocal = _cursor.getString(_cursorIndexOfIdItemLocal);
            }
            final long _tmpIdItemRemote;
            _tmpIdItemRemote = _cursor.getLong(_cursorIndexOfIdItemRemote);
            final long _tmpIdOwner;
            _tmpIdOwner = _cursor.getLong(_cursorIndexOfIdOwner);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
            final boolean _tmpCreated;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCreated);
            _tmpCreated = _tmp_1 != 0;
            final boolean _tmpAccomplished;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAccomplished);
            _tmpAccomplished = _tmp_2 != 0;
            final boolean _tmpChecked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfChecked);
            _tmpChecked = _tmp_3 != 0;
            final boolean _tmpMissed;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfMissed);
            _tmpMissed = _tmp_4 != 0;
            _item = new HistoryItemEntity(_tmpIdRemote,_tmpIdItemLocal,_tmpIdItemRemote,_tmpIdOwner,_tmpDate,_tmpDeleted,_tmpCreated,_tmpAccomplished,_tmpChecked,_tmpMissed);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. Releasing _statement here would hand it back to the
          // pool while the Flow could still run it again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back to Room only when this Callable is garbage-collected,
        // which ties its lifetime to the Flow rather than to any one query.
        _statement.release();
      }
    });
  }
}
