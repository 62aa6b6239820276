/*
 * Holds a single provider, for the reminder repository, as its only field.
 */
package com.calsazo.calsazo.feature.reminder;

import javax.inject.Provider;

public final class BootReceiver_MembersInjector {
    private Provider reminderRepositoryProvider;
}
