package com.calsazo.data.feature.reminder.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import j8.o_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ln.s_2;

import p5.a0_2;

import p8.l_2;

import pn.f_2;

import rn.c_2;

import z4.h_2;

/**
 * This is the Room access layer for reminderitem rows. Every method wraps its SQL in a Callable
 * and hands it to o_2 with the caller's continuation. The method then returns whatever o_2
 * returns.
 */
public final class ReminderLocalDataSource_Impl implements ReminderLocalDataSource {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfReminderItemEntity;
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfReminderItemEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    @Override // com.calsazo.data.feature.reminder.local.ReminderLocalDataSource
    public Object insertReminder(final ReminderItemEntity reminderItemEntity, f_2 continuation) {
        return o_2.l(this.__db, new Callable<s_2>() {
            @Override // java.util.concurrent.Callable
            public s_2 call() throws Exception {
                // The insert and the x() call share one c()/s() bracket. x() is reached only if
                // the insert did not throw, while s() runs in every case.
                ReminderLocalDataSource_Impl.this.__db.c();
                try {
                    // The SQL is INSERT OR REPLACE, so an entity whose id already exists
                    // overwrites that row instead of failing.
                    ReminderLocalDataSource_Impl.this.__insertionAdapterOfReminderItemEntity.f(reminderItemEntity);
                    ReminderLocalDataSource_Impl.this.__db.x();
                    return s_2.a;
                } finally {
                    ReminderLocalDataSource_Impl.this.__db.s();
                }
            }
        }, continuation);
    }

    @Override // com.calsazo.data.feature.reminder.local.ReminderLocalDataSource
    public Object updateReminder(final ReminderItemEntity reminderItemEntity, c_2 continuation) {
        return o_2.l(this.__db, new Callable<s_2>() {
            @Override // java.util.concurrent.Callable
            public s_2 call() throws Exception {
                ReminderLocalDataSource_Impl.this.__db.c();
                try {
                    EntityDeletionOrUpdateAdapter adapter = ReminderLocalDataSource_Impl.this.__updateAdapterOfReminderItemEntity;
                    // The inner finally always hands the statement back to the adapter, even if
                    // binding or execution throws. This happens before the outer x()/s() steps.
                    h_2 statement = adapter.a();
                    try {
                        adapter.e(statement, reminderItemEntity);
                        // The WHERE clause matches on id, so an entity whose id has no row changes
                        // nothing.
                        statement.A();
                    } finally {
                        adapter.d(statement);
                    }
                    ReminderLocalDataSource_Impl.this.__db.x();
                    return s_2.a;
                } finally {
                    ReminderLocalDataSource_Impl.this.__db.s();
                }
            }
        }, continuation);
    }

    @Override // com.calsazo.data.feature.reminder.local.ReminderLocalDataSource
    public Object deleteAll(f_2 continuation) {
        return o_2.l(this.__db, new Callable<s_2>() {
            @Override // java.util.concurrent.Callable
            public s_2 call() throws Exception {
                // The shared statement is acquired before c() and returned after s() in the
                // finally. It is therefore given back even when the delete throws.
                h_2 acquire = ReminderLocalDataSource_Impl.this.__preparedStmtOfDeleteAll.a();
                ReminderLocalDataSource_Impl.this.__db.c();
                try {
                    // This removes every row, including those not flagged as deleted.
                    acquire.A();
                    ReminderLocalDataSource_Impl.this.__db.x();
                    return s_2.a;
                } finally {
                    ReminderLocalDataSource_Impl.this.__db.s();
                    ReminderLocalDataSource_Impl.this.__preparedStmtOfDeleteAll.d(acquire);
                }
            }
        }, continuation);
    }

