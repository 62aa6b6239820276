package com.calsazo.data.feature.post.di;

import com.calsazo.data.feature.post.remote.PostRemoteDataSource;

import kn.a_2;

import xr.y0_2;

import app.util2.g_2;

public final class PostModule_Companion_ProvidesPostRemoteDataSourceFactory implements a_2 {
  private a_2 retrofitProvider;

  @Override
  public Object get() {
    // Fetches the retrofit provider and asks it, via b, for the post remote data source.
    y0_2 retrofit = (y0_2) retrofitProvider.get();
    PostRemoteDataSource source = (PostRemoteDataSource) retrofit.b(PostRemoteDataSource.class);
    g_2.e(source);
    return source;
  }
}
