package com.calsazo.data.feature.ai.di;

import com.calsazo.data.feature.ai.remote.AiRemoteDataSource;

import kn.Provider;

import sl.Intrinsics;

import xr.Retrofit;

import app.util2.CompatUtils;

public final class AiModule_Companion_ProvidesAiRemoteDataSourceFactory implements Provider {
    private Provider retrofitProvider;

    @Override // kn.Provider
    public final Object get() {
        Retrofit retrofit = (Retrofit) this.retrofitProvider.get();
        AiModule.Companion.getClass();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // The injected Retrofit turns the interface into a network client, so its base URL, HTTP
        // client and converters apply here as well.
        AiRemoteDataSource aiRemoteDataSource = (AiRemoteDataSource) retrofit.create(AiRemoteDataSource.class);
        CompatUtils.checkProvidesNonNull(aiRemoteDataSource);
        return aiRemoteDataSource;
    }
}
