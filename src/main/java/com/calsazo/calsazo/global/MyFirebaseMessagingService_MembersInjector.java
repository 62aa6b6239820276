/*
 * A final class with one raw Provider field, named for a notification repository.
 */
package com.calsazo.calsazo.global;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector {
    private Provider notificationRepositoryProvider;
}
