/*
 * Assembles a GoalRepositoryImpl from four injected providers: the constructor stores the log,
 * preferences, local data source and remote data source providers, and get() takes one value from
 * each, casts it to its expected type and hands all four to the repository constructor.
 */
package com.calsazo.data.feature.goal.repository;

import javax.inject.Provider;

import com.calsazo.common.log.repository.LogRepository;
import com.calsazo.common.preferences.repository.PreferencesRepository;
import com.calsazo.data.feature.goal.local.GoalLocalDataSource;
import com.calsazo.data.feature.goal.remote.GoalRemoteDataSource;

/**
 * Creates a new GoalRepositoryImpl on every get() call and caches nothing.
 */
public final class GoalRepositoryImpl_Factory implements Provider {
    private Provider logRepositoryProvider;

    private Provider preferencesRepositoryProvider;

    private Provider goalLocalDataSourceProvider;

    private Provider goalRemoteDataSourceProvider;

    /**
     * Only stores the providers and calls none of them, so no dependency is resolved until get()
     * runs; a null provider passed here fails only later, with NullPointerException in get().
     */
    public GoalRepositoryImpl_Factory(Provider logRepositoryProvider, Provider preferencesRepositoryProvider, Provider goalLocalDataSourceProvider, Provider goalRemoteDataSourceProvider) {
        this.logRepositoryProvider = logRepositoryProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
        this.goalLocalDataSourceProvider = goalLocalDataSourceProvider;
        this.goalRemoteDataSourceProvider = goalRemoteDataSourceProvider;
    }

    /**
     * Each cast assumes its provider yields that exact type; any other object throws
     * ClassCastException.
     */
    @Override
    public final Object get() {
        // Providers are read in constructor order: log, preferences, local data source, remote
        // data source.
        return new GoalRepositoryImpl((LogRepository) logRepositoryProvider.get(), (PreferencesRepository) preferencesRepositoryProvider.get(), (GoalLocalDataSource) goalLocalDataSourceProvider.get(), (GoalRemoteDataSource) goalRemoteDataSourceProvider.get());
    }
}
