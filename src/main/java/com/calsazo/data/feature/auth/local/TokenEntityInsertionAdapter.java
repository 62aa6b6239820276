/*
 * Binds a TokenEntity's five fields into an INSERT OR REPLACE statement on the token table, so
 * saving a row whose id already exists replaces that row. Room compiles the SQL from createQuery
 * and calls bind once for each entity inserted.
 */
package com.calsazo.data.feature.auth.local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.db.SupportSQLiteStatement;

class TokenEntityInsertionAdapter extends EntityInsertionAdapter<TokenEntity> {
    final AuthLocalDataSource_Impl dataSource;

    public TokenEntityInsertionAdapter(AuthLocalDataSource_Impl authLocalDataSource_Impl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dataSource = authLocalDataSource_Impl;
        // This check runs after super, so a null database reaches the base constructor first.
        Intrinsics.checkNotNullParameter(roomDatabase, "database");
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // The column order here must match bind indexes 1 to 5 below: id, access token, refresh
        // token, then the two expiry values.
        return "INSERT OR REPLACE INTO `token` (`id`,`accessToken`,`refreshToken`,`accessTokenExpiredAt`,`refreshTokenExpiredAt`) VALUES (?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, TokenEntity tokenEntity) {
        // The id is bound as a long and is never null. Each of the four string fields binds NULL
        // when it is absent, because bindString rejects a null value.
        supportSQLiteStatement.bindLong(1, tokenEntity.getId());
        if (tokenEntity.getAccessToken() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, tokenEntity.getAccessToken());
        }
        if (tokenEntity.getRefreshToken() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, tokenEntity.getRefreshToken());
        }
        if (tokenEntity.getAccessTokenExpiredAt() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, tokenEntity.getAccessTokenExpiredAt());
        }
        if (tokenEntity.getRefreshTokenExpiredAt() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, tokenEntity.getRefreshTokenExpiredAt());
        }
    }
}
