package com.calsazo.data.feature.auth.local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import sl.Intrinsics;

import z4.SupportSQLiteStatement;

class TokenEntityInsertionAdapter extends EntityInsertionAdapter<TokenEntity> {
    final AuthLocalDataSource_Impl dataSource;

    public TokenEntityInsertionAdapter(AuthLocalDataSource_Impl authLocalDataSource_Impl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dataSource = authLocalDataSource_Impl;
        Intrinsics.checkNotNullParameter(roomDatabase, "database");
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // INSERT OR REPLACE means a row whose key conflicts with an existing one replaces it
        // instead of failing. Placeholders 1 to 5 follow this column order.
        return "INSERT OR REPLACE INTO `token` (`id`,`accessToken`,`refreshToken`,`accessTokenExpiredAt`,`refreshTokenExpiredAt`) VALUES (?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, TokenEntity tokenEntity) {
        supportSQLiteStatement.D(tokenEntity.getId(), 1);
        // The compiled statement is reused, and old bindings stay in place until rebound. So null
        // fields are bound as NULL explicitly rather than skipped. Expiry times are stored as
        // text.
        if (tokenEntity.getAccessToken() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.P(tokenEntity.getAccessToken(), 2);
        }
        if (tokenEntity.getRefreshToken() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.P(tokenEntity.getRefreshToken(), 3);
        }
        if (tokenEntity.getAccessTokenExpiredAt() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.P(tokenEntity.getAccessTokenExpiredAt(), 4);
        }
        if (tokenEntity.getRefreshTokenExpiredAt() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.P(tokenEntity.getRefreshTokenExpiredAt(), 5);
        }
    }
}
