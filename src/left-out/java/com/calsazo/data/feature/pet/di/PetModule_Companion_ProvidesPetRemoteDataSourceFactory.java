package com.calsazo.data.feature.pet.di;

import com.calsazo.data.feature.pet.remote.PetRemoteDataSource;

import kn.a_2;

import xr.y0_2;

import app.util2.g_2;

/**
 * Fetches the retrofit provider and asks it, via b, for the pet remote data source.
 */
public final class PetModule_Companion_ProvidesPetRemoteDataSourceFactory implements a_2 {
  private a_2 retrofitProvider;

  @Override
  public Object get() {
    y0_2 retrofit = (y0_2) retrofitProvider.get();
    PetRemoteDataSource source = (PetRemoteDataSource) retrofit.b(PetRemoteDataSource.class);
    // The source goes through g_2.e before it is returned.
    g_2.e(source);
    return source;
  }
}
