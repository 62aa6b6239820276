package com.calsazo.data.feature.goal.di;

import aj.a_2;

import com.calsazo.data.feature.goal.remote.GoalRemoteDataSource;

import in.w0_2;

import p5.f_2;

/**
 * Builds the goal remote data source by passing GoalRemoteDataSource.class to the object from
 * retrofitProvider.
 */
public final class GoalModule_Companion_ProvidesGoalRemoteDataSourceFactory
        implements a_2 {
    private a_2 retrofitProvider;

    @Override
    public final Object get() {
        w0_2 retrofit = (w0_2) retrofitProvider.get();
        GoalRemoteDataSource source = (GoalRemoteDataSource) retrofit.b(GoalRemoteDataSource.class);
        f_2.l(source);
        return source;
    }
}
