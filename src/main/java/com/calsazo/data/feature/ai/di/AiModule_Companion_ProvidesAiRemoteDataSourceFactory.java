/*
 * Produces the AiRemoteDataSource by having the Retrofit instance from its provider build an
 * implementation of that interface. Both the Retrofit input and the created service are
 * null-checked.
 */
package com.calsazo.data.feature.ai.di;

import com.calsazo.data.feature.ai.remote.AiRemoteDataSource;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class AiModule_Companion_ProvidesAiRemoteDataSourceFactory implements Provider {
    private Provider retrofitProvider;

    public AiModule_Companion_ProvidesAiRemoteDataSourceFactory(Provider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        Retrofit retrofit = (Retrofit) this.retrofitProvider.get();
        AiModule.Companion.getClass();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        AiRemoteDataSource aiRemoteDataSource = (AiRemoteDataSource) retrofit.create(AiRemoteDataSource.class);
        // Dagger's check throws if the created service is null, so callers never receive a null
        // data source.
        Preconditions.checkNotNullFromProvides(aiRemoteDataSource);
        return aiRemoteDataSource;
    }
}
