/*
 * Produces the AdRemoteDataSource by asking the Retrofit instance from the provider to build an
 * implementation of that interface, with null checks on the input and the output.
 */
package com.calsazo.data.feature.ad.di;

import com.calsazo.data.feature.ad.remote.AdRemoteDataSource;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class AdModule_Companion_ProvidesAdRemoteDataSourceFactory implements Provider {
    private Provider retrofitProvider;

    public AdModule_Companion_ProvidesAdRemoteDataSourceFactory(Provider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        Retrofit retrofit = (Retrofit) this.retrofitProvider.get();
        AdModule.Companion.getClass();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // retrofit.create builds a dynamic proxy whose methods map to HTTP calls declared by
        // annotations on the interface.
        AdRemoteDataSource adRemoteDataSource = (AdRemoteDataSource) retrofit.create(AdRemoteDataSource.class);
        // Dagger's check throws if the created service is null.
        Preconditions.checkNotNullFromProvides(adRemoteDataSource);
        return adRemoteDataSource;
    }
}
