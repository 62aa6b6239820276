package com.calsazo.data.feature.auth.di;

import com.calsazo.data.feature.auth.remote.AuthRemoteDataSource;

import kn.Provider;

import sl.Intrinsics;

import xr.Retrofit;

import app.util2.CompatUtils;

public final class AuthModule_Companion_ProvidesAuthRemoteDataSourceFactory implements Provider {
    private Provider retrofitProvider;

    @Override // kn.Provider
    public final Object get() {
        Retrofit retrofit = (Retrofit) this.retrofitProvider.get();
        AuthModule.Companion.getClass();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Built by the injected Retrofit, so auth calls use whatever base URL, client and
        // converters that instance was configured with.
        AuthRemoteDataSource authRemoteDataSource = (AuthRemoteDataSource) retrofit.create(AuthRemoteDataSource.class);
        CompatUtils.checkProvidesNonNull(authRemoteDataSource);
        return authRemoteDataSource;
    }
}
