/*
 * Supplies a ProfileLocalDataSource for Dagger, built from an AuthLocalDataSource rather than a
 * database: each get() takes the auth local data source from its provider and passes it to the
 * ProfileModule companion's providesProfileLocalDataSource.
 */
package com.calsazo.data.feature.profile.di;

import com.calsazo.data.feature.auth.local.AuthLocalDataSource;
import com.calsazo.data.feature.profile.local.ProfileLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_Companion_ProvidesProfileLocalDataSourceFactory implements Factory<ProfileLocalDataSource> {
  private final Provider<AuthLocalDataSource> authLocalDataSourceProvider;

  public ProfileModule_Companion_ProvidesProfileLocalDataSourceFactory(
      Provider<AuthLocalDataSource> authLocalDataSourceProvider) {
    this.authLocalDataSourceProvider = authLocalDataSourceProvider;
  }

  @Override
  public ProfileLocalDataSource get() {
    return providesProfileLocalDataSource(authLocalDataSourceProvider.get());
  }

  public static ProfileModule_Companion_ProvidesProfileLocalDataSourceFactory create(
      Provider<AuthLocalDataSource> authLocalDataSourceProvider) {
    return new ProfileModule_Companion_ProvidesProfileLocalDataSourceFactory(authLocalDataSourceProvider);
  }

  public static ProfileLocalDataSource providesProfileLocalDataSource(
      AuthLocalDataSource authLocalDataSource) {
    // The module method's result is null-checked; a null return raises a NullPointerException here
    // instead of passing null on to whatever depends on this data source.
    return Preconditions.checkNotNullFromProvides(ProfileModule.Companion.providesProfileLocalDataSource(authLocalDataSource));
  }
}
