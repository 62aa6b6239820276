package com.calsazo.data.feature.point.di;

import com.calsazo.data.feature.point.remote.PointRemoteDataSource;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class PointModule_Companion_ProvidesPointRemoteDataSourceFactory implements Provider {
  private Provider retrofitProvider;

  public PointModule_Companion_ProvidesPointRemoteDataSourceFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    Retrofit retrofit = (Retrofit) retrofitProvider.get();
    // The cast assumes create returns an instance of the class passed in; checkNotNullFromProvides sees it before it is
    // returned.
    PointRemoteDataSource source = (PointRemoteDataSource) retrofit.create(PointRemoteDataSource.class);
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
