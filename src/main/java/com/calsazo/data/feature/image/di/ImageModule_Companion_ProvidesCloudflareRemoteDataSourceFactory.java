/*
 * Supplies a CloudflareRemoteDataSource by calling the module's companion factory method, which
 * needs no injected dependencies. It therefore has no constructor arguments, and a null result is
 * rejected.
 */
package com.calsazo.data.feature.image.di;

import com.calsazo.data.feature.image.remote.CloudflareRemoteDataSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageModule_Companion_ProvidesCloudflareRemoteDataSourceFactory implements Provider {
    /**
     * Uses the holder idiom: the JVM creates INSTANCE only when this nested class is first
     * initialized, and does so in a thread-safe way.
     */
    public static final class InstanceHolder {
        private static final ImageModule_Companion_ProvidesCloudflareRemoteDataSourceFactory INSTANCE = new ImageModule_Companion_ProvidesCloudflareRemoteDataSourceFactory();
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // All of this client's configuration lives inside createCloudflareRemoteDataSource, not in
        // the shared Retrofit used by the other sources.
        CloudflareRemoteDataSource source = ImageModule.Companion.createCloudflareRemoteDataSource();
        Preconditions.checkNotNullFromProvides(source);
        return source;
    }
}
