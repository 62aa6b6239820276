/*
 * Supplies the AuthLocalDataSource by reading it from the CalsazoDatabase given by the provider.
 * The database is null-checked before the lookup, and the result is checked after it.
 */
package com.calsazo.data.feature.auth.di;

import com.calsazo.data.feature.auth.local.AuthLocalDataSource;
import com.calsazo.data.global.local.CalsazoDatabase;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import dagger.internal.Preconditions;

public final class AuthModule_Companion_ProvidesAuthLocalDataSourceFactory implements Provider {
    private Provider databaseProvider;

    public AuthModule_Companion_ProvidesAuthLocalDataSourceFactory(Provider databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        CalsazoDatabase calsazoDatabase = (CalsazoDatabase) this.databaseProvider.get();
        AuthModule.Companion.getClass();
        Intrinsics.checkNotNullParameter(calsazoDatabase, "database");
        // The database instance supplies the access object; if the result is null, Dagger's check
        // throws instead of returning it.
        AuthLocalDataSource authLocalDataSource = calsazoDatabase.getAuthLocalDataSource();
        Preconditions.checkNotNullFromProvides(authLocalDataSource);
        return authLocalDataSource;
    }
}
