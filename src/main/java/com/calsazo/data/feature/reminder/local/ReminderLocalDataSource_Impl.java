/*
 * Stores ReminderItemEntity rows in the reminderitem table. Writes are an insert-or-replace, an
 * update keyed by id, and a delete of every row. Reads list the rows not flagged deleted, find ids
 * of enabled rows by an itemIdLocal pattern, and list every dateTime for one itemIdLocal. The
 * constructor builds the three statement helpers once, and each write method reuses them. Writes
 * pass true to CoroutinesRoom and run inside an explicit transaction. Reads pass false plus a
 * fresh CancellationSignal and acquire their query per call.
 */
package com.calsazo.data.feature.reminder.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.CoroutinesRoom;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;


import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * This is the Room access layer for reminderitem rows. Every method wraps its SQL in a Callable
 * and hands it to CoroutinesRoom with the caller's continuation. The method then returns whatever CoroutinesRoom
 * returns.
 */
public final class ReminderLocalDataSource_Impl implements ReminderLocalDataSource {
    /**
     * The database is shared by every query, transaction and helper below.
     */
    private final RoomDatabase __db;
    /**
     * INSERT OR REPLACE, so inserting an entity whose id already exists overwrites that row
     * instead of failing.
     */
    private final EntityInsertionAdapter __insertionAdapterOfReminderItemEntity;
    /**
     * Updates the row whose id equals the entity's id. When no row has that id, nothing changes
     * and no error is raised.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfReminderItemEntity;
    /**
     * A reusable DELETE statement. Each acquire must be paired with a release so the next
     * deleteAll can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * The true flag marks this call as a write for CoroutinesRoom. The Object returned follows the
     * suspend-call convention of CoroutinesRoom.execute, ending in Unit.
     */
    @Override // com.calsazo.data.feature.reminder.local.ReminderLocalDataSource
    public Object insertReminder(final ReminderItemEntity reminderItemEntity, Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // The insert and setTransactionSuccessful share one begin/end bracket, reached only if
                // the insert did not throw, while endTransaction runs in every case.
                ReminderLocalDataSource_Impl.this.__db.beginTransaction();
                try {
                    ReminderLocalDataSource_Impl.this.__insertionAdapterOfReminderItemEntity.insert(reminderItemEntity);
                    ReminderLocalDataSource_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // If the insert threw, setTransactionSuccessful was never reached, so this
                    // call rolls back and the table is left as it was.
                    ReminderLocalDataSource_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * The entity's id is used both as a SET value and in the WHERE clause, so this method never
     * changes a row's key.
     */
    @Override // com.calsazo.data.feature.reminder.local.ReminderLocalDataSource
    public Object updateReminder(final ReminderItemEntity reminderItemEntity, Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                ReminderLocalDataSource_Impl.this.__db.beginTransaction();
                try {
                    EntityDeletionOrUpdateAdapter adapter = ReminderLocalDataSource_Impl.this.__updateAdapterOfReminderItemEntity;
                    // handle binds all twelve placeholders and executes the update. A constraint
                    // failure throws, skips setTransactionSuccessful and so rolls the transaction
                    // back.
                    adapter.handle(reminderItemEntity);
                    ReminderLocalDataSource_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ReminderLocalDataSource_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Removes every row, including those not flagged deleted. The reads below instead only filter
     * on the deleted flag.
     */
    @Override // com.calsazo.data.feature.reminder.local.ReminderLocalDataSource
    public Object deleteAll(Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // The shared statement is acquired before beginTransaction and returned after endTransaction in the
                // finally. It is therefore given back even when the delete throws.
                SupportSQLiteStatement acquire = ReminderLocalDataSource_Impl.this.__preparedStmtOfDeleteAll.acquire();
                ReminderLocalDataSource_Impl.this.__db.beginTransaction();
                try {
                    // The count of deleted rows returned here is ignored; an empty table simply
                    // deletes nothing.
                    acquire.executeUpdateDelete();
                    ReminderLocalDataSource_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ReminderLocalDataSource_Impl.this.__db.endTransaction();
                    ReminderLocalDataSource_Impl.this.__preparedStmtOfDeleteAll.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Rows with a non-zero deleted flag stay in the table but are skipped. An empty result yields
     * an empty list, never null.
     */
    @Override // com.calsazo.data.feature.reminder.local.ReminderLocalDataSource
    public Object getReminders(Continuation continuation) {
        // The second argument is 0 because this SQL has no placeholders to bind.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM reminderitem WHERE deleted = 0", 0);
        // The false flag runs the read without a wrapping transaction. The new CancellationSignal
        // lets the query stop if the coroutine is cancelled.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<ReminderItemEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<ReminderItemEntity> call() throws Exception {
                String itemIdItemLocalValue;
                String itemIdLocalValue;
                boolean enabled;
                int savedItemIdLocalIndex;
                String title;
                String contents;
                // The false argument asks DBUtil not to copy the cursor into memory, so rows are
                // read directly from it.
                Cursor query = DBUtil.query(ReminderLocalDataSource_Impl.this.__db, acquire, false);
                try {
                    // Each column index is looked up by name once, before the loop. A missing
                    // column throws IllegalArgumentException instead of letting a wrong column be
                    // read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int itemIdLocalIndex = CursorUtil.getColumnIndexOrThrow(query, "itemIdLocal");
                    int itemIdItemLocalIndex = CursorUtil.getColumnIndexOrThrow(query, "itemIdItemLocal");
                    int deletedIndex = CursorUtil.getColumnIndexOrThrow(query, "deleted");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(query, "type");
                    int isEnabledIndex = CursorUtil.getColumnIndexOrThrow(query, "isEnabled");
                    int dateTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "dateTime");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int contentsIndex = CursorUtil.getColumnIndexOrThrow(query, "contents");
                    int isRepeatIndex = CursorUtil.getColumnIndexOrThrow(query, "isRepeat");
                    int intervalIndex = CursorUtil.getColumnIndexOrThrow(query, "interval");
                    // The list is presized to the row count so it does not grow while filling.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        int id = query.getInt(idIndex);
                        String itemIdLocal = query.isNull(itemIdLocalIndex) ? null : query.getString(itemIdLocalIndex);
                        String itemIdItemLocal = query.isNull(itemIdItemLocalIndex) ? null : query.getString(itemIdItemLocalIndex);
                        // Booleans are stored as integers and any non-zero value reads as true;
                        // for example, a stored 2 gives deleted = true.
                        boolean deleted = query.getInt(deletedIndex) != 0;
                        String type = query.isNull(typeIndex) ? null : query.getString(typeIndex);
                        // Both branches assign the same three values, and only enabled differs
                        // between them.
                        if (query.getInt(isEnabledIndex) != 0) {
                            itemIdItemLocalValue = itemIdItemLocal;
                            enabled = true;
                            savedItemIdLocalIndex = itemIdLocalIndex;
                            itemIdLocalValue = itemIdLocal;
                        } else {
                            itemIdItemLocalValue = itemIdItemLocal;
                            itemIdLocalValue = itemIdLocal;
                            enabled = false;
                            savedItemIdLocalIndex = itemIdLocalIndex;
                        }
                        // For each nullable text column, SQL NULL becomes a Java null instead of
                        // calling getString on an empty cell.
                        String dateTime = query.isNull(dateTimeIndex) ? null : query.getString(dateTimeIndex);
                        if (query.isNull(titleIndex)) {
                            title = null;
                        } else {
                            title = query.getString(titleIndex);
                        }
                        if (query.isNull(contentsIndex)) {
                            contents = null;
                        } else {
                            contents = query.getString(contentsIndex);
                        }
                        // The argument order follows the column order: id, itemIdLocal,
                        // itemIdItemLocal, deleted, type, enabled, dateTime, title, contents,
                        // isRepeat, interval. isRepeat and interval are read inline.
                        arrayList.add(new ReminderItemEntity(id, itemIdLocalValue, itemIdItemLocalValue, deleted, type, enabled, dateTime, title, contents, query.getInt(isRepeatIndex) != 0, query.getInt(intervalIndex)));
                        // This restores the value saved above, so the index is the same for the
                        // next row.
                        itemIdLocalIndex = savedItemIdLocalIndex;
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed and acquire.release() is called even if reading a row throws.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns ids of enabled, non-deleted rows whose itemIdLocal matches str under SQL LIKE. str
     * is bound as the whole pattern, so the caller supplies any % or _ wildcards. For example,
     * "abc%" matches "abc1". A null str binds NULL, and LIKE NULL matches nothing, giving an empty
     * list.
     */
    @Override // com.calsazo.data.feature.reminder.local.ReminderLocalDataSource
    public Object searchReminders(String str, Continuation continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT id FROM reminderitem WHERE itemIdLocal LIKE ? AND deleted = 0 AND isEnabled = 1", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<Integer>>() {
            @Override // java.util.concurrent.Callable
            public List<Integer> call() throws Exception {
                Cursor query = DBUtil.query(ReminderLocalDataSource_Impl.this.__db, acquire, false);
                try {
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Column 0 is the only selected column, id.
                        arrayList.add(Integer.valueOf(query.getInt(0)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Uses exact equality on itemIdLocal with no deleted or isEnabled filter, so dateTimes of
     * flagged and disabled rows are included. A null str matches no row, because = NULL is never
     * true.
     */
    @Override // com.calsazo.data.feature.reminder.local.ReminderLocalDataSource
    public Object getReminderDateTimes(String str, Continuation continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT dateTime FROM reminderitem WHERE itemIdLocal = ?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<String>>() {
            @Override // java.util.concurrent.Callable
            public List<String> call() throws Exception {
                Cursor query = DBUtil.query(ReminderLocalDataSource_Impl.this.__db, acquire, false);
                try {
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // A NULL dateTime stays in the list as a null entry, so the list size
                        // equals the number of matching rows.
                        String string = query.isNull(0) ? null : query.getString(0);
                        arrayList.add(string);
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Each instance builds its own insert, update and delete helpers, all bound to the database
     * passed in.
     */
    public ReminderLocalDataSource_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfReminderItemEntity = new EntityInsertionAdapter(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // The column list and the eleven placeholders must line up with the indexes bind
                // uses below. Adding a column means changing both.
                return "INSERT OR REPLACE INTO `reminderitem` (`id`,`itemIdLocal`,`itemIdItemLocal`,`deleted`,`type`,`isEnabled`,`dateTime`,`title`,`contents`,`isRepeat`,`interval`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
                ReminderItemEntity reminderItemEntity = (ReminderItemEntity) entity;
                // Placeholders are 1-based: the id goes to 1, the booleans to 4, 6 and 10, and
                // interval to 11.
                supportSQLiteStatement.bindLong(1, reminderItemEntity.getId());
                if (reminderItemEntity.getItemIdLocal() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, reminderItemEntity.getItemIdLocal());
                }
                if (reminderItemEntity.getItemIdItemLocal() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, reminderItemEntity.getItemIdItemLocal());
                }
                // true is written as 1L and false as 0L, matching the deleted = 0 and isEnabled =
                // 1 filters in the reads.
                supportSQLiteStatement.bindLong(4, reminderItemEntity.getDeleted() ? 1L : 0L);
                if (reminderItemEntity.getType() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, reminderItemEntity.getType());
                }
                supportSQLiteStatement.bindLong(6, reminderItemEntity.isEnabled() ? 1L : 0L);
                if (reminderItemEntity.getDateTime() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, reminderItemEntity.getDateTime());
                }
                if (reminderItemEntity.getTitle() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, reminderItemEntity.getTitle());
                }
                if (reminderItemEntity.getContents() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, reminderItemEntity.getContents());
                }
                supportSQLiteStatement.bindLong(10, reminderItemEntity.isRepeat() ? 1L : 0L);
                // interval is written as a long here and read back with getInt in getReminders.
                supportSQLiteStatement.bindLong(11, reminderItemEntity.getInterval());
            }
        };
        this.__updateAdapterOfReminderItemEntity = new EntityDeletionOrUpdateAdapter(__db) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public String createQuery() {
                // Twelve placeholders: eleven SET values plus the id in the WHERE clause. OR ABORT
                // makes a constraint failure undo this statement and throw.
                return "UPDATE OR ABORT `reminderitem` SET `id` = ?,`itemIdLocal` = ?,`itemIdItemLocal` = ?,`deleted` = ?,`type` = ?,`isEnabled` = ?,`dateTime` = ?,`title` = ?,`contents` = ?,`isRepeat` = ?,`interval` = ? WHERE `id` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
                ReminderItemEntity reminderItemEntity = (ReminderItemEntity) entity;
                supportSQLiteStatement.bindLong(1, reminderItemEntity.getId());
                if (reminderItemEntity.getItemIdLocal() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, reminderItemEntity.getItemIdLocal());
                }
                if (reminderItemEntity.getItemIdItemLocal() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, reminderItemEntity.getItemIdItemLocal());
                }
                supportSQLiteStatement.bindLong(4, reminderItemEntity.getDeleted() ? 1L : 0L);
                if (reminderItemEntity.getType() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, reminderItemEntity.getType());
                }
                supportSQLiteStatement.bindLong(6, reminderItemEntity.isEnabled() ? 1L : 0L);
                if (reminderItemEntity.getDateTime() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, reminderItemEntity.getDateTime());
                }
                if (reminderItemEntity.getTitle() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, reminderItemEntity.getTitle());
                }
                if (reminderItemEntity.getContents() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, reminderItemEntity.getContents());
                }
                supportSQLiteStatement.bindLong(10, reminderItemEntity.isRepeat() ? 1L : 0L);
                supportSQLiteStatement.bindLong(11, reminderItemEntity.getInterval());
                // Index 12 feeds WHERE id = ?, so the row updated is the one whose id equals the
                // entity's id.
                supportSQLiteStatement.bindLong(12, reminderItemEntity.getId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // There is no WHERE clause, so this clears the whole table.
                return "DELETE FROM reminderitem";
            }
        };
    }
}
