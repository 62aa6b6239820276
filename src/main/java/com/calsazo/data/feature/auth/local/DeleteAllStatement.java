/*
 * A reusable Room statement that empties the token table; SharedSQLiteStatement compiles it once
 * and hands it out through acquire and release.
 */
package com.calsazo.data.feature.auth.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteAllStatement extends SharedSQLiteStatement {
    final AuthLocalDataSource_Impl dataSource;

    public DeleteAllStatement(AuthLocalDataSource_Impl authLocalDataSource_Impl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dataSource = authLocalDataSource_Impl;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // No WHERE clause: every stored token row goes.
        return "DELETE FROM token";
    }
}
