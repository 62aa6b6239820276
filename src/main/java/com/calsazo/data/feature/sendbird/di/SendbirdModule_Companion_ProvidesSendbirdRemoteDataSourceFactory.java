/*
 * Turns a Retrofit instance into a SendbirdRemoteDataSource. Get reads Retrofit from the wrapped
 * provider, has it build an implementation of the interface, and returns that after a null check.
 */
package com.calsazo.data.feature.sendbird.di;

import com.calsazo.data.feature.sendbird.remote.SendbirdRemoteDataSource;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class SendbirdModule_Companion_ProvidesSendbirdRemoteDataSourceFactory implements Provider {
  private final Provider retrofitProvider;

  public SendbirdModule_Companion_ProvidesSendbirdRemoteDataSourceFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final Object get() {
    Retrofit retrofit = (Retrofit) retrofitProvider.get();
    // Retrofit.create returns a dynamic proxy that maps the interface's annotated methods to HTTP
    // calls, and a new proxy is made on each get.
    SendbirdRemoteDataSource sendbirdRemoteDataSource =
        (SendbirdRemoteDataSource) retrofit.create(SendbirdRemoteDataSource.class);
    // The data source passes through checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(sendbirdRemoteDataSource);
    return sendbirdRemoteDataSource;
  }
}
