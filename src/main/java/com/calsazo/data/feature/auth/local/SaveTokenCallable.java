/*
 * Inserts one TokenEntity through the data source's insertion adapter inside a transaction and
 * returns Unit.
 */
package com.calsazo.data.feature.auth.local;

import java.util.concurrent.Callable;

import kotlin.Unit;

class SaveTokenCallable implements Callable {
    final AuthLocalDataSource_Impl dataSource;
    final TokenEntity authToken;

    public SaveTokenCallable(AuthLocalDataSource_Impl authLocalDataSource_Impl, TokenEntity tokenEntity) {
        this.dataSource = authLocalDataSource_Impl;
        this.authToken = tokenEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        AuthLocalDataSource_Impl.getDb(this.dataSource).beginTransaction();
        try {
            // Because the adapter uses INSERT OR REPLACE, a token whose id already exists
            // overwrites that row.
            AuthLocalDataSource_Impl.getInsertionAdapterOfTokenEntity(this.dataSource).insert(this.authToken);
            AuthLocalDataSource_Impl.getDb(this.dataSource).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // endTransaction always runs; if setTransactionSuccessful was not reached, the insert
            // is rolled back.
            AuthLocalDataSource_Impl.getDb(this.dataSource).endTransaction();
        }
    }
}
