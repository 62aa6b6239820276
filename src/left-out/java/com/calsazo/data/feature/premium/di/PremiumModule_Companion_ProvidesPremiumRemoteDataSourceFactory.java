package com.calsazo.data.feature.premium.di;

import com.calsazo.data.feature.premium.remote.PremiumRemoteDataSource;

import kn.a_2;

import retrofit2.Retrofit;

import app.util2.g_2;

/**
 * Nothing is cached. Each get() asks for a Retrofit instance and returns a fresh implementation
 * from Retrofit.create.
 */
public final class PremiumModule_Companion_ProvidesPremiumRemoteDataSourceFactory implements a_2 {
  private final a_2 retrofitProvider;

  public PremiumModule_Companion_ProvidesPremiumRemoteDataSourceFactory(
      a_2 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final Object get() {
    Retrofit retrofit = (Retrofit) retrofitProvider.get();
    PremiumRemoteDataSource source = retrofit.create(PremiumRemoteDataSource.class);
    g_2.e(source);
    return source;
  }
}
