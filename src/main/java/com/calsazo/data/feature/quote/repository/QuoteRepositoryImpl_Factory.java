/*
 * Builds a new QuoteRepositoryImpl on every get() call. It pulls the local, asset and remote quote
 * data sources and a log repository from the four stored providers, in that order. The constructor
 * only stores the providers and queries none of them.
 */
package com.calsazo.data.feature.quote.repository;

import com.calsazo.common.log.repository.LogRepository;
import com.calsazo.data.feature.quote.local.QuoteAssetDataSource;
import com.calsazo.data.feature.quote.local.QuoteLocalDataSource;
import com.calsazo.data.feature.quote.remote.QuoteRemoteDataSource;

import javax.inject.Provider;

public final class QuoteRepositoryImpl_Factory implements Provider {
    private Provider logProvider;
    private Provider quoteAssetDataSourceProvider;
    private Provider quoteLocalDataSourceProvider;
    private Provider quoteRemoteDataSourceProvider;

    /**
     * The parameter order (local, asset, remote, log) must match the cast order in get(). Every
     * parameter is a raw Provider, so a swapped argument compiles and only fails as a
     * ClassCastException when get() runs.
     */
    public QuoteRepositoryImpl_Factory(Provider quoteLocalDataSourceProvider, Provider quoteAssetDataSourceProvider, Provider quoteRemoteDataSourceProvider, Provider logProvider) {
        this.quoteLocalDataSourceProvider = quoteLocalDataSourceProvider;
        this.quoteAssetDataSourceProvider = quoteAssetDataSourceProvider;
        this.quoteRemoteDataSourceProvider = quoteRemoteDataSourceProvider;
        this.logProvider = logProvider;
    }

    @Override
    public final Object get() {
        // Each provider is queried again on every call, so the repository gets whatever instances
        // those providers hand out at that moment.
        return new QuoteRepositoryImpl((QuoteLocalDataSource) this.quoteLocalDataSourceProvider.get(), (QuoteAssetDataSource) this.quoteAssetDataSourceProvider.get(), (QuoteRemoteDataSource) this.quoteRemoteDataSourceProvider.get(), (LogRepository) this.logProvider.get());
    }
}
