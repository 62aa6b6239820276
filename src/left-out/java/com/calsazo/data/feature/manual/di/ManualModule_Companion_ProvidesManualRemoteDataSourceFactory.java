/*
 * Supplies a ManualRemoteDataSource for Dagger: each get() takes a Retrofit instance from its
 * provider and passes it to the ManualModule companion's providesManualRemoteDataSource, whose
 * result is null-checked.
 */
package com.calsazo.data.feature.manual.di;

import com.calsazo.data.feature.manual.remote.ManualRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ManualModule_Companion_ProvidesManualRemoteDataSourceFactory implements Factory<ManualRemoteDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public ManualModule_Companion_ProvidesManualRemoteDataSourceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ManualRemoteDataSource get() {
    // The module method is called again on every get(); whether the same Retrofit instance comes
    // back each time depends on its provider, not on this class.
    return providesManualRemoteDataSource(retrofitProvider.get());
  }

  public static ManualModule_Companion_ProvidesManualRemoteDataSourceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ManualModule_Companion_ProvidesManualRemoteDataSourceFactory(retrofitProvider);
  }

  public static ManualRemoteDataSource providesManualRemoteDataSource(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ManualModule.Companion.providesManualRemoteDataSource(retrofit));
  }
}
