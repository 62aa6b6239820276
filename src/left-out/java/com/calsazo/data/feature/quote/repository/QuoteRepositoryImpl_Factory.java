package com.calsazo.data.feature.quote.repository;

import com.calsazo.common.log.repository.LogRepository;
import com.calsazo.data.feature.quote.local.QuoteAssetDataSource;
import com.calsazo.data.feature.quote.local.QuoteLocalDataSource;
import com.calsazo.data.feature.quote.remote.QuoteRemoteDataSource;

import kn.a_2;

/**
 * Every get() asks all four providers again and builds a new QuoteRepositoryImpl. The arguments go
 * in constructor order: local, asset, remote, log.
 */
public final class QuoteRepositoryImpl_Factory implements a_2 {
    private a_2 logProvider;
    private a_2 quoteAssetDataSourceProvider;
    private a_2 quoteLocalDataSourceProvider;
    private a_2 quoteRemoteDataSourceProvider;

    @Override
    public final Object get() {
        return new QuoteRepositoryImpl((QuoteLocalDataSource) this.quoteLocalDataSourceProvider.get(), (QuoteAssetDataSource) this.quoteAssetDataSourceProvider.get(), (QuoteRemoteDataSource) this.quoteRemoteDataSourceProvider.get(), (LogRepository) this.logProvider.get());
    }
}
