/*
 * Supplies a DiaryRemoteDataSource by having the injected Retrofit instance build an
 * implementation of that interface. A fresh proxy is created on every get() call.
 */
package com.calsazo.data.feature.diary.di;

import com.calsazo.data.feature.diary.remote.DiaryRemoteDataSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DiaryModule_Companion_ProvidesDiaryRemoteDataSourceFactory implements Provider {
    private Provider retrofitProvider;

    public DiaryModule_Companion_ProvidesDiaryRemoteDataSourceFactory(Provider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        Retrofit retrofit = (Retrofit) this.retrofitProvider.get();
        // Retrofit.create returns a dynamic proxy whose methods become HTTP calls configured by
        // the shared Retrofit's base URL and converters.
        DiaryRemoteDataSource source = (DiaryRemoteDataSource) retrofit.create(DiaryRemoteDataSource.class);
        // Guards the provision contract: a null result throws NullPointerException instead of
        // reaching the repository.
        Preconditions.checkNotNullFromProvides(source);
        return source;
    }
}
