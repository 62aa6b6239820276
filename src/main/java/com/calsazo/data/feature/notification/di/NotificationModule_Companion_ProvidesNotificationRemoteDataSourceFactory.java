/*
 * Supplies a NotificationRemoteDataSource by having the injected Retrofit instance implement that
 * interface. A new proxy is made on every get() call, and a null result is rejected.
 */
package com.calsazo.data.feature.notification.di;

import com.calsazo.data.feature.notification.remote.NotificationRemoteDataSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NotificationModule_Companion_ProvidesNotificationRemoteDataSourceFactory implements Provider {
    private Provider retrofitProvider;

    public NotificationModule_Companion_ProvidesNotificationRemoteDataSourceFactory(Provider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        Retrofit retrofit = (Retrofit) this.retrofitProvider.get();
        // The endpoints of the returned client use the base URL and converters of whichever
        // Retrofit the provider supplies.
        NotificationRemoteDataSource source = (NotificationRemoteDataSource) retrofit.create(NotificationRemoteDataSource.class);
        // Throws NullPointerException if Retrofit returned null.
        Preconditions.checkNotNullFromProvides(source);
        return source;
    }
}
