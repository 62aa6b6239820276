/*
 * Keeps rows of the Room table user as UserEntity objects behind the UserLocalDataSource
 * interface. The constructor prepares two reusable statements on the shared database: an
 * insert-or-replace adapter that binds a UserEntity by position, and a delete-all statement.
 * upsertUser and deleteUser run these inside write transactions through CoroutinesRoom.execute.
 * getUser reads one row as a suspend call. observeUser returns a Flow that re-queries the whole
 * table whenever Room marks user as changed. The readers map columns by name while the writer
 * binds by index, so all of them must track the same fifteen columns.
 */
package com.calsazo.data.feature.user.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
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

import kotlinx.coroutines.flow.Flow;


import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserLocalDataSource_Impl implements UserLocalDataSource {

    /**
     * Every statement, query and transaction in this class runs against this database. getDb also
     * hands it to helper callables.
     */
    private final RoomDatabase __db;
    /**
     * Created once per instance and reused by every upsertUser call. Its bind() maps a UserEntity
     * onto the fifteen placeholders.
     */
    private final EntityInsertionAdapter __insertionAdapterOfUserEntity;
    /**
     * A single shared compiled DELETE statement. Each use must acquire() it and later release() it
     * so the next call can take it again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * The database is stored in __db and also passed to both statement holders, which compile
     * their SQL against it.
     */
    public UserLocalDataSource_Impl(RoomDatabase database) {
        __db = database;
        __insertionAdapterOfUserEntity = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // The fifteen placeholders are positional. bind() binds them by index 1 to 15 in
                // exactly this column order, so a column added or moved here must move in bind() too.
                return "INSERT OR REPLACE INTO `user` (`seq`,`userId`,`type`,`ssoId`,`email`,`nickname`,`image`,`biography`,`tags`,`morningReminderTime`,`eveningReminderTime`,`isMorningReminderActive`,`isEveningReminderActive`,`isPrivateAccount`,`offlineUpdatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object item) {
                // The cast is unchecked. Passing anything other than a UserEntity to the adapter
                // throws ClassCastException here, before any value is bound.
                UserEntity entity = (UserEntity) item;
                // seq is a primitive long, so it is always bound. Under INSERT OR REPLACE, a row
                // that conflicts with an existing one on a primary or unique key replaces that row
                // instead of failing.
                stmt.bindLong(1, entity.getSeq());
                // Each nullable text column binds SQL NULL when its getter returns null. getUser
                // and observeUser turn that NULL back into null through their isNull checks.
                if (entity.getUserId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getUserId());
                }
                if (entity.getType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getType());
                }
                if (entity.getSsoId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getSsoId());
                }
                if (entity.getEmail() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.getEmail());
                }
                if (entity.getNickname() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.getNickname());
                }
                if (entity.getImage() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.getImage());
                }
                if (entity.getBiography() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, entity.getBiography());
                }
                if (entity.getTags() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, entity.getTags());
                }
                if (entity.getMorningReminderTime() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, entity.getMorningReminderTime());
                }
                if (entity.getEveningReminderTime() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, entity.getEveningReminderTime());
                }
                // Booleans are stored as the integers 1 or 0. The readers convert them back with
                // != 0, so true round-trips as 1 and false as 0.
                stmt.bindLong(12, (long) (entity.isMorningReminderActive() ? 1 : 0));
                stmt.bindLong(13, (long) (entity.isEveningReminderActive() ? 1 : 0));
                stmt.bindLong(14, (long) (entity.isPrivateAccount() ? 1 : 0));
                // offlineUpdatedAt is stored as text, not as a number. Any ordering or comparison
                // on it in SQL is therefore string comparison.
                if (entity.getOfflineUpdatedAt() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, entity.getOfflineUpdatedAt());
                }
            }
        };
        // Has no WHERE clause, so it removes every row in user. The same compiled statement serves
        // every deleteUser call.
        __preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                String query = "DELETE FROM user";
                return query;
            }
        };
    }

    // Gives classes outside this one access to the database.
    public static RoomDatabase getDb(UserLocalDataSource_Impl impl) {
        return impl.__db;
    }

    /**
     * Suspends until the insert has committed. The true argument marks the work as transactional,
     * so Room runs it on its transaction dispatcher and it cannot interleave with other
     * transactions on this database.
     */
    @Override
    public Object upsertUser(UserEntity entity, Continuation continuation) {
        // The insert runs between beginTransaction() and endTransaction(). setTransactionSuccessful()
        // is reached only if adapter.insert returns normally, and the finally runs endTransaction()
        // on both paths.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                RoomDatabase db = __db;
                db.beginTransaction();
                try {
                    EntityInsertionAdapter adapter = __insertionAdapterOfUserEntity;
                    // When the entity conflicts on a key with a stored row, the REPLACE clause
                    // overwrites that row. Calling upsertUser twice with the same entity therefore
                    // still leaves one row.
                    adapter.insert(entity);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                // Unit is returned only after endTransaction, so the caller resumes after the
                // commit. An exception from insert skips setTransactionSuccessful, which rolls the
                // transaction back, and then reaches the caller.
                return Unit.INSTANCE;
            }
        }, continuation);
    }

    /**
     * Empties the user table in one write transaction. On an already empty table it deletes zero
     * rows and still completes normally.
     */
    @Override
    public Object deleteUser(Continuation continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is taken before the try. It is handed back through delStmt.release in
                // the finally, after db2.endTransaction(), so it is returned even when executeUpdateDelete() throws.
                SupportSQLiteStatement stmt = __preparedStmtOfDeleteAll.acquire();
                RoomDatabase db = __db;
                db.beginTransaction();
                try {
                    // The count of deleted rows returned here is dropped. Callers get Unit either
                    // way and cannot tell whether anything was removed.
                    stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                } finally {
                    RoomDatabase db2 = __db;
                    db2.endTransaction();
                    SharedSQLiteStatement delStmt = __preparedStmtOfDeleteAll;
                    delStmt.release(stmt);
                }
                return Unit.INSTANCE;
            }
        }, continuation);
    }

    /**
     * Returns the first row of user as a UserEntity, or null when the table is empty, and LIMIT 1
     * drops any further rows. The false argument runs the read outside a transaction. The
     * cancellation signal lets Room abort the running query if the calling coroutine is cancelled.
     */
    @Override
    public Object getUser(Continuation continuation) {
        String sql = "SELECT * FROM user LIMIT 1";
        // The query takes zero bind arguments. It comes from Room's shared pool and goes back to
        // the pool through release() in the finally below.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(sql, 0);
        CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<UserEntity>() {
            @Override
            public UserEntity call() {
                Cursor _cursor = DBUtil.query(__db, acquire, false);
                try {
                    // Indexes are looked up by column name, so the column order of SELECT * does
                    // not matter. If the table lacks a named column, getColumnIndexOrThrow throws
                    // before any row is read, and the finally still closes the cursor.
                    int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
                    int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfSsoId = CursorUtil.getColumnIndexOrThrow(_cursor, "ssoId");
                    int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
                    int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    int _cursorIndexOfBiography = CursorUtil.getColumnIndexOrThrow(_cursor, "biography");
                    int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                    int _cursorIndexOfMorningReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "morningReminderTime");
                    int _cursorIndexOfEveningReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eveningReminderTime");
                    int _cursorIndexOfIsMorningReminderActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isMorningReminderActive");
                    int _cursorIndexOfIsEveningReminderActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isEveningReminderActive");
                    int _cursorIndexOfIsPrivateAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivateAccount");
                    int _cursorIndexOfOfflineUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineUpdatedAt");
                    UserEntity _result = null;
                    // On an empty result moveToFirst is false, so _result stays null and null is
                    // what the suspend call returns.
                    if (_cursor.moveToFirst()) {
                        long _cursorIndexOfSeqTmp = _cursor.getLong(_cursorIndexOfSeq);
                        String _cursorIndexOfUserIdTmp = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId);
                        String _cursorIndexOfTypeTmp = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                        String _cursorIndexOfSsoIdTmp = _cursor.isNull(_cursorIndexOfSsoId) ? null : _cursor.getString(_cursorIndexOfSsoId);
                        String _cursorIndexOfEmailTmp = _cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail);
                        String _cursorIndexOfNicknameTmp = _cursor.isNull(_cursorIndexOfNickname) ? null : _cursor.getString(_cursorIndexOfNickname);
                        String _cursorIndexOfImageTmp = _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage);
                        String _cursorIndexOfBiographyTmp = _cursor.isNull(_cursorIndexOfBiography) ? null : _cursor.getString(_cursorIndexOfBiography);
                        String _cursorIndexOfTagsTmp = _cursor.isNull(_cursorIndexOfTags) ? null : _cursor.getString(_cursorIndexOfTags);
                        String _cursorIndexOfMorningReminderTimeTmp = _cursor.isNull(_cursorIndexOfMorningReminderTime) ? null : _cursor.getString(_cursorIndexOfMorningReminderTime);
                        String _cursorIndexOfEveningReminderTimeTmp = _cursor.isNull(_cursorIndexOfEveningReminderTime) ? null : _cursor.getString(_cursorIndexOfEveningReminderTime);
                        boolean _cursorIndexOfIsMorningReminderActiveTmp;
                        // Any nonzero stored integer reads as true, not just 1.
                        _cursorIndexOfIsMorningReminderActiveTmp = _cursor.getInt(_cursorIndexOfIsMorningReminderActive) != 0;
                        boolean _cursorIndexOfIsEveningReminderActiveTmp;
                        _cursorIndexOfIsEveningReminderActiveTmp = _cursor.getInt(_cursorIndexOfIsEveningReminderActive) != 0;
                        boolean _cursorIndexOfIsPrivateAccountTmp;
                        _cursorIndexOfIsPrivateAccountTmp = _cursor.getInt(_cursorIndexOfIsPrivateAccount) != 0;
                        String _cursorIndexOfOfflineUpdatedAtTmp = _cursor.isNull(_cursorIndexOfOfflineUpdatedAt) ? null : _cursor.getString(_cursorIndexOfOfflineUpdatedAt);
                        // The constructor arguments follow the same column order as the INSERT
                        // statement, so a new column must be added to both places in the same
                        // position.
                        _result = new UserEntity(_cursorIndexOfSeqTmp, _cursorIndexOfUserIdTmp, _cursorIndexOfTypeTmp, _cursorIndexOfSsoIdTmp, _cursorIndexOfEmailTmp, _cursorIndexOfNicknameTmp, _cursorIndexOfImageTmp, _cursorIndexOfBiographyTmp, _cursorIndexOfTagsTmp, _cursorIndexOfMorningReminderTimeTmp, _cursorIndexOfEveningReminderTimeTmp, _cursorIndexOfIsMorningReminderActiveTmp, _cursorIndexOfIsEveningReminderActiveTmp, _cursorIndexOfIsPrivateAccountTmp, _cursorIndexOfOfflineUpdatedAtTmp);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Releasing right after the single run is correct here because this callable
                    // executes once per getUser call.
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Emits the full list of user rows and re-runs the query each time Room invalidates the user
     * table. Writes through upsertUser or deleteUser therefore produce a fresh emission. An empty
     * table emits an empty list, never null.
     */
    @Override
    public Flow observeUser() {
        String sql = "SELECT * FROM user";
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(sql, 0);
        // The table array tells Room what to watch. A change to a table not named here triggers no
        // re-query, even if the SQL were later made to read it.
        return CoroutinesRoom.createFlow(__db, false, new String[] { "user" }, new Callable<List<UserEntity>>() {
            @Override
            public List<UserEntity> call() {
                Cursor _cursor = DBUtil.query(__db, acquire, false);
                try {
                    int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
                    int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfSsoId = CursorUtil.getColumnIndexOrThrow(_cursor, "ssoId");
                    int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
                    int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    int _cursorIndexOfBiography = CursorUtil.getColumnIndexOrThrow(_cursor, "biography");
                    int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                    int _cursorIndexOfMorningReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "morningReminderTime");
                    int _cursorIndexOfEveningReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eveningReminderTime");
                    int _cursorIndexOfIsMorningReminderActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isMorningReminderActive");
                    int _cursorIndexOfIsEveningReminderActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isEveningReminderActive");
                    int _cursorIndexOfIsPrivateAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivateAccount");
                    int _cursorIndexOfOfflineUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineUpdatedAt");
                    // The list is sized to the cursor's row count up front, so it never has to
                    // grow while rows are added.
                    List<UserEntity> _result = new ArrayList<UserEntity>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext reads every row,
                    // including the first. The list keeps the order in which the cursor returns
                    // the rows.
                    while (_cursor.moveToNext()) {
                        long _cursorIndexOfSeqTmp = _cursor.getLong(_cursorIndexOfSeq);
                        String _cursorIndexOfUserIdTmp = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId);
                        String _cursorIndexOfTypeTmp = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                        String _cursorIndexOfSsoIdTmp = _cursor.isNull(_cursorIndexOfSsoId) ? null : _cursor.getString(_cursorIndexOfSsoId);
                        String _cursorIndexOfEmailTmp = _cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail);
                        String _cursorIndexOfNicknameTmp = _cursor.isNull(_cursorIndexOfNickname) ? null : _cursor.getString(_cursorIndexOfNickname);
                        String _cursorIndexOfImageTmp = _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage);
                        String _cursorIndexOfBiographyTmp = _cursor.isNull(_cursorIndexOfBiography) ? null : _cursor.getString(_cursorIndexOfBiography);
                        String _cursorIndexOfTagsTmp = _cursor.isNull(_cursorIndexOfTags) ? null : _cursor.getString(_cursorIndexOfTags);
                        String _cursorIndexOfMorningReminderTimeTmp = _cursor.isNull(_cursorIndexOfMorningReminderTime) ? null : _cursor.getString(_cursorIndexOfMorningReminderTime);
                        String _cursorIndexOfEveningReminderTimeTmp = _cursor.isNull(_cursorIndexOfEveningReminderTime) ? null : _cursor.getString(_cursorIndexOfEveningReminderTime);
                        boolean _cursorIndexOfIsMorningReminderActiveTmp;
                        _cursorIndexOfIsMorningReminderActiveTmp = _cursor.getInt(_cursorIndexOfIsMorningReminderActive) != 0;
                        boolean _cursorIndexOfIsEveningReminderActiveTmp;
                        _cursorIndexOfIsEveningReminderActiveTmp = _cursor.getInt(_cursorIndexOfIsEveningReminderActive) != 0;
                        boolean _cursorIndexOfIsPrivateAccountTmp;
                        _cursorIndexOfIsPrivateAccountTmp = _cursor.getInt(_cursorIndexOfIsPrivateAccount) != 0;
                        String _cursorIndexOfOfflineUpdatedAtTmp = _cursor.isNull(_cursorIndexOfOfflineUpdatedAt) ? null : _cursor.getString(_cursorIndexOfOfflineUpdatedAt);
                        UserEntity _item = new UserEntity(_cursorIndexOfSeqTmp, _cursorIndexOfUserIdTmp, _cursorIndexOfTypeTmp, _cursorIndexOfSsoIdTmp, _cursorIndexOfEmailTmp, _cursorIndexOfNicknameTmp, _cursorIndexOfImageTmp, _cursorIndexOfBiographyTmp, _cursorIndexOfTagsTmp, _cursorIndexOfMorningReminderTimeTmp, _cursorIndexOfEveningReminderTimeTmp, _cursorIndexOfIsMorningReminderActiveTmp, _cursorIndexOfIsEveningReminderActiveTmp, _cursorIndexOfIsPrivateAccountTmp, _cursorIndexOfOfflineUpdatedAtTmp);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed after each run. The acquire query is kept open
                    // because call() reuses the same query object on every re-run that an
                    // invalidation triggers.
                    _cursor.close();
                }
            }

            // The pooled query is returned only when this callable is finalized by the garbage
            // collector. Until then the Flow may invoke call() any number of times with the same
            // query.
            @Override
            public final void finalize() {
                acquire.release();
            }
        });
    }
}
