package com.calsazo.calsazo.feature.reminder;

import kn.a_2;

public final class AlarmReceiver_MembersInjector {
    private a_2 quoteRepositoryProvider;
    private a_2 reminderRepositoryProvider;
    private a_2 todoRepositoryProvider;
}
