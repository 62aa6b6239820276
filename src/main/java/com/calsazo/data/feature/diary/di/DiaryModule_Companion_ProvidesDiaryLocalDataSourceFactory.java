/*
 * Supplies the DiaryLocalDataSource by asking the injected CalsazoDatabase for it on every get()
 * call. Null results are rejected rather than handed on.
 */
package com.calsazo.data.feature.diary.di;

import com.calsazo.data.feature.diary.local.DiaryLocalDataSource;
import com.calsazo.data.global.local.CalsazoDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiaryModule_Companion_ProvidesDiaryLocalDataSourceFactory implements Provider {
    private Provider databaseProvider;

    public DiaryModule_Companion_ProvidesDiaryLocalDataSourceFactory(Provider databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        CalsazoDatabase database = (CalsazoDatabase) this.databaseProvider.get();
        // The data source comes from the database object, so it shares that database's lifetime
        // and backing store.
        DiaryLocalDataSource source = database.getDiaryLocalDataSource();
        // Dagger's check throws NullPointerException if the database returned null, so a missing
        // source fails here and not later at first use.
        Preconditions.checkNotNullFromProvides(source);
        return source;
    }
}
