/*
 * Runs the data source's shared delete statement against the token store inside a transaction and
 * returns Unit when it is done.
 */
package com.calsazo.data.feature.auth.local;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

class ClearTokensCallable implements Callable {
    final AuthLocalDataSource_Impl dataSource;

    public ClearTokensCallable(AuthLocalDataSource_Impl authLocalDataSource_Impl) {
        this.dataSource = authLocalDataSource_Impl;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SupportSQLiteStatement acquire = AuthLocalDataSource_Impl.getPreparedStmtOfDeleteAll(this.dataSource).acquire();
        AuthLocalDataSource_Impl.getDb(this.dataSource).beginTransaction();
        try {
            acquire.executeUpdateDelete();
            // Marking the transaction successful before endTransaction commits it. If
            // executeUpdateDelete throws, this step is skipped and the transaction rolls back.
            AuthLocalDataSource_Impl.getDb(this.dataSource).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            AuthLocalDataSource_Impl.getDb(this.dataSource).endTransaction();
            // Releasing the statement lets the shared instance be reused by the next caller.
            AuthLocalDataSource_Impl.getPreparedStmtOfDeleteAll(this.dataSource).release(acquire);
        }
    }
}
