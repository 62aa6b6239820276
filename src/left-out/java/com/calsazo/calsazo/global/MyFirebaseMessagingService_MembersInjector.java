package com.calsazo.calsazo.global;

import provider.DependencyProvider;

public final class MyFirebaseMessagingService_MembersInjector {
    /**
     * Holds the provider that supplies the notification repository dependency.
     */
    private DependencyProvider notificationRepositoryProvider;
}
