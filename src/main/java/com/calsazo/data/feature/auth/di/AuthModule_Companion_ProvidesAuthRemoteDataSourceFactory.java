/*
 * Produces the AuthRemoteDataSource by letting the Retrofit instance from the provider implement
 * that interface. Both the Retrofit input and the created service are null-checked.
 */
package com.calsazo.data.feature.auth.di;

import com.calsazo.data.feature.auth.remote.AuthRemoteDataSource;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class AuthModule_Companion_ProvidesAuthRemoteDataSourceFactory implements Provider {
    private Provider retrofitProvider;

    public AuthModule_Companion_ProvidesAuthRemoteDataSourceFactory(Provider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        Retrofit retrofit = (Retrofit) this.retrofitProvider.get();
        AuthModule.Companion.getClass();
        // A null Retrofit fails here with an exception naming the parameter.
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // create() is invoked on every get(), so each call returns a freshly built proxy object.
        AuthRemoteDataSource authRemoteDataSource = (AuthRemoteDataSource) retrofit.create(AuthRemoteDataSource.class);
        Preconditions.checkNotNullFromProvides(authRemoteDataSource);
        return authRemoteDataSource;
    }
}
