package com.calsazo.data.feature.goal.repository;

import aj.a_2;

import com.calsazo.common.log.repository.LogRepository;
import com.calsazo.common.preferences.repository.PreferencesRepository;
import com.calsazo.data.feature.goal.local.GoalLocalDataSource;
import com.calsazo.data.feature.goal.remote.GoalRemoteDataSource;

/**
 * Creates a new GoalRepositoryImpl on every get() call and caches nothing.
 */
public final class GoalRepositoryImpl_Factory implements a_2 {
    private a_2 logRepositoryProvider;

    private a_2 preferencesRepositoryProvider;

    private a_2 goalLocalDataSourceProvider;

    private a_2 goalRemoteDataSourceProvider;

    @Override
    public final Object get() {
        // Providers are read in constructor order: log, preferences, local data source, remote
        // data source.
        return new GoalRepositoryImpl((LogRepository) logRepositoryProvider.get(), (PreferencesRepository) preferencesRepositoryProvider.get(), (GoalLocalDataSource) goalLocalDataSourceProvider.get(), (GoalRemoteDataSource) goalRemoteDataSourceProvider.get());
    }
}
