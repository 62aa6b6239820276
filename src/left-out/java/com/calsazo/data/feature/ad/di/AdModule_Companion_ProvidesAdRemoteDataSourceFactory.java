package com.calsazo.data.feature.ad.di;

import com.calsazo.data.feature.ad.remote.AdRemoteDataSource;

import kn.Provider;

import sl.Intrinsics;

import xr.Retrofit;

import app.util2.CompatUtils;

public final class AdModule_Companion_ProvidesAdRemoteDataSourceFactory implements Provider {
    private Provider retrofitProvider;

    @Override // kn.Provider
    public final Object get() {
        Retrofit retrofit = (Retrofit) this.retrofitProvider.get();
        AdModule.Companion.getClass();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Retrofit builds the implementation from the annotated interface, so the base URL, client
        // and converters all come from the injected Retrofit instance.
        AdRemoteDataSource adRemoteDataSource = (AdRemoteDataSource) retrofit.create(AdRemoteDataSource.class);
        CompatUtils.checkProvidesNonNull(adRemoteDataSource);
        return adRemoteDataSource;
    }
}
