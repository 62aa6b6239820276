/*
 * Builds a new ImageRepositoryImpl on each get() call from a log repository and two remote
 * sources. One source is Retrofit-based and the other comes from the Cloudflare factory. Every
 * provider is resolved afresh per call; nothing is cached here.
 */
package com.calsazo.data.feature.image.repository;

import com.calsazo.common.log.repository.LogRepository;
import com.calsazo.data.feature.image.remote.CloudflareRemoteDataSource;
import com.calsazo.data.feature.image.remote.ImageRemoteDataSource;

import javax.inject.Provider;

public final class ImageRepositoryImpl_Factory implements Provider {
    private Provider cloudflareRemoteDataSourceProvider;
    private Provider imageRemoteDataSourceProvider;
    private Provider logProvider;

    public ImageRepositoryImpl_Factory(Provider cloudflareRemoteDataSourceProvider, Provider imageRemoteDataSourceProvider, Provider logProvider) {
        this.cloudflareRemoteDataSourceProvider = cloudflareRemoteDataSourceProvider;
        this.imageRemoteDataSourceProvider = imageRemoteDataSourceProvider;
        this.logProvider = logProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // The arguments follow constructor order (log, image remote, Cloudflare remote), not field
        // order. Swapping the two remote sources would still fail fast, since their casts differ.
        return new ImageRepositoryImpl((LogRepository) this.logProvider.get(), (ImageRemoteDataSource) this.imageRemoteDataSourceProvider.get(), (CloudflareRemoteDataSource) this.cloudflareRemoteDataSourceProvider.get());
    }
}
