package com.calsazo.data.feature.user.di;

import com.calsazo.data.feature.user.local.UserLocalDataSource;
import com.calsazo.data.global.local.CalsazoDatabase;

import kn.a_2;

import sl.g0_2;

import app.util2.g_2;

public final class UserModule_Companion_ProvidesProfileLocalDataSourceFactory implements a_2 {

    private a_2 databaseProvider;

    public final Object get() {
        CalsazoDatabase calsazoDatabase = (CalsazoDatabase) this.databaseProvider.get();
        UserModule.Companion.getClass();
        g0_2.n(calsazoDatabase, "database");
        // Nothing is created here. The data source comes from the database instance that
        // databaseProvider supplies, and that same object is returned.
        UserLocalDataSource profileLocalDataSource = calsazoDatabase.getUserLocalDataSource();
        g_2.e(profileLocalDataSource);
        return profileLocalDataSource;
    }
}
