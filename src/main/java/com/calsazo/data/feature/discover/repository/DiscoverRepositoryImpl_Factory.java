/*
 * Builds a new DiscoverRepositoryImpl on each get() call from a Context, a log repository, the
 * JSON-backed and remote discover sources, and a VersionRepositoryImpl. The JSON source and remote
 * source come from their own factories and are resolved on every call. As a result, two
 * repositories from this factory share them only if those providers are scoped.
 */
package com.calsazo.data.feature.discover.repository;

import android.content.Context;

import com.calsazo.common.log.repository.LogRepository;
import com.calsazo.data.feature.discover.local.DiscoverJsonDataSource;
import com.calsazo.data.feature.discover.remote.DiscoverRemoteDataSource;
import com.calsazo.data.feature.version.repository.VersionRepositoryImpl;

import javax.inject.Provider;

public final class DiscoverRepositoryImpl_Factory implements Provider {
    private Provider contextProvider;
    private Provider discoverJsonDataSourceProvider;
    private Provider discoverRemoteDataSourceProvider;
    private Provider logRepositoryProvider;
    /**
     * This dependency is typed to the concrete VersionRepositoryImpl, not an interface. Anything
     * bound in its place must be that class or a subclass.
     */
    private Provider versionRepositoryImplProvider;

    public DiscoverRepositoryImpl_Factory(Provider contextProvider, Provider discoverJsonDataSourceProvider, Provider discoverRemoteDataSourceProvider, Provider logRepositoryProvider, Provider versionRepositoryImplProvider) {
        this.contextProvider = contextProvider;
        this.discoverJsonDataSourceProvider = discoverJsonDataSourceProvider;
        this.discoverRemoteDataSourceProvider = discoverRemoteDataSourceProvider;
        this.logRepositoryProvider = logRepositoryProvider;
        this.versionRepositoryImplProvider = versionRepositoryImplProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // The arguments are passed in constructor order (context, log, JSON, remote, version),
        // which differs from field order. A provider yielding the wrong type fails here with
        // ClassCastException.
        return new DiscoverRepositoryImpl((Context) this.contextProvider.get(), (LogRepository) this.logRepositoryProvider.get(), (DiscoverJsonDataSource) this.discoverJsonDataSourceProvider.get(), (DiscoverRemoteDataSource) this.discoverRemoteDataSourceProvider.get(), (VersionRepositoryImpl) this.versionRepositoryImplProvider.get());
    }
}
