/*
 * Supplies a ReminderLocalDataSource by asking the database provider for a CalsazoDatabase and
 * returning the reminder accessor it exposes.
 */
package com.calsazo.data.feature.reminder.di;

import com.calsazo.data.feature.reminder.local.ReminderLocalDataSource;
import com.calsazo.data.global.local.CalsazoDatabase;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ReminderModule_Companion_ProvidesReminderLocalDataSourceFactory implements Provider {
    private Provider databaseProvider;

    public ReminderModule_Companion_ProvidesReminderLocalDataSourceFactory(Provider databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public final Object get() {
        CalsazoDatabase database = (CalsazoDatabase) this.databaseProvider.get();
        ReminderLocalDataSource source = database.getReminderLocalDataSource();
        // Dagger throws here if the database returns null, so a null source is never injected.
        Preconditions.checkNotNullFromProvides(source);
        return source;
    }
}
