package com.calsazo.calsazo.feature.reminder;

import kn.a_2;

/**
 * Holds a single provider, for the reminder repository, and nothing else.
 */
public final class BootReceiver_MembersInjector {
    private a_2 reminderRepositoryProvider;
}
