/*
 * Stores and reads ManualItemEntity rows in the SQLite table manualitem through Room. The
 * constructor builds three statement adapters that carry the writes made here: an INSERT OR
 * REPLACE upsert, a DELETE matched on idLocal, and an UPDATE OR ABORT that rewrites all 27 columns
 * of the row with that idLocal. Each suspending write wraps one adapter call in an explicit
 * transaction, and the three dream methods run the interface's default bodies inside a suspending
 * transaction. Reads either run once as suspending queries or return Flows that rerun when
 * manualitem changes, and each maps cursor rows back into ManualItemEntity objects field by field.
 */
package com.calsazo.data.feature.manual.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calsazo.domain.feature.manual.model.ManualDream;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ManualLocalDataSource_Impl implements ManualLocalDataSource {
  // Database shared by every adapter and query in this class. The adapters are bound to it in the
  // constructor, the write methods open their transactions on it, and the Flow queries depend on
  // its change tracking for the manualitem table to know when to rerun. Because everything goes
  // through this one instance, a write made by any method here is visible to the next read made by
  // any other.
  private final RoomDatabase __db;

  // Upsert statement behind insertOrUpdate and insertOrUpdateAll. Because of the REPLACE conflict
  // rule, a new row that collides with an existing row on a unique key causes the old row to be
  // removed and the new one stored whole. No column of the old row survives such a write, so a
  // caller that wants to keep a stored value must copy it into the entity before saving.
  private final EntityInsertionAdapter<ManualItemEntity> __insertionAdapterOfManualItemEntity;

  // Delete statement behind delete and deleteAll. It binds only idLocal, so every other field of
  // the passed entity is ignored; an entity holding stale or even empty values in its other fields
  // still deletes the stored row as long as its idLocal matches.
  private final EntityDeletionOrUpdateAdapter<ManualItemEntity> __deletionAdapterOfManualItemEntity;

  // Full-row update behind update and updateAll. Every column is overwritten from the entity, so
  // changing a single field requires passing an entity that also carries the current values of all
  // the other fields; for example an entity with only favorite changed but a null note would also
  // clear the stored note.
  private final EntityDeletionOrUpdateAdapter<ManualItemEntity> __updateAdapterOfManualItemEntity;

  // Only builds the three adapters around the given database; no SQL is executed here. Each
  // adapter keeps its SQL text and binding code until a write method hands it one or more
  // entities, so constructing this class is cheap and has no effect on the table.
  public ManualLocalDataSource_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfManualItemEntity = new EntityInsertionAdapter<ManualItemEntity>(__db) {
      // Supplies the SQL the adapter prepares; the adapter reuses that prepared statement for
      // later inserts and binds fresh values into it for each entity.
      @Override
      @NonNull
      public String createQuery() {
        // Names all 27 columns and gives 27 placeholders; a column's position in this list is the
        // 1-based parameter index bind must use, so favorite is 17 and originItemUuid is 27.
        // Adding, removing or reordering a column means changing this list, the placeholder count
        // and the bind indices below together, and making the same change in the update adapter
        // and in every row mapping of the select methods.
        return "INSERT OR REPLACE INTO `manualitem` (`idLocal`,`idRemote`,`idItemLocal`,`idItemRemote`,`dateRegistered`,`dateUpdated`,`idOwner`,`type`,`origin`,`priority`,`due`,`reminder`,`dayOfWeek`,`description`,`category`,`note`,`favorite`,`accomplished`,`deleted`,`active`,`imageId`,`encouragingMessage`,`referenceCount`,`popular`,`isNew`,`descriptionColorHex`,`originItemUuid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per entity before each execution of the insert; it must bind all 27
      // parameters, since values bound for the previous entity are replaced only at the indices
      // bound again here.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ManualItemEntity entity) {
        // Parameters are filled in the order of the column list. A nullable String field that is
        // null is bound with bindNull, because bindString requires a non-null value; the column
        // then holds SQL NULL, and the read paths turn it back into a Java null through their
        // isNull checks.
        if (entity.getIdLocal() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getIdLocal());
        }
        // idRemote is a primitive long on the entity, so it has no null branch and is always
        // stored as a number; an entity holding 0 stores 0, never NULL, which is why the read
        // paths take it with getLong and no isNull check.
        statement.bindLong(2, entity.getIdRemote());
        if (entity.getIdItemLocal() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getIdItemLocal());
        }
        // idItemRemote follows the same rule as idRemote and is bound directly as a long, whereas
        // its local counterpart idItemLocal at index 3 is a nullable String and can be stored as
        // NULL.
        statement.bindLong(4, entity.getIdItemRemote());
        if (entity.getDateRegistered() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDateRegistered());
        }
        if (entity.getDateUpdated() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDateUpdated());
        }
        // idOwner is read back with getInt, so it is an int on the entity; bindLong accepts it by
        // widening, and any int value, negative ones included, survives the round trip unchanged.
        statement.bindLong(7, entity.getIdOwner());
        if (entity.getType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getType());
        }
        if (entity.getOrigin() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getOrigin());
        }
        // priority, like dayOfWeek at 13 and referenceCount at 23, is an int bound without a null
        // check, so these columns always hold a number after a write through this adapter and the
        // read paths can decode them with getInt directly.
        statement.bindLong(10, entity.getPriority());
        if (entity.getDue() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDue());
        }
        if (entity.getReminder() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getReminder());
        }
        statement.bindLong(13, entity.getDayOfWeek());
        if (entity.getDescription() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getDescription());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getCategory());
        }
        if (entity.getNote() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getNote());
        }
        // Booleans are stored as integers, true as 1 and false as 0. The read paths decode with !=
        // 0, so a stored 1 reads back as true and a stored 0 as false, and the queries that filter
        // with deleted = 0 or accomplished = 0 rely on false being written as exactly 0.
        final int _tmp = entity.getFavorite() ? 1 : 0;
        statement.bindLong(17, _tmp);
        final int _tmp_1 = entity.getAccomplished() ? 1 : 0;
        statement.bindLong(18, _tmp_1);
        // The deleted flag is only a stored value; saving an entity with deleted true keeps the
        // row in the table with 1 in this column, and the queries with deleted = 0 then skip it
        // while selectAll and selectByType still return it.
        final int _tmp_2 = entity.getDeleted() ? 1 : 0;
        statement.bindLong(19, _tmp_2);
        final int _tmp_3 = entity.getActive() ? 1 : 0;
        statement.bindLong(20, _tmp_3);
        if (entity.getImageId() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getImageId());
        }
        if (entity.getEncouragingMessage() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getEncouragingMessage());
        }
        statement.bindLong(23, entity.getReferenceCount());
        final int _tmp_4 = entity.getPopular() ? 1 : 0;
        statement.bindLong(24, _tmp_4);
        // The entity exposes this flag through isNew() rather than a getter prefixed with get, but
        // it is bound to the isNew column at index 25 exactly like the other booleans.
        final int _tmp_5 = entity.isNew() ? 1 : 0;
        statement.bindLong(25, _tmp_5);
        if (entity.getDescriptionColorHex() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getDescriptionColorHex());
        }
        if (entity.getOriginItemUuid() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getOriginItemUuid());
        }
      }
    };
    // Deletion adapter; handle and handleMultiple in the methods below bind each entity into this
    // one statement, run it, and report how many rows were removed.
    this.__deletionAdapterOfManualItemEntity = new EntityDeletionOrUpdateAdapter<ManualItemEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches only idLocal. When the entity's idLocal is null, bind supplies NULL, and because
        // NULL = NULL is not true in SQL the statement then matches no row and deletes nothing,
        // without raising an error.
        return "DELETE FROM `manualitem` WHERE `idLocal` = ?";
      }

      // Binds a single parameter; the remaining 26 fields of the entity are never read by this
      // adapter.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ManualItemEntity entity) {
        if (entity.getIdLocal() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getIdLocal());
        }
      }
    };
    // Update adapter; it binds 28 parameters per entity, 27 for the SET clause and one more for
    // the WHERE key.
    this.__updateAdapterOfManualItemEntity = new EntityDeletionOrUpdateAdapter<ManualItemEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Sets all 27 columns, idLocal included, then finds the row by idLocal. With OR ABORT, a
        // constraint violation stops this statement with an exception instead of being resolved,
        // and the surrounding transaction is rolled back because setTransactionSuccessful is never
        // reached. An idLocal absent from the table updates zero rows and raises nothing, so
        // update never creates a row.
        return "UPDATE OR ABORT `manualitem` SET `idLocal` = ?,`idRemote` = ?,`idItemLocal` = ?,`idItemRemote` = ?,`dateRegistered` = ?,`dateUpdated` = ?,`idOwner` = ?,`type` = ?,`origin` = ?,`priority` = ?,`due` = ?,`reminder` = ?,`dayOfWeek` = ?,`description` = ?,`category` = ?,`note` = ?,`favorite` = ?,`accomplished` = ?,`deleted` = ?,`active` = ?,`imageId` = ?,`encouragingMessage` = ?,`referenceCount` = ?,`popular` = ?,`isNew` = ?,`descriptionColorHex` = ?,`originItemUuid` = ? WHERE `idLocal` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ManualItemEntity entity) {
        // Parameters 1 to 27 repeat the insert adapter's binding exactly; when a column changes,
        // both bind bodies must change identically, or the insert and the update would write
        // different fields into the same column.
        if (entity.getIdLocal() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getIdLocal());
        }
        statement.bindLong(2, entity.getIdRemote());
        if (entity.getIdItemLocal() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getIdItemLocal());
        }
        statement.bindLong(4, entity.getIdItemRemote());
        if (entity.getDateRegistered() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDateRegistered());
        }
        if (entity.getDateUpdated() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDateUpdated());
        }
        statement.bindLong(7, entity.getIdOwner());
        if (entity.getType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getType());
        }
        if (entity.getOrigin() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getOrigin());
        }
        statement.bindLong(10, entity.getPriority());
        if (entity.getDue() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDue());
        }
        if (entity.getReminder() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getReminder());
        }
        statement.bindLong(13, entity.getDayOfWeek());
        if (entity.getDescription() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getDescription());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getCategory());
        }
        if (entity.getNote() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getNote());
        }
        // Same 1/0 encoding for the four flags as on insert, so a row rewritten by update is
        // matched by the deleted = 0 and accomplished = 0 filters in the same way as one that was
        // inserted.
        final int _tmp = entity.getFavorite() ? 1 : 0;
        statement.bindLong(17, _tmp);
        final int _tmp_1 = entity.getAccomplished() ? 1 : 0;
        statement.bindLong(18, _tmp_1);
        final int _tmp_2 = entity.getDeleted() ? 1 : 0;
        statement.bindLong(19, _tmp_2);
        final int _tmp_3 = entity.getActive() ? 1 : 0;
        statement.bindLong(20, _tmp_3);
        if (entity.getImageId() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getImageId());
        }
        if (entity.getEncouragingMessage() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getEncouragingMessage());
        }
        statement.bindLong(23, entity.getReferenceCount());
        final int _tmp_4 = entity.getPopular() ? 1 : 0;
        statement.bindLong(24, _tmp_4);
        final int _tmp_5 = entity.isNew() ? 1 : 0;
        statement.bindLong(25, _tmp_5);
        if (entity.getDescriptionColorHex() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getDescriptionColorHex());
        }
        if (entity.getOriginItemUuid() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getOriginItemUuid());
        }
        // Parameter 28 is the WHERE key and reuses the idLocal bound at 1, so the SET clause
        // writes idLocal back to the value it already has. An update therefore cannot move a row
        // to a new idLocal; that takes a delete and an insert. A null idLocal matches no row, as
        // in the delete adapter.
        if (entity.getIdLocal() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getIdLocal());
        }
      }
    };
  }

  // Suspends until one entity is upserted. Passing true tells Room's execute that the callable
  // writes in a transaction, so Room runs it on its transaction dispatcher rather than on the
  // calling thread; the callable still opens and closes the transaction itself.
  @Override
  public Object insertOrUpdate(final ManualItemEntity manualItem,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // beginTransaction comes before the write and endTransaction sits in finally: if insert
        // throws, setTransactionSuccessful is skipped, endTransaction rolls the work back, and the
        // exception resumes the caller's coroutine as a failure.
        __db.beginTransaction();
        try {
          __insertionAdapterOfManualItemEntity.insert(manualItem);
          // Only after this mark does endTransaction commit. Returning Unit.INSTANCE gives the
          // Kotlin suspend method its Unit result, which the continuation receives once the commit
          // is done.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Upserts the whole array in one transaction, so either every element is stored or, if one
  // insert throws, none of them are. Elements that collide on a unique key are written in array
  // order, so the later element replaces the earlier; with three elements A, B, C where C collides
  // with A, the table ends with B and C. An empty array commits an empty transaction and changes
  // nothing.
  @Override
  public Object insertOrUpdateAll(final ManualItemEntity[] manualItems,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // insert with an array reuses one prepared statement, rebinding it for each element in
          // turn rather than compiling the 27-column SQL once per element.
          __insertionAdapterOfManualItemEntity.insert(manualItems);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspends until the row whose idLocal equals the entity's is removed. handle returns the number
  // of rows deleted, which is discarded here, so deleting a row that is already gone completes
  // without error and the caller cannot tell the two cases apart.
  @Override
  public Object delete(final ManualItemEntity manualItem,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The explicit transaction makes this single delete commit as one unit and roll back if
        // handle throws, following the same begin, mark, end order as the insert methods.
        __db.beginTransaction();
        try {
          __deletionAdapterOfManualItemEntity.handle(manualItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes each element's row by idLocal in one transaction; if deleting any element throws, the
  // rollback restores the rows already removed for earlier elements. Duplicates in the array are
  // harmless: the second delete for an idLocal finds no row and removes nothing.
  @Override
  public Object deleteAll(final ManualItemEntity[] manualItems,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the delete once per array element and sums the affected rows; that
          // total is discarded, so callers cannot learn how many of the elements actually existed
          // in the table.
          __deletionAdapterOfManualItemEntity.handleMultiple(manualItems);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Rewrites the row matching the entity's idLocal. The affected-row count from handle is dropped,
  // so an update that matched nothing looks the same to the caller as one that changed a row, and
  // no row is created in that case.
  @Override
  public Object update(final ManualItemEntity manualItem,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the UPDATE OR ABORT; a constraint failure throws out of handle before
          // setTransactionSuccessful, so the finally block rolls the statement back and the
          // exception reaches the caller.
          __updateAdapterOfManualItemEntity.handle(manualItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Applies the full-row update to each element in one transaction; a failure on any element
  // undoes the updates already applied for earlier elements, so the table is never left with only
  // part of the array written.
  @Override
  public Object updateAll(final ManualItemEntity[] manualItems,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Elements are applied in array order, so when two share an idLocal the later element's
          // values are the ones left in the row after the commit.
          __updateAdapterOfManualItemEntity.handleMultiple(manualItems);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Runs the interface's default implementation inside a single database transaction.
  @Override
  public Object insertDream(final ManualDream manualDream,
      final Continuation<? super Unit> continuation) {
    // withTransaction suspends, begins a transaction and invokes the lambda with a continuation
    // tied to it. Writes the default body makes through this instance join that transaction, so
    // they commit together when the lambda returns and are all rolled back if it throws.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // DefaultImpls exposes the interface's default body as a static method that takes the
        // receiver explicitly; passing this instance means the body's calls land on the methods of
        // this class. __cont, not the outer continuation, is handed on so the body resumes within
        // the transaction.
        return ManualLocalDataSource.DefaultImpls.insertDream(ManualLocalDataSource_Impl.this, manualDream, __cont);
      }
    }, continuation);
  }

  // Runs the interface's default implementation inside a single database transaction.
  @Override
  public Object updateDream(final ManualDream manualDream,
      final Continuation<? super Unit> continuation) {
    // Same structure as insertDream: the default updateDream body runs inside one suspending
    // transaction, so an update that throws partway through is rolled back as a whole instead of
    // leaving some of its writes in the table.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // The receiver is passed explicitly, so any data source method the default body calls is
        // dispatched to this instance, and its suspending writes run inside the transaction opened
        // above.
        return ManualLocalDataSource.DefaultImpls.updateDream(ManualLocalDataSource_Impl.this, manualDream, __cont);
      }
    }, continuation);
  }

  // Runs the interface's default implementation inside a single database transaction.
  @Override
  public Object deleteDream(final ManualDream manualDream,
      final Continuation<? super Unit> continuation) {
    // deleteDream follows the same pattern; its default body runs as one transaction, so a failure
    // partway through leaves the table as it was before the call.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // __cont is the continuation withTransaction supplies, so the default body runs in the
        // transaction's coroutine context and its own suspending calls resume there.
        return ManualLocalDataSource.DefaultImpls.deleteDream(ManualLocalDataSource_Impl.this, manualDream, __cont);
      }
    }, continuation);
  }

  // Returns every row in the table, including rows whose deleted flag is 1, as a list in the order
  // SQLite yields them, since the query has no ORDER BY. The result is never null: an empty table
  // gives an empty list.
  @Override
  public Object selectAll(final Continuation<? super List<ManualItemEntity>> continuation) {
    final String _sql = "SELECT * FROM manualitem";
    // Takes a statement object from Room's shared pool, sized for zero bound arguments; it must be
    // handed back with release once the cursor is done, which the finally block in the callable
    // does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Cancellation signal handed to execute so that Room can tie this read to the calling
    // coroutine's cancellation; a new one is made per call.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a read outside a transaction, so Room runs the callable on its query
    // dispatcher and the caller suspends until the finished list is returned.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ManualItemEntity>>() {
      @Override
      @NonNull
      public List<ManualItemEntity> call() throws Exception {
        // Runs the query; the false argument skips Room's optional copy of the result into a
        // separate in-memory cursor, so the loop reads from the query's own cursor, and the null
        // argument passes no signal into the query call itself.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up by name once, before the loop, so the mapping does not
          // depend on the column order SELECT * produces. If a column is missing,
          // getColumnIndexOrThrow throws and the whole call fails with an exception rather than
          // returning a partial list.
          final int _cursorIndexOfIdLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "idLocal");
          final int _cursorIndexOfIdRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "idRemote");
          final int _cursorIndexOfIdItemLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "idItemLocal");
          final int _cursorIndexOfIdItemRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "idItemRemote");
          final int _cursorIndexOfDateRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "dateRegistered");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpdated");
          final int _cursorIndexOfIdOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "idOwner");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfDue = CursorUtil.getColumnIndexOrThrow(_cursor, "due");
          final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
          final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "dayOfWeek");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfAccomplished = CursorUtil.getColumnIndexOrThrow(_cursor, "accomplished");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfEncouragingMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "encouragingMessage");
          final int _cursorIndexOfReferenceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceCount");
          final int _cursorIndexOfPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "popular");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfDescriptionColorHex = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionColorHex");
          final int _cursorIndexOfOriginItemUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "originItemUuid");
          // The list is presized to the cursor's row count; for an empty result getCount is 0, the
          // loop never runs and an empty list is returned.
          final List<ManualItemEntity> _result = new ArrayList<ManualItemEntity>(_cursor.getCount());
          // moveToNext starts before the first row and returns false after the last, so each row
          // is visited exactly once and one entity is added per row.
          while (_cursor.moveToNext()) {
            final ManualItemEntity _item;
            final String _tmpIdLocal;
            // Nullable text columns are checked with isNull first, so a stored NULL becomes a Java
            // null on the entity instead of being read through getString.
            if (_cursor.isNull(_cursorIndexOfIdLocal)) {
              _tmpIdLocal = null;
            } else {
              _tmpIdLocal = _cursor.getString(_cursorIndexOfIdLocal);
            }
            final long _tmpIdRemote;
            // idRemote is read with getLong and no isNull check, matching the primitive long field
            // on the entity; the write adapters in this class always bind a number here.
            _tmpIdRemote = _cursor.getLong(_cursorIndexOfIdRemote);
            final String _tmpIdItemLocal;
            if (_cursor.isNull(_cursorIndexOfIdItemLocal)) {
              _tmpIdItemLocal = null;
            } else {
              _tmpIdItemLocal = _cursor.getString(_cursorIndexOfIdItemLocal);
            }
            final long _tmpIdItemRemote;
            _tmpIdItemRemote = _cursor.getLong(_cursorIndexOfIdItemRemote);
            final String _tmpDateRegistered;
            if (_cursor.isNull(_cursorIndexOfDateRegistered)) {
              _tmpDateRegistered = null;
            } else {
              _tmpDateRegistered = _cursor.getString(_cursorIndexOfDateRegistered);
            }
            final String _tmpDateUpdated;
            if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
              _tmpDateUpdated = null;
            } else {
              _tmpDateUpdated = _cursor.getString(_cursorIndexOfDateUpdated);
            }
            final int _tmpIdOwner;
            // idOwner, priority, dayOfWeek and referenceCount are read with getInt because the
            // entity holds them as int; the writes stored them through bindLong after widening, so
            // a value written as 7 reads back as 7.
            _tmpIdOwner = _cursor.getInt(_cursorIndexOfIdOwner);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpOrigin;
            if (_cursor.isNull(_cursorIndexOfOrigin)) {
              _tmpOrigin = null;
            } else {
              _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
            }
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final String _tmpDue;
            if (_cursor.isNull(_cursorIndexOfDue)) {
              _tmpDue = null;
            } else {
              _tmpDue = _cursor.getString(_cursorIndexOfDue);
            }
            final String _tmpReminder;
            if (_cursor.isNull(_cursorIndexOfReminder)) {
              _tmpReminder = null;
            } else {
              _tmpReminder = _cursor.getString(_cursorIndexOfReminder);
            }
            final int _tmpDayOfWeek;
            _tmpDayOfWeek = _cursor.getInt(_cursorIndexOfDayOfWeek);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final boolean _tmpFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            // Decodes the stored integer: any nonzero value, not just 1, yields true, so a row
            // holding 2 in favorite would still read as true, while 0 reads as false.
            _tmpFavorite = _tmp != 0;
            final boolean _tmpAccomplished;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAccomplished);
            _tmpAccomplished = _tmp_1 != 0;
            final boolean _tmpDeleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_2 != 0;
            final boolean _tmpActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_3 != 0;
            final String _tmpImageId;
            if (_cursor.isNull(_cursorIndexOfImageId)) {
              _tmpImageId = null;
            } else {
              _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            }
            final String _tmpEncouragingMessage;
            if (_cursor.isNull(_cursorIndexOfEncouragingMessage)) {
              _tmpEncouragingMessage = null;
            } else {
              _tmpEncouragingMessage = _cursor.getString(_cursorIndexOfEncouragingMessage);
            }
            final int _tmpReferenceCount;
            _tmpReferenceCount = _cursor.getInt(_cursorIndexOfReferenceCount);
            final boolean _tmpPopular;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfPopular);
            _tmpPopular = _tmp_4 != 0;
            final boolean _tmpIsNew;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_5 != 0;
            final String _tmpDescriptionColorHex;
            if (_cursor.isNull(_cursorIndexOfDescriptionColorHex)) {
              _tmpDescriptionColorHex = null;
            } else {
              _tmpDescriptionColorHex = _cursor.getString(_cursorIndexOfDescriptionColorHex);
            }
            final String _tmpOriginItemUuid;
            if (_cursor.isNull(_cursorIndexOfOriginItemUuid)) {
              _tmpOriginItemUuid = null;
            } else {
              _tmpOriginItemUuid = _cursor.getString(_cursorIndexOfOriginItemUuid);
            }
            // Builds the entity with all 27 values in constructor order, which matches the column
            // order of the insert statement; the arguments are positional, so two fields of the
            // same type must not trade places here.
            _item = new ManualItemEntity(_tmpIdLocal,_tmpIdRemote,_tmpIdItemLocal,_tmpIdItemRemote,_tmpDateRegistered,_tmpDateUpdated,_tmpIdOwner,_tmpType,_tmpOrigin,_tmpPriority,_tmpDue,_tmpReminder,_tmpDayOfWeek,_tmpDescription,_tmpCategory,_tmpNote,_tmpFavorite,_tmpAccomplished,_tmpDeleted,_tmpActive,_tmpImageId,_tmpEncouragingMessage,_tmpReferenceCount,_tmpPopular,_tmpIsNew,_tmpDescriptionColorHex,_tmpOriginItemUuid);
            _result.add(_item);
          }
          // Returned after the loop has consumed the whole cursor, so the list is complete and
          // independent of the cursor that the finally block is about to close.
          return _result;
        } finally {
          // The cursor is closed before the statement is released, and both happen in finally so
          // they run even when mapping throws; the released statement goes back to Room's pool for
          // reuse.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns every row whose type equals the argument, including rows flagged deleted. A null
  // argument binds NULL, and because type = NULL is never true in SQL, that call returns an empty
  // list rather than the rows whose type is null.
  @Override
  public Object selectByType(final String type,
      final Continuation<? super List<ManualItemEntity>> continuation) {
    final String _sql = "SELECT * FROM manualitem WHERE type = ?";
    // Acquired with one argument slot for the single placeholder in the SQL; the value is bound
    // now, before the callable runs, so the callable only executes the already bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Parameter indices start at 1 in SQLite, so the only placeholder is index 1.
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // A fresh signal per call, passed to execute alongside this call's callable, so each read has
    // its own signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ManualItemEntity>>() {
      @Override
      @NonNull
      public List<ManualItemEntity> call() throws Exception {
        // Runs the statement with type already bound; the cursor yields only matching rows, in no
        // guaranteed order since the SQL has no ORDER BY.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "idLocal");
          final int _cursorIndexOfIdRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "idRemote");
          final int _cursorIndexOfIdItemLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "idItemLocal");
          final int _cursorIndexOfIdItemRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "idItemRemote");
          final int _cursorIndexOfDateRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "dateRegistered");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpdated");
          final int _cursorIndexOfIdOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "idOwner");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfDue = CursorUtil.getColumnIndexOrThrow(_cursor, "due");
          final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
          final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "dayOfWeek");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfAccomplished = CursorUtil.getColumnIndexOrThrow(_cursor, "accomplished");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfEncouragingMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "encouragingMessage");
          final int _cursorIndexOfReferenceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceCount");
          final int _cursorIndexOfPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "popular");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfDescriptionColorHex = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionColorHex");
          final int _cursorIndexOfOriginItemUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "originItemUuid");
          // Presized from getCount; when no row has that type the result is an empty list, never
          // null.
          final List<ManualItemEntity> _result = new ArrayList<ManualItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ManualItemEntity _item;
            final String _tmpIdLocal;
            if (_cursor.isNull(_cursorIndexOfIdLocal)) {
              _tmpIdLocal = null;
            } else {
              _tmpIdLocal = _cursor.getString(_cursorIndexOfIdLocal);
            }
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
            final String _tmpDateRegistered;
            if (_cursor.isNull(_cursorIndexOfDateRegistered)) {
              _tmpDateRegistered = null;
            } else {
              _tmpDateRegistered = _cursor.getString(_cursorIndexOfDateRegistered);
            }
            final String _tmpDateUpdated;
            if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
              _tmpDateUpdated = null;
            } else {
              _tmpDateUpdated = _cursor.getString(_cursorIndexOfDateUpdated);
            }
            final int _tmpIdOwner;
            _tmpIdOwner = _cursor.getInt(_cursorIndexOfIdOwner);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpOrigin;
            if (_cursor.isNull(_cursorIndexOfOrigin)) {
              _tmpOrigin = null;
            } else {
              _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
            }
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final String _tmpDue;
            if (_cursor.isNull(_cursorIndexOfDue)) {
              _tmpDue = null;
            } else {
              _tmpDue = _cursor.getString(_cursorIndexOfDue);
            }
            final String _tmpReminder;
            if (_cursor.isNull(_cursorIndexOfReminder)) {
              _tmpReminder = null;
            } else {
              _tmpReminder = _cursor.getString(_cursorIndexOfReminder);
            }
            final int _tmpDayOfWeek;
            _tmpDayOfWeek = _cursor.getInt(_cursorIndexOfDayOfWeek);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final boolean _tmpFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp != 0;
            final boolean _tmpAccomplished;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAccomplished);
            _tmpAccomplished = _tmp_1 != 0;
            final boolean _tmpDeleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
            // deleted is returned as stored; this query does not filter on it, so callers receive
            // rows with deleted true alongside live ones and must skip them themselves if they
            // need only live rows.
            _tmpDeleted = _tmp_2 != 0;
            final boolean _tmpActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_3 != 0;
            final String _tmpImageId;
            if (_cursor.isNull(_cursorIndexOfImageId)) {
              _tmpImageId = null;
            } else {
              _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            }
            final String _tmpEncouragingMessage;
            if (_cursor.isNull(_cursorIndexOfEncouragingMessage)) {
              _tmpEncouragingMessage = null;
            } else {
              _tmpEncouragingMessage = _cursor.getString(_cursorIndexOfEncouragingMessage);
            }
            final int _tmpReferenceCount;
            _tmpReferenceCount = _cursor.getInt(_cursorIndexOfReferenceCount);
            final boolean _tmpPopular;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfPopular);
            _tmpPopular = _tmp_4 != 0;
            final boolean _tmpIsNew;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_5 != 0;
            final String _tmpDescriptionColorHex;
            if (_cursor.isNull(_cursorIndexOfDescriptionColorHex)) {
              _tmpDescriptionColorHex = null;
            } else {
              _tmpDescriptionColorHex = _cursor.getString(_cursorIndexOfDescriptionColorHex);
            }
            final String _tmpOriginItemUuid;
            if (_cursor.isNull(_cursorIndexOfOriginItemUuid)) {
              _tmpOriginItemUuid = null;
            } else {
              _tmpOriginItemUuid = _cursor.getString(_cursorIndexOfOriginItemUuid);
            }
            // Same constructor order as in selectAll; every select method here repeats the same
            // mapping body, so a change to the entity's fields must be made in each of them.
            _item = new ManualItemEntity(_tmpIdLocal,_tmpIdRemote,_tmpIdItemLocal,_tmpIdItemRemote,_tmpDateRegistered,_tmpDateUpdated,_tmpIdOwner,_tmpType,_tmpOrigin,_tmpPriority,_tmpDue,_tmpReminder,_tmpDayOfWeek,_tmpDescription,_tmpCategory,_tmpNote,_tmpFavorite,_tmpAccomplished,_tmpDeleted,_tmpActive,_tmpImageId,_tmpEncouragingMessage,_tmpReferenceCount,_tmpPopular,_tmpIsNew,_tmpDescriptionColorHex,_tmpOriginItemUuid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally after the cursor closes; this one-shot query does not keep the
          // statement, unlike the Flow variants, which hold theirs until their callable is
          // finalized.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns a Flow that emits the rows of the given type and emits again after writes to
  // manualitem. Nothing runs until the Flow is collected; each rerun executes the same bound
  // statement. A null type binds NULL, so every emission is then an empty list.
  @Override
  public Flow<List<ManualItemEntity>> selectByTypeFlow(final String type) {
    final String _sql = "SELECT * FROM manualitem WHERE type = ?";
    // The statement is acquired and bound once, outside the callable, because the Flow reuses it
    // for every rerun; it is not released after each run for that reason.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // createFlow watches the table names in the array; a write through this database to
    // manualitem, including the adapters' inserts, updates and deletes, triggers a new query and a
    // new emission. false means each read runs outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"manualitem"}, new Callable<List<ManualItemEntity>>() {
      @Override
      @NonNull
      public List<ManualItemEntity> call() throws Exception {
        // Each rerun opens a fresh cursor from the same bound statement, so the emitted list
        // reflects the table as it stands at that rerun.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "idLocal");
          final int _cursorIndexOfIdRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "idRemote");
          final int _cursorIndexOfIdItemLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "idItemLocal");
          final int _cursorIndexOfIdItemRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "idItemRemote");
          final int _cursorIndexOfDateRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "dateRegistered");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpdated");
          final int _cursorIndexOfIdOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "idOwner");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfDue = CursorUtil.getColumnIndexOrThrow(_cursor, "due");
          final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
          final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "dayOfWeek");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfAccomplished = CursorUtil.getColumnIndexOrThrow(_cursor, "accomplished");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfEncouragingMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "encouragingMessage");
          final int _cursorIndexOfReferenceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceCount");
          final int _cursorIndexOfPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "popular");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfDescriptionColorHex = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionColorHex");
          final int _cursorIndexOfOriginItemUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "originItemUuid");
          // A new list is built on every rerun, so each emission is a separate list object;
          // collectors that compare emissions need to compare contents, not references.
          final List<ManualItemEntity> _result = new ArrayList<ManualItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ManualItemEntity _item;
            final String _tmpIdLocal;
            if (_cursor.isNull(_cursorIndexOfIdLocal)) {
              _tmpIdLocal = null;
            } else {
              _tmpIdLocal = _cursor.getString(_cursorIndexOfIdLocal);
            }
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
            final String _tmpDateRegistered;
            if (_cursor.isNull(_cursorIndexOfDateRegistered)) {
              _tmpDateRegistered = null;
            } else {
              _tmpDateRegistered = _cursor.getString(_cursorIndexOfDateRegistered);
            }
            final String _tmpDateUpdated;
            if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
              _tmpDateUpdated = null;
            } else {
              _tmpDateUpdated = _cursor.getString(_cursorIndexOfDateUpdated);
            }
            final int _tmpIdOwner;
            _tmpIdOwner = _cursor.getInt(_cursorIndexOfIdOwner);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpOrigin;
            if (_cursor.isNull(_cursorIndexOfOrigin)) {
              _tmpOrigin = null;
            } else {
              _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
            }
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final String _tmpDue;
            if (_cursor.isNull(_cursorIndexOfDue)) {
              _tmpDue = null;
            } else {
              _tmpDue = _cursor.getString(_cursorIndexOfDue);
            }
            final String _tmpReminder;
            if (_cursor.isNull(_cursorIndexOfReminder)) {
              _tmpReminder = null;
            } else {
              _tmpReminder = _cursor.getString(_cursorIndexOfReminder);
            }
            final int _tmpDayOfWeek;
            _tmpDayOfWeek = _cursor.getInt(_cursorIndexOfDayOfWeek);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final boolean _tmpFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp != 0;
            final boolean _tmpAccomplished;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAccomplished);
            _tmpAccomplished = _tmp_1 != 0;
            final boolean _tmpDeleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_2 != 0;
            final boolean _tmpActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_3 != 0;
            final String _tmpImageId;
            if (_cursor.isNull(_cursorIndexOfImageId)) {
              _tmpImageId = null;
            } else {
              _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            }
            final String _tmpEncouragingMessage;
            if (_cursor.isNull(_cursorIndexOfEncouragingMessage)) {
              _tmpEncouragingMessage = null;
            } else {
              _tmpEncouragingMessage = _cursor.getString(_cursorIndexOfEncouragingMessage);
            }
            final int _tmpReferenceCount;
            _tmpReferenceCount = _cursor.getInt(_cursorIndexOfReferenceCount);
            final boolean _tmpPopular;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfPopular);
            _tmpPopular = _tmp_4 != 0;
            final boolean _tmpIsNew;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_5 != 0;
            final String _tmpDescriptionColorHex;
            if (_cursor.isNull(_cursorIndexOfDescriptionColorHex)) {
              _tmpDescriptionColorHex = null;
            } else {
              _tmpDescriptionColorHex = _cursor.getString(_cursorIndexOfDescriptionColorHex);
            }
            final String _tmpOriginItemUuid;
            if (_cursor.isNull(_cursorIndexOfOriginItemUuid)) {
              _tmpOriginItemUuid = null;
            } else {
              _tmpOriginItemUuid = _cursor.getString(_cursorIndexOfOriginItemUuid);
            }
            _item = new ManualItemEntity(_tmpIdLocal,_tmpIdRemote,_tmpIdItemLocal,_tmpIdItemRemote,_tmpDateRegistered,_tmpDateUpdated,_tmpIdOwner,_tmpType,_tmpOrigin,_tmpPriority,_tmpDue,_tmpReminder,_tmpDayOfWeek,_tmpDescription,_tmpCategory,_tmpNote,_tmpFavorite,_tmpAccomplished,_tmpDeleted,_tmpActive,_tmpImageId,_tmpEncouragingMessage,_tmpReferenceCount,_tmpPopular,_tmpIsNew,_tmpDescriptionColorHex,_tmpOriginItemUuid);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement must survive to the next
          // rerun, so it is not released here.
          _cursor.close();
        }
      }

      // finalize runs if and when the garbage collector reclaims this callable, which can only
      // happen once nothing holds the Flow or the callable any more; that is the point where the
      // statement is returned to Room's pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot read of the rows of the given type whose deleted column is 0, so rows saved with
  // deleted true are left out. A null type yields an empty list, as in selectByType.
  @Override
  public Object selectNotDeletedByType(final String type,
      final Continuation<? super List<ManualItemEntity>> continuation) {
    // deleted = 0 matches only rows written with deleted false; a row whose deleted column held
    // NULL would be excluded too, since NULL = 0 is not true in SQL, though the adapters here
    // always write 0 or 1.
    final String _sql = "SELECT * FROM manualitem WHERE type = ? AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ManualItemEntity>>() {
      @Override
      @NonNull
      public List<ManualItemEntity> call() throws Exception {
        // Runs with the type already bound into slot 1; the deleted condition is fixed in the SQL
        // text and needs no binding.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "idLocal");
          final int _cursorIndexOfIdRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "idRemote");
          final int _cursorIndexOfIdItemLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "idItemLocal");
          final int _cursorIndexOfIdItemRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "idItemRemote");
          final int _cursorIndexOfDateRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "dateRegistered");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpdated");
          final int _cursorIndexOfIdOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "idOwner");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfDue = CursorUtil.getColumnIndexOrThrow(_cursor, "due");
          final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
          final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "dayOfWeek");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfAccomplished = CursorUtil.getColumnIndexOrThrow(_cursor, "accomplished");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfEncouragingMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "encouragingMessage");
          final int _cursorIndexOfReferenceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceCount");
          final int _cursorIndexOfPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "popular");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfDescriptionColorHex = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionColorHex");
          final int _cursorIndexOfOriginItemUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "originItemUuid");
          // Presized to the matching row count; a type whose rows are all flagged deleted gives 0
          // and so an empty list.
          final List<ManualItemEntity> _result = new ArrayList<ManualItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ManualItemEntity _item;
            final String _tmpIdLocal;
            if (_cursor.isNull(_cursorIndexOfIdLocal)) {
              _tmpIdLocal = null;
            } else {
              _tmpIdLocal = _cursor.getString(_cursorIndexOfIdLocal);
            }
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
            final String _tmpDateRegistered;
            if (_cursor.isNull(_cursorIndexOfDateRegistered)) {
              _tmpDateRegistered = null;
            } else {
              _tmpDateRegistered = _cursor.getString(_cursorIndexOfDateRegistered);
            }
            final String _tmpDateUpdated;
            if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
              _tmpDateUpdated = null;
            } else {
              _tmpDateUpdated = _cursor.getString(_cursorIndexOfDateUpdated);
            }
            final int _tmpIdOwner;
            _tmpIdOwner = _cursor.getInt(_cursorIndexOfIdOwner);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpOrigin;
            if (_cursor.isNull(_cursorIndexOfOrigin)) {
              _tmpOrigin = null;
            } else {
              _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
            }
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final String _tmpDue;
            if (_cursor.isNull(_cursorIndexOfDue)) {
              _tmpDue = null;
            } else {
              _tmpDue = _cursor.getString(_cursorIndexOfDue);
            }
            final String _tmpReminder;
            if (_cursor.isNull(_cursorIndexOfReminder)) {
              _tmpReminder = null;
            } else {
              _tmpReminder = _cursor.getString(_cursorIndexOfReminder);
            }
            final int _tmpDayOfWeek;
            _tmpDayOfWeek = _cursor.getInt(_cursorIndexOfDayOfWeek);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final boolean _tmpFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp != 0;
            final boolean _tmpAccomplished;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAccomplished);
            _tmpAccomplished = _tmp_1 != 0;
            final boolean _tmpDeleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
            // Every row reaching this point passed deleted = 0, so this decodes to false for each
            // row of this query; the column is still read because the mapping is the same as in
            // the other queries.
            _tmpDeleted = _tmp_2 != 0;
            final boolean _tmpActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_3 != 0;
            final String _tmpImageId;
            if (_cursor.isNull(_cursorIndexOfImageId)) {
              _tmpImageId = null;
            } else {
              _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            }
            final String _tmpEncouragingMessage;
            if (_cursor.isNull(_cursorIndexOfEncouragingMessage)) {
              _tmpEncouragingMessage = null;
            } else {
              _tmpEncouragingMessage = _cursor.getString(_cursorIndexOfEncouragingMessage);
            }
            final int _tmpReferenceCount;
            _tmpReferenceCount = _cursor.getInt(_cursorIndexOfReferenceCount);
            final boolean _tmpPopular;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfPopular);
            _tmpPopular = _tmp_4 != 0;
            final boolean _tmpIsNew;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_5 != 0;
            final String _tmpDescriptionColorHex;
            if (_cursor.isNull(_cursorIndexOfDescriptionColorHex)) {
              _tmpDescriptionColorHex = null;
            } else {
              _tmpDescriptionColorHex = _cursor.getString(_cursorIndexOfDescriptionColorHex);
            }
            final String _tmpOriginItemUuid;
            if (_cursor.isNull(_cursorIndexOfOriginItemUuid)) {
              _tmpOriginItemUuid = null;
            } else {
              _tmpOriginItemUuid = _cursor.getString(_cursorIndexOfOriginItemUuid);
            }
            _item = new ManualItemEntity(_tmpIdLocal,_tmpIdRemote,_tmpIdItemLocal,_tmpIdItemRemote,_tmpDateRegistered,_tmpDateUpdated,_tmpIdOwner,_tmpType,_tmpOrigin,_tmpPriority,_tmpDue,_tmpReminder,_tmpDayOfWeek,_tmpDescription,_tmpCategory,_tmpNote,_tmpFavorite,_tmpAccomplished,_tmpDeleted,_tmpActive,_tmpImageId,_tmpEncouragingMessage,_tmpReferenceCount,_tmpPopular,_tmpIsNew,_tmpDescriptionColorHex,_tmpOriginItemUuid);
            _result.add(_item);
          }
          // Rows come back in no guaranteed order, since this query has no ORDER BY; some of the
          // Flow queries below sort by dateRegistered instead.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Flow form of selectNotDeletedByType: emits the non-deleted rows of the given type and re-emits
  // after each change to manualitem. Saving a row with deleted true through update therefore
  // produces a new emission without that row.
  @Override
  public Flow<List<ManualItemEntity>> selectNotDeletedByTypeFlow(final String type) {
    final String _sql = "SELECT * FROM manualitem WHERE type = ? AND deleted = 0";
    // Acquired and bound once for the life of the Flow; every rerun reuses this statement with the
    // same type value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Observes manualitem; an update that flips a row's deleted flag to true is a write to that
    // table, so the next emission drops that row.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"manualitem"}, new Callable<List<ManualItemEntity>>() {
      @Override
      @NonNull
      public List<ManualItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "idLocal");
          final int _cursorIndexOfIdRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "idRemote");
          final int _cursorIndexOfIdItemLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "idItemLocal");
          final int _cursorIndexOfIdItemRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "idItemRemote");
          final int _cursorIndexOfDateRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "dateRegistered");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpdated");
          final int _cursorIndexOfIdOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "idOwner");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfDue = CursorUtil.getColumnIndexOrThrow(_cursor, "due");
          final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
          final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "dayOfWeek");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfAccomplished = CursorUtil.getColumnIndexOrThrow(_cursor, "accomplished");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfEncouragingMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "encouragingMessage");
          final int _cursorIndexOfReferenceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceCount");
          final int _cursorIndexOfPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "popular");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfDescriptionColorHex = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionColorHex");
          final int _cursorIndexOfOriginItemUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "originItemUuid");
          final List<ManualItemEntity> _result = new ArrayList<ManualItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ManualItemEntity _item;
            final String _tmpIdLocal;
            if (_cursor.isNull(_cursorIndexOfIdLocal)) {
              _tmpIdLocal = null;
            } else {
              _tmpIdLocal = _cursor.getString(_cursorIndexOfIdLocal);
            }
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
            final String _tmpDateRegistered;
            if (_cursor.isNull(_cursorIndexOfDateRegistered)) {
              _tmpDateRegistered = null;
            } else {
              _tmpDateRegistered = _cursor.getString(_cursorIndexOfDateRegistered);
            }
            final String _tmpDateUpdated;
            if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
              _tmpDateUpdated = null;
            } else {
              _tmpDateUpdated = _cursor.getString(_cursorIndexOfDateUpdated);
            }
            final int _tmpIdOwner;
            _tmpIdOwner = _cursor.getInt(_cursorIndexOfIdOwner);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpOrigin;
            if (_cursor.isNull(_cursorIndexOfOrigin)) {
              _tmpOrigin = null;
            } else {
              _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
            }
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final String _tmpDue;
            if (_cursor.isNull(_cursorIndexOfDue)) {
              _tmpDue = null;
            } else {
              _tmpDue = _cursor.getString(_cursorIndexOfDue);
            }
            final String _tmpReminder;
            if (_cursor.isNull(_cursorIndexOfReminder)) {
              _tmpReminder = null;
            } else {
              _tmpReminder = _cursor.getString(_cursorIndexOfReminder);
            }
            final int _tmpDayOfWeek;
            _tmpDayOfWeek = _cursor.getInt(_cursorIndexOfDayOfWeek);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final boolean _tmpFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp != 0;
            final boolean _tmpAccomplished;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAccomplished);
            _tmpAccomplished = _tmp_1 != 0;
            final boolean _tmpDeleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_2 != 0;
            final boolean _tmpActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_3 != 0;
            final String _tmpImageId;
            if (_cursor.isNull(_cursorIndexOfImageId)) {
              _tmpImageId = null;
            } else {
              _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            }
            final String _tmpEncouragingMessage;
            if (_cursor.isNull(_cursorIndexOfEncouragingMessage)) {
              _tmpEncouragingMessage = null;
            } else {
              _tmpEncouragingMessage = _cursor.getString(_cursorIndexOfEncouragingMessage);
            }
            final int _tmpReferenceCount;
            _tmpReferenceCount = _cursor.getInt(_cursorIndexOfReferenceCount);
            final boolean _tmpPopular;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfPopular);
            _tmpPopular = _tmp_4 != 0;
            final boolean _tmpIsNew;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_5 != 0;
            final String _tmpDescriptionColorHex;
            if (_cursor.isNull(_cursorIndexOfDescriptionColorHex)) {
              _tmpDescriptionColorHex = null;
            } else {
              _tmpDescriptionColorHex = _cursor.getString(_cursorIndexOfDescriptionColorHex);
            }
            final String _tmpOriginItemUuid;
            if (_cursor.isNull(_cursorIndexOfOriginItemUuid)) {
              _tmpOriginItemUuid = null;
            } else {
              _tmpOriginItemUuid = _cursor.getString(_cursorIndexOfOriginItemUuid);
            }
            _item = new ManualItemEntity(_tmpIdLocal,_tmpIdRemote,_tmpIdItemLocal,_tmpIdItemRemote,_tmpDateRegistered,_tmpDateUpdated,_tmpIdOwner,_tmpType,_tmpOrigin,_tmpPriority,_tmpDue,_tmpReminder,_tmpDayOfWeek,_tmpDescription,_tmpCategory,_tmpNote,_tmpFavorite,_tmpAccomplished,_tmpDeleted,_tmpActive,_tmpImageId,_tmpEncouragingMessage,_tmpReferenceCount,_tmpPopular,_tmpIsNew,_tmpDescriptionColorHex,_tmpOriginItemUuid);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every rerun so that no cursor stays open between emissions,
          // while the statement it came from is kept for the next rerun.
          _cursor.close();
        }
      }

      // Release of the bound statement is deferred to finalization of this callable, as in
      // selectByTypeFlow; until then the statement stays out of Room's pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot read of the non-deleted rows whose idItemLocal equals the argument; several rows can
  // share an idItemLocal, so the result is a list. A null argument binds NULL and matches no row,
  // so the list is empty even if rows with a null idItemLocal exist.
  @Override
  public Object selectNotDeletedByIdItemLocal(final String idItemLocal,
      final Continuation<? super List<ManualItemEntity>> continuation) {
    // Filters on idItemLocal rather than idLocal, so it selects the rows that refer to one item,
    // and deleted = 0 drops the ones flagged deleted.
    final String _sql = "SELECT * FROM manualitem WHERE idItemLocal = ? AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (idItemLocal == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idItemLocal);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ManualItemEntity>>() {
      @Override
      @NonNull
      public List<ManualItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "idLocal");
          final int _cursorIndexOfIdRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "idRemote");
          final int _cursorIndexOfIdItemLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "idItemLocal");
          final int _cursorIndexOfIdItemRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "idItemRemote");
          final int _cursorIndexOfDateRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "dateRegistered");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpdated");
          final int _cursorIndexOfIdOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "idOwner");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfDue = CursorUtil.getColumnIndexOrThrow(_cursor, "due");
          final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
          final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "dayOfWeek");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfAccomplished = CursorUtil.getColumnIndexOrThrow(_cursor, "accomplished");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfEncouragingMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "encouragingMessage");
          final int _cursorIndexOfReferenceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceCount");
          final int _cursorIndexOfPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "popular");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfDescriptionColorHex = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionColorHex");
          final int _cursorIndexOfOriginItemUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "originItemUuid");
          // Sized to the matching row count; an idItemLocal with no live rows gives an empty list.
          final List<ManualItemEntity> _result = new ArrayList<ManualItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ManualItemEntity _item;
            final String _tmpIdLocal;
            if (_cursor.isNull(_cursorIndexOfIdLocal)) {
              _tmpIdLocal = null;
            } else {
              _tmpIdLocal = _cursor.getString(_cursorIndexOfIdLocal);
            }
            final long _tmpIdRemote;
            _tmpIdRemote = _cursor.getLong(_cursorIndexOfIdRemote);
            // idItemLocal is read back even though it equals the argument for every row here,
            // because the entity is built from all 27 columns.
            final String _tmpIdItemLocal;
            if (_cursor.isNull(_cursorIndexOfIdItemLocal)) {
              _tmpIdItemLocal = null;
            } else {
              _tmpIdItemLocal = _cursor.getString(_cursorIndexOfIdItemLocal);
            }
            final long _tmpIdItemRemote;
            _tmpIdItemRemote = _cursor.getLong(_cursorIndexOfIdItemRemote);
            final String _tmpDateRegistered;
            if (_cursor.isNull(_cursorIndexOfDateRegistered)) {
              _tmpDateRegistered = null;
            } else {
              _tmpDateRegistered = _cursor.getString(_cursorIndexOfDateRegistered);
            }
            final String _tmpDateUpdated;
            if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
              _tmpDateUpdated = null;
            } else {
              _tmpDateUpdated = _cursor.getString(_cursorIndexOfDateUpdated);
            }
            final int _tmpIdOwner;
            _tmpIdOwner = _cursor.getInt(_cursorIndexOfIdOwner);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpOrigin;
            if (_cursor.isNull(_cursorIndexOfOrigin)) {
              _tmpOrigin = null;
            } else {
              _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
            }
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final String _tmpDue;
            if (_cursor.isNull(_cursorIndexOfDue)) {
              _tmpDue = null;
            } else {
              _tmpDue = _cursor.getString(_cursorIndexOfDue);
            }
            final String _tmpReminder;
            if (_cursor.isNull(_cursorIndexOfReminder)) {
              _tmpReminder = null;
            } else {
              _tmpReminder = _cursor.getString(_cursorIndexOfReminder);
            }
            final int _tmpDayOfWeek;
            _tmpDayOfWeek = _cursor.getInt(_cursorIndexOfDayOfWeek);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final boolean _tmpFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp != 0;
            final boolean _tmpAccomplished;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAccomplished);
            _tmpAccomplished = _tmp_1 != 0;
            final boolean _tmpDeleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_2 != 0;
            final boolean _tmpActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_3 != 0;
            final String _tmpImageId;
            if (_cursor.isNull(_cursorIndexOfImageId)) {
              _tmpImageId = null;
            } else {
              _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            }
            final String _tmpEncouragingMessage;
            if (_cursor.isNull(_cursorIndexOfEncouragingMessage)) {
              _tmpEncouragingMessage = null;
            } else {
              _tmpEncouragingMessage = _cursor.getString(_cursorIndexOfEncouragingMessage);
            }
            final int _tmpReferenceCount;
            _tmpReferenceCount = _cursor.getInt(_cursorIndexOfReferenceCount);
            final boolean _tmpPopular;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfPopular);
            _tmpPopular = _tmp_4 != 0;
            final boolean _tmpIsNew;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_5 != 0;
            final String _tmpDescriptionColorHex;
            if (_cursor.isNull(_cursorIndexOfDescriptionColorHex)) {
              _tmpDescriptionColorHex = null;
            } else {
              _tmpDescriptionColorHex = _cursor.getString(_cursorIndexOfDescriptionColorHex);
            }
            final String _tmpOriginItemUuid;
            if (_cursor.isNull(_cursorIndexOfOriginItemUuid)) {
              _tmpOriginItemUuid = null;
            } else {
              _tmpOriginItemUuid = _cursor.getString(_cursorIndexOfOriginItemUuid);
            }
            _item = new ManualItemEntity(_tmpIdLocal,_tmpIdRemote,_tmpIdItemLocal,_tmpIdItemRemote,_tmpDateRegistered,_tmpDateUpdated,_tmpIdOwner,_tmpType,_tmpOrigin,_tmpPriority,_tmpDue,_tmpReminder,_tmpDayOfWeek,_tmpDescription,_tmpCategory,_tmpNote,_tmpFavorite,_tmpAccomplished,_tmpDeleted,_tmpActive,_tmpImageId,_tmpEncouragingMessage,_tmpReferenceCount,_tmpPopular,_tmpIsNew,_tmpDescriptionColorHex,_tmpOriginItemUuid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the cursor closes, as in the other one-shot queries, so the pooled
          // statement is free for the next acquire.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Emits the rows of the given type that are neither accomplished nor deleted, sorted by
  // dateRegistered as text, and re-emits after changes to manualitem. Marking a row accomplished
  // through update removes it from the next emission.
  @Override
  public Flow<List<ManualItemEntity>> selectNotAccomplishedByTypeFlow(final String type) {
    // ORDER BY compares the stored dateRegistered text values, not parsed dates, so the order is
    // chronological only if all values use a fixed-width form that sorts that way; for example
    // "10" sorts before "9". Rows with a NULL dateRegistered come first, since SQLite sorts NULL
    // lowest in ascending order.
    final String _sql = "SELECT * FROM manualitem WHERE type = ? AND accomplished = 0 AND deleted = 0 ORDER BY dateRegistered";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"manualitem"}, new Callable<List<ManualItemEntity>>() {
      @Override
      @NonNull
      public List<ManualItemEntity> call() throws Exception {
        // The cursor already delivers rows in ORDER BY sequence, so no sorting is done in Java.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "idLocal");
          final int _cursorIndexOfIdRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "idRemote");
          final int _cursorIndexOfIdItemLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "idItemLocal");
          final int _cursorIndexOfIdItemRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "idItemRemote");
          final int _cursorIndexOfDateRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "dateRegistered");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpdated");
          final int _cursorIndexOfIdOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "idOwner");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfDue = CursorUtil.getColumnIndexOrThrow(_cursor, "due");
          final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
          final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "dayOfWeek");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfAccomplished = CursorUtil.getColumnIndexOrThrow(_cursor, "accomplished");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfEncouragingMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "encouragingMessage");
          final int _cursorIndexOfReferenceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceCount");
          final int _cursorIndexOfPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "popular");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfDescriptionColorHex = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionColorHex");
          final int _cursorIndexOfOriginItemUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "originItemUuid");
          // Rows are appended in cursor order, so the list keeps the ORDER BY sequence from the
          // SQL.
          final List<ManualItemEntity> _result = new ArrayList<ManualItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ManualItemEntity _item;
            final String _tmpIdLocal;
            if (_cursor.isNull(_cursorIndexOfIdLocal)) {
              _tmpIdLocal = null;
            } else {
              _tmpIdLocal = _cursor.getString(_cursorIndexOfIdLocal);
            }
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
            final String _tmpDateRegistered;
            if (_cursor.isNull(_cursorIndexOfDateRegistered)) {
              _tmpDateRegistered = null;
            } else {
              _tmpDateRegistered = _cursor.getString(_cursorIndexOfDateRegistered);
            }
            final String _tmpDateUpdated;
            if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
              _tmpDateUpdated = null;
            } else {
              _tmpDateUpdated = _cursor.getString(_cursorIndexOfDateUpdated);
            }
            final int _tmpIdOwner;
            _tmpIdOwner = _cursor.getInt(_cursorIndexOfIdOwner);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpOrigin;
            if (_cursor.isNull(_cursorIndexOfOrigin)) {
              _tmpOrigin = null;
            } else {
              _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
            }
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final String _tmpDue;
            if (_cursor.isNull(_cursorIndexOfDue)) {
              _tmpDue = null;
            } else {
              _tmpDue = _cursor.getString(_cursorIndexOfDue);
            }
            final String _tmpReminder;
            if (_cursor.isNull(_cursorIndexOfReminder)) {
              _tmpReminder = null;
            } else {
              _tmpReminder = _cursor.getString(_cursorIndexOfReminder);
            }
            final int _tmpDayOfWeek;
            _tmpDayOfWeek = _cursor.getInt(_cursorIndexOfDayOfWeek);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final boolean _tmpFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp != 0;
            final boolean _tmpAccomplished;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAccomplished);
            // Every row here passed accomplished = 0, so this decodes to false for each of them.
            _tmpAccomplished = _tmp_1 != 0;
            final boolean _tmpDeleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_2 != 0;
            final boolean _tmpActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_3 != 0;
            final String _tmpImageId;
            if (_cursor.isNull(_cursorIndexOfImageId)) {
              _tmpImageId = null;
            } else {
              _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            }
            final String _tmpEncouragingMessage;
            if (_cursor.isNull(_cursorIndexOfEncouragingMessage)) {
              _tmpEncouragingMessage = null;
            } else {
              _tmpEncouragingMessage = _cursor.getString(_cursorIndexOfEncouragingMessage);
            }
            final int _tmpReferenceCount;
            _tmpReferenceCount = _cursor.getInt(_cursorIndexOfReferenceCount);
            final boolean _tmpPopular;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfPopular);
            _tmpPopular = _tmp_4 != 0;
            final boolean _tmpIsNew;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_5 != 0;
            final String _tmpDescriptionColorHex;
            if (_cursor.isNull(_cursorIndexOfDescriptionColorHex)) {
              _tmpDescriptionColorHex = null;
            } else {
              _tmpDescriptionColorHex = _cursor.getString(_cursorIndexOfDescriptionColorHex);
            }
            final String _tmpOriginItemUuid;
            if (_cursor.isNull(_cursorIndexOfOriginItemUuid)) {
              _tmpOriginItemUuid = null;
            } else {
              _tmpOriginItemUuid = _cursor.getString(_cursorIndexOfOriginItemUuid);
            }
            _item = new ManualItemEntity(_tmpIdLocal,_tmpIdRemote,_tmpIdItemLocal,_tmpIdItemRemote,_tmpDateRegistered,_tmpDateUpdated,_tmpIdOwner,_tmpType,_tmpOrigin,_tmpPriority,_tmpDue,_tmpReminder,_tmpDayOfWeek,_tmpDescription,_tmpCategory,_tmpNote,_tmpFavorite,_tmpAccomplished,_tmpDeleted,_tmpActive,_tmpImageId,_tmpEncouragingMessage,_tmpReferenceCount,_tmpPopular,_tmpIsNew,_tmpDescriptionColorHex,_tmpOriginItemUuid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Statement released on finalization like the other Flow queries; each call to
      // selectNotAccomplishedByTypeFlow acquires and binds its own statement, so Flows from
      // separate calls do not share one.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits every non-deleted row of any type, ordered by dateRegistered as text, and re-emits after
  // changes to manualitem; an empty table, or one in which every row is flagged deleted, emits an
  // empty list.
  @Override
  public Flow<List<ManualItemEntity>> selectNotDeletedFlow() {
    final String _sql = "SELECT * FROM manualitem WHERE deleted = 0 ORDER BY dateRegistered";
    // Zero argument slots: nothing is bound, so the same statement serves every rerun unchanged.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only manualitem; a write to any other table does not rerun this query.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"manualitem"}, new Callable<List<ManualItemEntity>>() {
      @Override
      @NonNull
      public List<ManualItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "idLocal");
          final int _cursorIndexOfIdRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "idRemote");
          final int _cursorIndexOfIdItemLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "idItemLocal");
          final int _cursorIndexOfIdItemRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "idItemRemote");
          final int _cursorIndexOfDateRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "dateRegistered");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpdated");
          final int _cursorIndexOfIdOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "idOwner");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfDue = CursorUtil.getColumnIndexOrThrow(_cursor, "due");
          final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
          final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "dayOfWeek");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfAccomplished = CursorUtil.getColumnIndexOrThrow(_cursor, "accomplished");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfEncouragingMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "encouragingMessage");
          final int _cursorIndexOfReferenceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceCount");
          final int _cursorIndexOfPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "popular");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfDescriptionColorHex = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionColorHex");
          final int _cursorIndexOfOriginItemUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "originItemUuid");
          final List<ManualItemEntity> _result = new ArrayList<ManualItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ManualItemEntity _item;
            final String _tmpIdLocal;
            if (_cursor.isNull(_cursorIndexOfIdLocal)) {
              _tmpIdLocal = null;
            } else {
              _tmpIdLocal = _cursor.getString(_cursorIndexOfIdLocal);
            }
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
            final String _tmpDateRegistered;
            if (_cursor.isNull(_cursorIndexOfDateRegistered)) {
              _tmpDateRegistered = null;
            } else {
              _tmpDateRegistered = _cursor.getString(_cursorIndexOfDateRegistered);
            }
            final String _tmpDateUpdated;
            if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
              _tmpDateUpdated = null;
            } else {
              _tmpDateUpdated = _cursor.getString(_cursorIndexOfDateUpdated);
            }
            final int _tmpIdOwner;
            _tmpIdOwner = _cursor.getInt(_cursorIndexOfIdOwner);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpOrigin;
            if (_cursor.isNull(_cursorIndexOfOrigin)) {
              _tmpOrigin = null;
            } else {
              _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
            }
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final String _tmpDue;
            if (_cursor.isNull(_cursorIndexOfDue)) {
              _tmpDue = null;
            } else {
              _tmpDue = _cursor.getString(_cursorIndexOfDue);
            }
            final String _tmpReminder;
            if (_cursor.isNull(_cursorIndexOfReminder)) {
              _tmpReminder = null;
            } else {
              _tmpReminder = _cursor.getString(_cursorIndexOfReminder);
            }
            final int _tmpDayOfWeek;
            _tmpDayOfWeek = _cursor.getInt(_cursorIndexOfDayOfWeek);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final boolean _tmpFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp != 0;
            final boolean _tmpAccomplished;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAccomplished);
            _tmpAccomplished = _tmp_1 != 0;
            final boolean _tmpDeleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_2 != 0;
            final boolean _tmpActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_3 != 0;
            final String _tmpImageId;
            if (_cursor.isNull(_cursorIndexOfImageId)) {
              _tmpImageId = null;
            } else {
              _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            }
            final String _tmpEncouragingMessage;
            if (_cursor.isNull(_cursorIndexOfEncouragingMessage)) {
              _tmpEncouragingMessage = null;
            } else {
              _tmpEncouragingMessage = _cursor.getString(_cursorIndexOfEncouragingMessage);
            }
            final int _tmpReferenceCount;
            _tmpReferenceCount = _cursor.getInt(_cursorIndexOfReferenceCount);
            final boolean _tmpPopular;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfPopular);
            _tmpPopular = _tmp_4 != 0;
            final boolean _tmpIsNew;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_5 != 0;
            final String _tmpDescriptionColorHex;
            if (_cursor.isNull(_cursorIndexOfDescriptionColorHex)) {
              _tmpDescriptionColorHex = null;
            } else {
              _tmpDescriptionColorHex = _cursor.getString(_cursorIndexOfDescriptionColorHex);
            }
            final String _tmpOriginItemUuid;
            if (_cursor.isNull(_cursorIndexOfOriginItemUuid)) {
              _tmpOriginItemUuid = null;
            } else {
              _tmpOriginItemUuid = _cursor.getString(_cursorIndexOfOriginItemUuid);
            }
            _item = new ManualItemEntity(_tmpIdLocal,_tmpIdRemote,_tmpIdItemLocal,_tmpIdItemRemote,_tmpDateRegistered,_tmpDateUpdated,_tmpIdOwner,_tmpType,_tmpOrigin,_tmpPriority,_tmpDue,_tmpReminder,_tmpDayOfWeek,_tmpDescription,_tmpCategory,_tmpNote,_tmpFavorite,_tmpAccomplished,_tmpDeleted,_tmpActive,_tmpImageId,_tmpEncouragingMessage,_tmpReferenceCount,_tmpPopular,_tmpIsNew,_tmpDescriptionColorHex,_tmpOriginItemUuid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released here, not after each run, as with the other Flow queries, so the statement stays
      // bound and usable for every rerun while the Flow is alive.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports the type converters this data source needs; the list is empty because every column
  // maps directly to a String, long, int or boolean that the bind and read code converts itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
