package com.calsazo.calsazo.feature.reminder;

import javax.inject.Provider;

public final class AlarmReceiver_MembersInjector {
    private Provider quoteRepositoryProvider;
    private Provider reminderRepositoryProvider;
    private Provider todoRepositoryProvider;
}
