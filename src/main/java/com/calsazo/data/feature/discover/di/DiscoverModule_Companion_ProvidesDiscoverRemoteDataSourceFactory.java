/*
 * Supplies a DiscoverRemoteDataSource by asking the injected Retrofit instance to implement that
 * interface. Every get() call builds a new proxy, and a null result is rejected.
 */
package com.calsazo.data.feature.discover.di;

import com.calsazo.data.feature.discover.remote.DiscoverRemoteDataSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DiscoverModule_Companion_ProvidesDiscoverRemoteDataSourceFactory implements Provider {
    private Provider retrofitProvider;

    public DiscoverModule_Companion_ProvidesDiscoverRemoteDataSourceFactory(Provider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        Retrofit retrofit = (Retrofit) this.retrofitProvider.get();
        // The HTTP settings of the returned client, such as base URL and converters, all come from
        // whichever Retrofit the provider yields.
        DiscoverRemoteDataSource source = (DiscoverRemoteDataSource) retrofit.create(DiscoverRemoteDataSource.class);
        // Throws NullPointerException if Retrofit returned null.
        Preconditions.checkNotNullFromProvides(source);
        return source;
    }
}
