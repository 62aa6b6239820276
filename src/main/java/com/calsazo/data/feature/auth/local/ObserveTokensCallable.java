/*
 * Serves as the query body behind observeTokens: each run reads every row of the token query into
 * a list of TokenEntity objects, and Room runs it again when the table changes. The cursor is
 * closed after each run, but the query itself is kept for later runs.
 */
package com.calsazo.data.feature.auth.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

class ObserveTokensCallable implements Callable {
    final AuthLocalDataSource_Impl dataSource;
    final RoomSQLiteQuery statement;

    public ObserveTokensCallable(AuthLocalDataSource_Impl authLocalDataSource_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dataSource = authLocalDataSource_Impl;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Cursor query = DBUtil.query(AuthLocalDataSource_Impl.getDb(this.dataSource), this.statement, false);
        try {
            // Columns are found by name on every run, so a missing column throws on the first
            // emission.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "accessToken");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "refreshToken");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "accessTokenExpiredAt");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "refreshTokenExpiredAt");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // The id column is read as a long, and the other four columns become null wherever
                // the stored value is SQL NULL.
                arrayList.add(new TokenEntity(query.getLong(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5)));
            }
            return arrayList;
        } finally {
            // Only the cursor is closed here, because the query must remain usable for the next
            // change-triggered run.
            query.close();
        }
    }

    // The query is re-run on every table change, so it is released only once the observer is collected.
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
