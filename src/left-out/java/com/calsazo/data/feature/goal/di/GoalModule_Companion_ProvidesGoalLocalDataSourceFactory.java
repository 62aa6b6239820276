package com.calsazo.data.feature.goal.di;

import aj.a_2;

import com.calsazo.data.feature.goal.local.GoalLocalDataSource;
import com.calsazo.data.global.local.CalsazoDatabase;

import p5.f_2;

/**
 * Supplies the goal local data source read from the database that databaseProvider hands out.
 */
public final class GoalModule_Companion_ProvidesGoalLocalDataSourceFactory
        implements a_2 {
    private a_2 databaseProvider;

    @Override
    public final Object get() {
        // The provider must yield a CalsazoDatabase; anything else fails here with
        // ClassCastException.
        CalsazoDatabase database = (CalsazoDatabase) databaseProvider.get();
        GoalLocalDataSource source = database.goalLocalDataSource();
        f_2.l(source);
        return source;
    }
}
