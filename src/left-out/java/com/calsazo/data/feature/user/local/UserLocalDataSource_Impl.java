package com.calsazo.data.feature.user.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.i0_2;
import androidx.room.n_2;
import androidx.room.p0_2;
import androidx.room.r0_2;

import j8.o_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ln.s_2;

import p5.a0_2;

import p8.l_2;

import pn.f_2;

import qq.i_2;

import rn.c_2;

import z4.h_2;

/**
 * Room-based implementation of UserLocalDataSource over the `user` table. Every query is written
 * out here, so a schema change must be mirrored in each SQL string and in the column names read
 * back.
 */
public final class UserLocalDataSource_Impl implements UserLocalDataSource {

    private final i0_2 __db;
    private final n_2 __insertionAdapterOfUserEntity;
    private final r0_2 __preparedStmtOfDeleteAll;

    public UserLocalDataSource_Impl(i0_2 database) {
        __db = database;
        // INSERT OR REPLACE makes this adapter an upsert. In SQLite, a row conflicting on a unique
        // or primary key is deleted and the new row inserted, so a conflict never surfaces as an
        // error.
        __insertionAdapterOfUserEntity = new n_2(database) {
            @Override
            public String c() {
                // The fifteen placeholders are positional. e() binds them by index 1 to 15 in
                // exactly this column order, so a column added or moved here must move in e() too.
                return "INSERT OR REPLACE INTO `user` (`seq`,`userId`,`type`,`ssoId`,`email`,`nickname`,`image`,`biography`,`tags`,`morningReminderTime`,`eveningReminderTime`,`isMorningReminderActive`,`isEveningReminderActive`,`isPrivateAccount`,`offlineUpdatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(h_2 stmt, Object item) {
                UserEntity entity = (UserEntity) item;
                stmt.D(entity.getSeq(), 1);
                if (entity.getUserId() == null) {
                    stmt.e0(2);
                } else {
                    stmt.P(entity.getUserId(), 2);
                }
                if (entity.getType() == null) {
                    stmt.e0(3);
                } else {
                    stmt.P(entity.getType(), 3);
                }
                if (entity.getSsoId() == null) {
                    stmt.e0(4);
                } else {
                    stmt.P(entity.getSsoId(), 4);
                }
                if (entity.getEmail() == null) {
                    stmt.e0(5);
                } else {
                    stmt.P(entity.getEmail(), 5);
                }
                if (entity.getNickname() == null) {
                    stmt.e0(6);
                } else {
                    stmt.P(entity.getNickname(), 6);
                }
                if (entity.getImage() == null) {
                    stmt.e0(7);
                } else {
                    stmt.P(entity.getImage(), 7);
                }
                if (entity.getBiography() == null) {
                    stmt.e0(8);
                } else {
                    stmt.P(entity.getBiography(), 8);
                }
                if (entity.getTags() == null) {
                    stmt.e0(9);
                } else {
                    stmt.P(entity.getTags(), 9);
                }
                if (entity.getMorningReminderTime() == null) {
                    stmt.e0(10);
                } else {
                    stmt.P(entity.getMorningReminderTime(), 10);
                }
                if (entity.getEveningReminderTime() == null) {
                    stmt.e0(11);
                } else {
                    stmt.P(entity.getEveningReminderTime(), 11);
                }
                // Booleans are written as 1 or 0. The read paths treat any non-zero integer as
                // true, so a stored 2 also reads back as true.
                stmt.D((long) (entity.isMorningReminderActive() ? 1 : 0), 12);
                stmt.D((long) (entity.isEveningReminderActive() ? 1 : 0), 13);
                stmt.D((long) (entity.isPrivateAccount() ? 1 : 0), 14);
                if (entity.getOfflineUpdatedAt() == null) {
                    stmt.e0(15);
                } else {
                    stmt.P(entity.getOfflineUpdatedAt(), 15);
                }
            }
        };
        __preparedStmtOfDeleteAll = new r0_2(database) {
            @Override
            public String c() {
                // There is no WHERE clause, so every row of the table is removed.
                String query = "DELETE FROM user";
                return query;
            }
        };
    }

    // Gives classes outside this one access to the database.
    public static i0_2 getDb(UserLocalDataSource_Impl impl) {
        return impl.__db;
    }

    @Override
    public Object upsertUser(UserEntity entity, c_2 continuation) {
        // The insert runs between db.c() and db.s(). db.x() is reached only if adapter.f returns
        // normally, and the finally runs db.s() on both paths.
        return o_2.l(__db, new Callable<s_2>() {
            @Override
            public s_2 call() {
                i0_2 db = __db;
                db.c();
                try {
                    n_2 adapter = __insertionAdapterOfUserEntity;
                    adapter.f(entity);
                    db.x();
                } finally {
                    db.s();
                }
                return s_2.a;
            }
        }, continuation);
    }

    @Override
    public Object deleteUser(f_2 continuation) {
        return o_2.l(__db, new Callable<s_2>() {
            @Override
            public s_2 call() {
                // The statement is taken before the try. It is handed back through delStmt.d in
                // the finally, after db2.s(), so it is returned even when stmt.A() throws.
                h_2 stmt = __preparedStmtOfDeleteAll.a();
                i0_2 db = __db;
                db.c();
                try {
                    stmt.A();
                    db.x();
                } finally {
                    i0_2 db2 = __db;
                    db2.s();
                    r0_2 delStmt = __preparedStmtOfDeleteAll;
                    delStmt.d(stmt);
                }
                return s_2.a;
            }
        }, continuation);
    }

