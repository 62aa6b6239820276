/*
 * Supplies the post remote data source on each get() by asking the Retrofit instance from the
 * injected provider to create a PostRemoteDataSource implementation.
 */
package com.calsazo.data.feature.post.di;

import com.calsazo.data.feature.post.remote.PostRemoteDataSource;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class PostModule_Companion_ProvidesPostRemoteDataSourceFactory implements Provider {
  private Provider retrofitProvider;

  public PostModule_Companion_ProvidesPostRemoteDataSourceFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    Retrofit retrofit = (Retrofit) retrofitProvider.get();
    // create runs on every get(), and nothing is cached in this factory.
    PostRemoteDataSource source = (PostRemoteDataSource) retrofit.create(PostRemoteDataSource.class);
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
