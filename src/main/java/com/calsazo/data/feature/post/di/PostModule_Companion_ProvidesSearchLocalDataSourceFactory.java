package com.calsazo.data.feature.post.di;

import com.calsazo.data.feature.post.local.SearchLocalDataSource;
import com.calsazo.data.global.local.CalsazoDatabase;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PostModule_Companion_ProvidesSearchLocalDataSourceFactory implements Provider {
  private Provider databaseProvider;

  public PostModule_Companion_ProvidesSearchLocalDataSourceFactory(Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    CalsazoDatabase database = (CalsazoDatabase) databaseProvider.get();
    // This source comes from the database's own accessor, not retrofit; checkNotNullFromProvides sees it before it is
    // returned.
    SearchLocalDataSource source = database.getSearchLocalDataSource();
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
