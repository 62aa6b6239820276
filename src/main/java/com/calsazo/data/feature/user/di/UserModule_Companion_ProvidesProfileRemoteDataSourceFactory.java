/*
 * Supplies the remote user data source by having the injected Retrofit instance build an
 * implementation of an interface. Retrofit is fetched from its provider on every get(), and
 * retrofit.create builds a new proxy each time. A null Retrofit fails the Kotlin parameter check,
 * and a null result fails Dagger's provides check.
 */
package com.calsazo.data.feature.user.di;

import com.calsazo.data.feature.user.remote.UserRemoteDataSource;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class UserModule_Companion_ProvidesProfileRemoteDataSourceFactory implements Provider {

    private Provider retrofitProvider;

    public UserModule_Companion_ProvidesProfileRemoteDataSourceFactory(Provider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public final Object get() {
        Retrofit retrofit = (Retrofit) this.retrofitProvider.get();
        UserModule.Companion.getClass();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // The implementation is obtained from retrofit.create for the UserRemoteDataSource interface
        // class, then cast and returned as is.
        Object service = retrofit.create(UserRemoteDataSource.class);
        Preconditions.checkNotNullFromProvides((UserRemoteDataSource) service);
        return (UserRemoteDataSource) service;
    }
}