    @Override
    public Object getUser(f_2 continuation) {
        // LIMIT 1 has no ORDER BY. If the table ever holds several rows, SQLite decides which one
        // comes back.
        String sql = "SELECT * FROM user LIMIT 1";
        p0_2 acquire = p0_2.a(sql, 0);
        CancellationSignal cancellationSignal = new CancellationSignal();
        return o_2.m(__db, false, cancellationSignal, new Callable<UserEntity>() {
            @Override
            public UserEntity call() {
                Cursor _cursor = l_2.R(__db, acquire, false);
                try {
                    // These names must match the table's column names exactly. They are looked up
                    // once per query, before any row is read.
                    int _cursorIndexOfSeq = a0_2.I(_cursor, "seq");
                    int _cursorIndexOfUserId = a0_2.I(_cursor, "userId");
                    int _cursorIndexOfType = a0_2.I(_cursor, "type");
                    int _cursorIndexOfSsoId = a0_2.I(_cursor, "ssoId");
                    int _cursorIndexOfEmail = a0_2.I(_cursor, "email");
                    int _cursorIndexOfNickname = a0_2.I(_cursor, "nickname");
                    int _cursorIndexOfImage = a0_2.I(_cursor, "image");
                    int _cursorIndexOfBiography = a0_2.I(_cursor, "biography");
                    int _cursorIndexOfTags = a0_2.I(_cursor, "tags");
                    int _cursorIndexOfMorningReminderTime = a0_2.I(_cursor, "morningReminderTime");
                    int _cursorIndexOfEveningReminderTime = a0_2.I(_cursor, "eveningReminderTime");
                    int _cursorIndexOfIsMorningReminderActive = a0_2.I(_cursor, "isMorningReminderActive");
                    int _cursorIndexOfIsEveningReminderActive = a0_2.I(_cursor, "isEveningReminderActive");
                    int _cursorIndexOfIsPrivateAccount = a0_2.I(_cursor, "isPrivateAccount");
                    int _cursorIndexOfOfflineUpdatedAt = a0_2.I(_cursor, "offlineUpdatedAt");
                    // Stays null when the table is empty, so a missing user gives null rather than
                    // an exception.
                    UserEntity _result = null;
                    if (_cursor.moveToFirst()) {
                        // seq and the three flags are read without isNull checks. The string
                        // columns, by contrast, keep NULL as null.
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
                        _result = new UserEntity(_cursorIndexOfSeqTmp, _cursorIndexOfUserIdTmp, _cursorIndexOfTypeTmp, _cursorIndexOfSsoIdTmp, _cursorIndexOfEmailTmp, _cursorIndexOfNicknameTmp, _cursorIndexOfImageTmp, _cursorIndexOfBiographyTmp, _cursorIndexOfTagsTmp, _cursorIndexOfMorningReminderTimeTmp, _cursorIndexOfEveningReminderTimeTmp, _cursorIndexOfIsMorningReminderActiveTmp, _cursorIndexOfIsEveningReminderActiveTmp, _cursorIndexOfIsPrivateAccountTmp, _cursorIndexOfOfflineUpdatedAtTmp);
                    }
                    return _result;
                } finally {
                    // Both run on every path, including when building the entity throws.
                    _cursor.close();
                    acquire.z();
                }
            }
        }, continuation);
    }

    @Override
    public i_2 observeUser() {
        // Unlike getUser, there is no LIMIT. Each result is a list of every row, and an empty
        // table gives an empty list, not null.
        String sql = "SELECT * FROM user";
        p0_2 acquire = p0_2.a(sql, 0);
        // The table name in this array must match the table queried in the SQL above.
        return o_2.i(__db, false, new String[] { "user" }, new Callable<List<UserEntity>>() {
            @Override
            public List<UserEntity> call() {
                Cursor _cursor = l_2.R(__db, acquire, false);
                try {
                    int _cursorIndexOfSeq = a0_2.I(_cursor, "seq");
                    int _cursorIndexOfUserId = a0_2.I(_cursor, "userId");
                    int _cursorIndexOfType = a0_2.I(_cursor, "type");
                    int _cursorIndexOfSsoId = a0_2.I(_cursor, "ssoId");
                    int _cursorIndexOfEmail = a0_2.I(_cursor, "email");
                    int _cursorIndexOfNickname = a0_2.I(_cursor, "nickname");
                    int _cursorIndexOfImage = a0_2.I(_cursor, "image");
                    int _cursorIndexOfBiography = a0_2.I(_cursor, "biography");
                    int _cursorIndexOfTags = a0_2.I(_cursor, "tags");
                    int _cursorIndexOfMorningReminderTime = a0_2.I(_cursor, "morningReminderTime");
                    int _cursorIndexOfEveningReminderTime = a0_2.I(_cursor, "eveningReminderTime");
                    int _cursorIndexOfIsMorningReminderActive = a0_2.I(_cursor, "isMorningReminderActive");
                    int _cursorIndexOfIsEveningReminderActive = a0_2.I(_cursor, "isEveningReminderActive");
                    int _cursorIndexOfIsPrivateAccount = a0_2.I(_cursor, "isPrivateAccount");
                    int _cursorIndexOfOfflineUpdatedAt = a0_2.I(_cursor, "offlineUpdatedAt");
                    // Sized from the row count, so the list does not grow while rows are added.
                    List<UserEntity> _result = new ArrayList<UserEntity>(_cursor.getCount());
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
                    // Only the cursor is closed here. acquire is shared by every call of this
                    // Callable, so it is not released per call; its release is left to finalize().
                    _cursor.close();
                }
            }

            @Override
            public final void finalize() {
                // finalize runs only when the Callable is garbage collected. When acquire is
                // released is therefore not deterministic and may not happen at all.
                acquire.z();
            }
        });
    }
}
