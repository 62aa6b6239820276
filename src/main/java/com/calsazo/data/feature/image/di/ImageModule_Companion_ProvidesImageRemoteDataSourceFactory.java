/*
 * Supplies an ImageRemoteDataSource by having the injected Retrofit instance implement that
 * interface. Each get() call creates a new proxy, and a null result is rejected.
 */
package com.calsazo.data.feature.image.di;

import com.calsazo.data.feature.image.remote.ImageRemoteDataSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ImageModule_Companion_ProvidesImageRemoteDataSourceFactory implements Provider {
    private Provider retrofitProvider;

    public ImageModule_Companion_ProvidesImageRemoteDataSourceFactory(Provider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        Retrofit retrofit = (Retrofit) this.retrofitProvider.get();
        // The proxy turns interface methods into HTTP calls using the injected Retrofit's base URL
        // and converters.
        ImageRemoteDataSource source = (ImageRemoteDataSource) retrofit.create(ImageRemoteDataSource.class);
        // Throws NullPointerException if Retrofit returned null.
        Preconditions.checkNotNullFromProvides(source);
        return source;
    }
}
