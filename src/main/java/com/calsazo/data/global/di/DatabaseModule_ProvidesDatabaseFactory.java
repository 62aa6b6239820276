package com.calsazo.data.global.di;

import android.content.Context;

import com.calsazo.data.global.local.CalsazoDatabase;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DatabaseModule_ProvidesDatabaseFactory implements Provider {
  private final Provider contextProvider;

  public DatabaseModule_ProvidesDatabaseFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    CalsazoDatabase database = DatabaseModule.providesDatabase((Context) contextProvider.get());
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
