package com.calsazo.data.feature.sendbird.di;

import com.calsazo.data.feature.sendbird.remote.SendbirdRemoteDataSource;

import kn.a_2;

import xr.y0_2;

import app.util2.g_2;

public final class SendbirdModule_Companion_ProvidesSendbirdRemoteDataSourceFactory implements a_2 {
  private final a_2 retrofitProvider;

  public SendbirdModule_Companion_ProvidesSendbirdRemoteDataSourceFactory(a_2 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final Object get() {
    // The provider is queried on every get(). This factory caches nothing.
    y0_2 retrofit = (y0_2) retrofitProvider.get();
    SendbirdRemoteDataSource sendbirdRemoteDataSource =
        (SendbirdRemoteDataSource) retrofit.b(SendbirdRemoteDataSource.class);
    // The data source passes through g_2.e before it is returned.
    g_2.e(sendbirdRemoteDataSource);
    return sendbirdRemoteDataSource;
  }
}
