/*
 * Supplies the user local data source on every get(). It takes the database from the injected
 * provider and asks it for its UserLocalDataSource. A null database fails the Kotlin parameter
 * check, and a null source fails Dagger's provides check, which throws NullPointerException
 * instead of handing null on.
 */
package com.calsazo.data.feature.user.di;

import com.calsazo.data.feature.user.local.UserLocalDataSource;
import com.calsazo.data.global.local.CalsazoDatabase;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import dagger.internal.Preconditions;

public final class UserModule_Companion_ProvidesProfileLocalDataSourceFactory implements Provider {

    private Provider databaseProvider;

    public UserModule_Companion_ProvidesProfileLocalDataSourceFactory(Provider databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public final Object get() {
        CalsazoDatabase calsazoDatabase = (CalsazoDatabase) this.databaseProvider.get();
        UserModule.Companion.getClass();
        Intrinsics.checkNotNullParameter(calsazoDatabase, "database");
        UserLocalDataSource profileLocalDataSource = calsazoDatabase.getUserLocalDataSource();
        Preconditions.checkNotNullFromProvides(profileLocalDataSource);
        return profileLocalDataSource;
    }
}