    @Override // com.calsazo.data.feature.reminder.local.ReminderLocalDataSource
    public Object getReminders(f_2 continuation) {
        // Rows with deleted = 1 are filtered out, so soft-deleted reminders never appear. The
        // query takes no arguments.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.a("SELECT * FROM reminderitem WHERE deleted = 0", 0);
        return o_2.m(this.__db, false, new CancellationSignal(), new Callable<List<ReminderItemEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<ReminderItemEntity> call() throws Exception {
                String itemIdItemLocalValue;
                String itemIdLocalValue;
                boolean enabled;
                int savedItemIdLocalIndex;
                String title;
                String contents;
                // Column indices are looked up by name once per query, so reading does not rely on
                // the column order of SELECT *.
                Cursor query = l_2.R(ReminderLocalDataSource_Impl.this.__db, acquire, false);
                try {
                    int idIndex = a0_2.I(query, "id");
                    int itemIdLocalIndex = a0_2.I(query, "itemIdLocal");
                    int itemIdItemLocalIndex = a0_2.I(query, "itemIdItemLocal");
                    int deletedIndex = a0_2.I(query, "deleted");
                    int typeIndex = a0_2.I(query, "type");
                    int isEnabledIndex = a0_2.I(query, "isEnabled");
                    int dateTimeIndex = a0_2.I(query, "dateTime");
                    int titleIndex = a0_2.I(query, "title");
                    int contentsIndex = a0_2.I(query, "contents");
                    int isRepeatIndex = a0_2.I(query, "isRepeat");
                    int intervalIndex = a0_2.I(query, "interval");
                    // An empty table yields an empty list, never null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        int id = query.getInt(idIndex);
                        // Nullable text columns map SQL NULL to Java null. Boolean columns are
                        // read as integers, where any nonzero value counts as true.
                        String itemIdLocal = query.isNull(itemIdLocalIndex) ? null : query.getString(itemIdLocalIndex);
                        String itemIdItemLocal = query.isNull(itemIdItemLocalIndex) ? null : query.getString(itemIdItemLocalIndex);
                        boolean deleted = query.getInt(deletedIndex) != 0;
                        String type = query.isNull(typeIndex) ? null : query.getString(typeIndex);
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
                        // The argument order must match the entity constructor: id, itemIdLocal,
                        // itemIdItemLocal, deleted, type, enabled, dateTime, title, contents,
                        // isRepeat, interval.
                        arrayList.add(new ReminderItemEntity(id, itemIdLocalValue, itemIdItemLocalValue, deleted, type, enabled, dateTime, title, contents, query.getInt(isRepeatIndex) != 0, query.getInt(intervalIndex)));
                        itemIdLocalIndex = savedItemIdLocalIndex;
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed and acquire.z() is called even if reading a row throws.
                    query.close();
                    acquire.z();
                }
            }
        }, continuation);
    }

    @Override // com.calsazo.data.feature.reminder.local.ReminderLocalDataSource
    public Object searchReminders(String str, f_2 continuation) {
        // Only enabled, not-deleted rows match. Because LIKE is used, % and _ in str act as
        // wildcards. A null str is bound as NULL, which LIKE never matches, so the result is then
        // empty.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.a("SELECT id FROM reminderitem WHERE itemIdLocal LIKE ? AND deleted = 0 AND isEnabled = 1", 1);
        if (str == null) {
            acquire.e0(1);
        } else {
            acquire.P(str, 1);
        }
        return o_2.m(this.__db, false, new CancellationSignal(), new Callable<List<Integer>>() {
            @Override // java.util.concurrent.Callable
            public List<Integer> call() throws Exception {
                Cursor query = l_2.R(ReminderLocalDataSource_Impl.this.__db, acquire, false);
                try {
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Column 0 is id, the only column selected.
                        arrayList.add(Integer.valueOf(query.getInt(0)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.z();
                }
            }
        }, continuation);
    }

    @Override // com.calsazo.data.feature.reminder.local.ReminderLocalDataSource
    public Object getReminderDateTimes(f_2 continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.a("SELECT dateTime FROM reminderitem WHERE itemIdLocal = ?", 1);
        // The single argument is always bound as null
        acquire.e0(1);
        return o_2.m(this.__db, false, new CancellationSignal(), new Callable<List<String>>() {
            @Override // java.util.concurrent.Callable
            public List<String> call() throws Exception {
                Cursor query = l_2.R(ReminderLocalDataSource_Impl.this.__db, acquire, false);
                try {
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // NULL dateTime values are added as null rather than skipped, so the list
                        // has one entry per matching row.
                        String string = query.isNull(0) ? null : query.getString(0);
                        arrayList.add(string);
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.z();
                }
            }
        }, continuation);
    }

    public ReminderLocalDataSource_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Parameters are 1-based and follow the column list in the SQL. Because id is bound too, a
        // given id decides which existing row REPLACE overwrites.
        this.__insertionAdapterOfReminderItemEntity = new EntityInsertionAdapter(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            public String c() {
                return "INSERT OR REPLACE INTO `reminderitem` (`id`,`itemIdLocal`,`itemIdItemLocal`,`deleted`,`type`,`isEnabled`,`dateTime`,`title`,`contents`,`isRepeat`,`interval`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void e(h_2 supportSQLiteStatement, Object entity) {
                ReminderItemEntity reminderItemEntity = (ReminderItemEntity) entity;
                // Booleans are written as 1 or 0. This matches the != 0 reads in getReminders and
                // the deleted = 0 and isEnabled = 1 filters in the queries.
                supportSQLiteStatement.D(reminderItemEntity.getId(), 1);
                if (reminderItemEntity.getItemIdLocal() == null) {
                    supportSQLiteStatement.e0(2);
                } else {
                    supportSQLiteStatement.P(reminderItemEntity.getItemIdLocal(), 2);
                }
                if (reminderItemEntity.getItemIdItemLocal() == null) {
                    supportSQLiteStatement.e0(3);
                } else {
                    supportSQLiteStatement.P(reminderItemEntity.getItemIdItemLocal(), 3);
                }
                supportSQLiteStatement.D(reminderItemEntity.isDeleted() ? 1L : 0L, 4);
                if (reminderItemEntity.getType() == null) {
                    supportSQLiteStatement.e0(5);
                } else {
                    supportSQLiteStatement.P(reminderItemEntity.getType(), 5);
                }
                supportSQLiteStatement.D(reminderItemEntity.isEnabled() ? 1L : 0L, 6);
                if (reminderItemEntity.getDateTime() == null) {
                    supportSQLiteStatement.e0(7);
                } else {
                    supportSQLiteStatement.P(reminderItemEntity.getDateTime(), 7);
                }
                if (reminderItemEntity.getTitle() == null) {
                    supportSQLiteStatement.e0(8);
                } else {
                    supportSQLiteStatement.P(reminderItemEntity.getTitle(), 8);
                }
                if (reminderItemEntity.getContents() == null) {
                    supportSQLiteStatement.e0(9);
                } else {
                    supportSQLiteStatement.P(reminderItemEntity.getContents(), 9);
                }
                supportSQLiteStatement.D(reminderItemEntity.isRepeat() ? 1L : 0L, 10);
                supportSQLiteStatement.D(reminderItemEntity.getInterval(), 11);
            }
        };
        // This adapter binds the same 11 SET values as the insert, then binds id again for the
        // WHERE clause. Since both come from getId(), an update can never move a row to a
        // different id.
        this.__updateAdapterOfReminderItemEntity = new EntityDeletionOrUpdateAdapter(__db) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public String c() {
                return "UPDATE OR ABORT `reminderitem` SET `id` = ?,`itemIdLocal` = ?,`itemIdItemLocal` = ?,`deleted` = ?,`type` = ?,`isEnabled` = ?,`dateTime` = ?,`title` = ?,`contents` = ?,`isRepeat` = ?,`interval` = ? WHERE `id` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void e(h_2 supportSQLiteStatement, Object entity) {
                ReminderItemEntity reminderItemEntity = (ReminderItemEntity) entity;
                supportSQLiteStatement.D(reminderItemEntity.getId(), 1);
                if (reminderItemEntity.getItemIdLocal() == null) {
                    supportSQLiteStatement.e0(2);
                } else {
                    supportSQLiteStatement.P(reminderItemEntity.getItemIdLocal(), 2);
                }
                if (reminderItemEntity.getItemIdItemLocal() == null) {
                    supportSQLiteStatement.e0(3);
                } else {
                    supportSQLiteStatement.P(reminderItemEntity.getItemIdItemLocal(), 3);
                }
                supportSQLiteStatement.D(reminderItemEntity.isDeleted() ? 1L : 0L, 4);
                if (reminderItemEntity.getType() == null) {
                    supportSQLiteStatement.e0(5);
                } else {
                    supportSQLiteStatement.P(reminderItemEntity.getType(), 5);
                }
                supportSQLiteStatement.D(reminderItemEntity.isEnabled() ? 1L : 0L, 6);
                if (reminderItemEntity.getDateTime() == null) {
                    supportSQLiteStatement.e0(7);
                } else {
                    supportSQLiteStatement.P(reminderItemEntity.getDateTime(), 7);
                }
                if (reminderItemEntity.getTitle() == null) {
                    supportSQLiteStatement.e0(8);
                } else {
                    supportSQLiteStatement.P(reminderItemEntity.getTitle(), 8);
                }
                if (reminderItemEntity.getContents() == null) {
                    supportSQLiteStatement.e0(9);
                } else {
                    supportSQLiteStatement.P(reminderItemEntity.getContents(), 9);
                }
                supportSQLiteStatement.D(reminderItemEntity.isRepeat() ? 1L : 0L, 10);
                supportSQLiteStatement.D(reminderItemEntity.getInterval(), 11);
                // Parameter 12 is the WHERE id, taken from the same getId() as parameter 1.
                supportSQLiteStatement.D(reminderItemEntity.getId(), 12);
            }
        };
        // This single shared DELETE statement is reused by deleteAll. It is acquired and returned
        // per call.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String c() {
                return "DELETE FROM reminderitem";
            }
        };
    }
}
