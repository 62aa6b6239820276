package com.calsazo.data.feature.profiletag.di;

import com.calsazo.data.feature.profiletag.remote.ProfileTagRemoteDataSource;

import kn.a_2;

import retrofit2.Retrofit;

import app.util2.g_2;

/**
 * Nothing is cached. Repeated get() calls each build a new ProfileTagRemoteDataSource through
 * Retrofit.create on the provided Retrofit.
 */
public final class ProfileTagModule_Companion_ProvidesProfileTagRemoteDataSourceFactory implements a_2 {
  private final a_2 retrofitProvider;

  public ProfileTagModule_Companion_ProvidesProfileTagRemoteDataSourceFactory(
      a_2 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final Object get() {
    Retrofit retrofit = (Retrofit) retrofitProvider.get();
    ProfileTagRemoteDataSource source = retrofit.create(ProfileTagRemoteDataSource.class);
    g_2.e(source);
    return source;
  }
}
