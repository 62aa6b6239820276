/*
 * Builds a new AdRepositoryImpl each time get() is called, fetching a Context, a LogRepository and
 * an AdRemoteDataSource from the three injected providers.
 */
package com.calsazo.data.feature.ad.repository;

import android.content.Context;

import com.calsazo.common.log.repository.LogRepository;
import com.calsazo.data.feature.ad.remote.AdRemoteDataSource;

import javax.inject.Provider;

public final class AdRepositoryImpl_Factory implements Provider {
    private Provider adRemoteDataSourceProvider;
    private Provider contextProvider;
    private Provider logRepositoryProvider;

    public AdRepositoryImpl_Factory(Provider adRemoteDataSourceProvider, Provider contextProvider, Provider logRepositoryProvider) {
        this.adRemoteDataSourceProvider = adRemoteDataSourceProvider;
        this.contextProvider = contextProvider;
        this.logRepositoryProvider = logRepositoryProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // The argument order differs from this factory's constructor: context, then log
        // repository, then remote data source. Swapping providers would make the casts fail at
        // runtime.
        return new AdRepositoryImpl((Context) this.contextProvider.get(), (LogRepository) this.logRepositoryProvider.get(), (AdRemoteDataSource) this.adRemoteDataSourceProvider.get());
    }
}
