/*
 * Builds a new DiaryRepositoryImpl on each get() call by pulling preferences, logging, local and
 * remote diary sources from their providers. The local and remote sources come from the diary
 * module's database-backed and Retrofit-backed providers. This factory caches nothing, so each
 * call can also create new downstream objects if those providers are unscoped.
 */
package com.calsazo.data.feature.diary.repository;

import com.calsazo.common.log.repository.LogRepository;
import com.calsazo.common.preferences.repository.PreferencesRepository;
import com.calsazo.data.feature.diary.local.DiaryLocalDataSource;
import com.calsazo.data.feature.diary.remote.DiaryRemoteDataSource;

import javax.inject.Provider;

public final class DiaryRepositoryImpl_Factory implements Provider {
    private Provider diaryLocalDataSourceProvider;
    private Provider diaryRemoteDataSourceProvider;
    private Provider logProvider;
    private Provider preferencesRepositoryProvider;

    /**
     * Stores the providers only; none is invoked until get().
     */
    public DiaryRepositoryImpl_Factory(Provider diaryLocalDataSourceProvider, Provider diaryRemoteDataSourceProvider, Provider logProvider, Provider preferencesRepositoryProvider) {
        this.diaryLocalDataSourceProvider = diaryLocalDataSourceProvider;
        this.diaryRemoteDataSourceProvider = diaryRemoteDataSourceProvider;
        this.logProvider = logProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // The arguments are passed in constructor order (preferences, log, local, remote), not
        // field order, and each provider is called exactly once per repository built.
        return new DiaryRepositoryImpl((PreferencesRepository) this.preferencesRepositoryProvider.get(), (LogRepository) this.logProvider.get(), (DiaryLocalDataSource) this.diaryLocalDataSourceProvider.get(), (DiaryRemoteDataSource) this.diaryRemoteDataSourceProvider.get());
    }
}
