package com.calsazo.data.feature.point.di;

import com.calsazo.data.feature.point.remote.PointRemoteDataSource;

import kn.a_2;

import xr.y0_2;

import app.util2.g_2;

public final class PointModule_Companion_ProvidesPointRemoteDataSourceFactory implements a_2 {
  private a_2 retrofitProvider;

  @Override
  public Object get() {
    y0_2 retrofit = (y0_2) retrofitProvider.get();
    // The cast assumes b returns an instance of the class passed in; g_2.e sees it before it is
    // returned.
    PointRemoteDataSource source = (PointRemoteDataSource) retrofit.b(PointRemoteDataSource.class);
    g_2.e(source);
    return source;
  }
}
