/*
 * Supplies the goal local data source: get() takes a CalsazoDatabase from the held provider and
 * returns its goalLocalDataSource().
 */
package com.calsazo.data.feature.goal.di;

import javax.inject.Provider;

import com.calsazo.data.feature.goal.local.GoalLocalDataSource;
import com.calsazo.data.global.local.CalsazoDatabase;

import dagger.internal.Preconditions;

public final class GoalModule_Companion_ProvidesGoalLocalDataSourceFactory
        implements Provider {
    private Provider databaseProvider;

    @Override
    public final Object get() {
        // The provider must yield a CalsazoDatabase; anything else fails here with
        // ClassCastException.
        CalsazoDatabase database = (CalsazoDatabase) databaseProvider.get();
        GoalLocalDataSource source = database.goalLocalDataSource();
        // Throws if the database returned null, so get() never hands out a null source.
        Preconditions.checkNotNullFromProvides(source);
        return source;
    }
}
