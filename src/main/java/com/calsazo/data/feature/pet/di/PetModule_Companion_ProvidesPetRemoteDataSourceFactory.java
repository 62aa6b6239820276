/*
 * Supplies the pet remote data source on each get(): it takes a Retrofit instance from the
 * injected provider and asks it to create an implementation of PetRemoteDataSource.
 */
package com.calsazo.data.feature.pet.di;

import com.calsazo.data.feature.pet.remote.PetRemoteDataSource;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class PetModule_Companion_ProvidesPetRemoteDataSourceFactory implements Provider {
  private Provider retrofitProvider;

  public PetModule_Companion_ProvidesPetRemoteDataSourceFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    Retrofit retrofit = (Retrofit) retrofitProvider.get();
    // Retrofit.create runs on every get(), and this factory caches nothing, so each call gets its
    // own object.
    PetRemoteDataSource source = (PetRemoteDataSource) retrofit.create(PetRemoteDataSource.class);
    // The source goes through checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
