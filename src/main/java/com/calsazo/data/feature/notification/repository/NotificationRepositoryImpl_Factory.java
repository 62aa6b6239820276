/*
 * Builds a new NotificationRepositoryImpl on each get() call from a log repository, the
 * Retrofit-backed notification source, and an AuthRepository. The auth dependency is requested
 * through its interface, so the concrete class is decided by whatever binding feeds this provider.
 * The factory keeps no instance between calls.
 */
package com.calsazo.data.feature.notification.repository;

import com.calsazo.common.log.repository.LogRepository;
import com.calsazo.data.feature.notification.remote.NotificationRemoteDataSource;
import com.calsazo.domain.feature.auth.repository.AuthRepository;

import javax.inject.Provider;

public final class NotificationRepositoryImpl_Factory implements Provider {
    private Provider authRepositoryProvider;
    private Provider logRepositoryProvider;
    private Provider notificationRemoteDataSourceProvider;

    /**
     * Only stores the providers; no dependency is resolved until get().
     */
    public NotificationRepositoryImpl_Factory(Provider authRepositoryProvider, Provider logRepositoryProvider, Provider notificationRemoteDataSourceProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.logRepositoryProvider = logRepositoryProvider;
        this.notificationRemoteDataSourceProvider = notificationRemoteDataSourceProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // The arguments follow constructor order (log, notification remote, auth), which differs
        // from field order. Each provider is called once per repository built.
        return new NotificationRepositoryImpl((LogRepository) this.logRepositoryProvider.get(), (NotificationRemoteDataSource) this.notificationRemoteDataSourceProvider.get(), (AuthRepository) this.authRepositoryProvider.get());
    }
}
