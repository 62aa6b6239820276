package com.calsazo.data.feature.reminder.di;

import com.calsazo.data.feature.reminder.local.ReminderLocalDataSource;
import com.calsazo.data.global.local.CalsazoDatabase;

import kn.a_2;

import app.util2.g_2;

public final class ReminderModule_Companion_ProvidesReminderLocalDataSourceFactory implements a_2 {
    private a_2 databaseProvider;

    @Override
    public final Object get() {
        CalsazoDatabase database = (CalsazoDatabase) this.databaseProvider.get();
        ReminderLocalDataSource source = database.reminderLocalDataSource();
        g_2.e(source);
        return source;
    }
}
