/*
 * Reads every row returned by the token query once and maps each row to a TokenEntity. The cursor
 * is closed and the pooled query released when the read finishes, even if it fails.
 */
package com.calsazo.data.feature.auth.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

class GetTokensCallable implements Callable {
    final AuthLocalDataSource_Impl dataSource;
    final RoomSQLiteQuery statement;

    public GetTokensCallable(AuthLocalDataSource_Impl authLocalDataSource_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dataSource = authLocalDataSource_Impl;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Cursor query = DBUtil.query(AuthLocalDataSource_Impl.getDb(this.dataSource), this.statement, false);
        try {
            // Column positions are looked up by name before iterating. A missing column throws, so
            // a schema mismatch shows up on the first read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "accessToken");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "refreshToken");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "accessTokenExpiredAt");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "refreshTokenExpiredAt");
            // getCount sizes the list up front, and an empty table yields an empty list, not null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // The id column is read as a long. Each of the other four columns becomes null
                // when its stored value is SQL NULL.
                arrayList.add(new TokenEntity(query.getLong(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5)));
            }
            return arrayList;
        } finally {
            query.close();
            // The query was acquired for this single read, so it goes back to the pool here.
            this.statement.release();
        }
    }
}
