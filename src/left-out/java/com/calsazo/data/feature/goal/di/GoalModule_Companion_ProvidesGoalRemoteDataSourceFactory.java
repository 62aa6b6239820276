/*
 * Supplies the goal remote data source: get() takes a Retrofit from the held provider, passes
 * GoalRemoteDataSource.class to its b method, casts the result, and throws on null before
 * returning it.
 */
package com.calsazo.data.feature.goal.di;

import javax.inject.Provider;

import com.calsazo.data.feature.goal.remote.GoalRemoteDataSource;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class GoalModule_Companion_ProvidesGoalRemoteDataSourceFactory
        implements Provider {
    private Provider retrofitProvider;

    @Override
    public final Object get() {
        Retrofit retrofit = (Retrofit) retrofitProvider.get();
        GoalRemoteDataSource source = (GoalRemoteDataSource) retrofit.b(GoalRemoteDataSource.class);
        Preconditions.checkNotNullFromProvides(source);
        return source;
    }
}
