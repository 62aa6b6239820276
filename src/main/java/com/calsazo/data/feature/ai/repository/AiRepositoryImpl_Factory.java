/*
 * Creates a new AiRepositoryImpl on every get() call, pulling a Context, a LogRepository and an
 * AiRemoteDataSource from their providers at that moment.
 */
package com.calsazo.data.feature.ai.repository;

import android.content.Context;

import com.calsazo.common.log.repository.LogRepository;
import com.calsazo.data.feature.ai.remote.AiRemoteDataSource;

import javax.inject.Provider;

public final class AiRepositoryImpl_Factory implements Provider {
    private Provider aiRemoteDataSourceProvider;
    private Provider contextProvider;
    private Provider logRepositoryProvider;

    public AiRepositoryImpl_Factory(Provider aiRemoteDataSourceProvider, Provider contextProvider, Provider logRepositoryProvider) {
        this.aiRemoteDataSourceProvider = aiRemoteDataSourceProvider;
        this.contextProvider = contextProvider;
        this.logRepositoryProvider = logRepositoryProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // The providers are read in constructor order (context, log repository, remote data
        // source), not in the order this factory stores them. Each cast fails at runtime on a
        // mismatched type.
        return new AiRepositoryImpl((Context) this.contextProvider.get(), (LogRepository) this.logRepositoryProvider.get(), (AiRemoteDataSource) this.aiRemoteDataSourceProvider.get());
    }
}
