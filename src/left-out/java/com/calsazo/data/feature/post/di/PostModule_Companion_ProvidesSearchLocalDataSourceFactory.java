package com.calsazo.data.feature.post.di;

import com.calsazo.data.feature.post.local.SearchLocalDataSource;
import com.calsazo.data.global.local.CalsazoDatabase;

import kn.a_2;

import app.util2.g_2;

public final class PostModule_Companion_ProvidesSearchLocalDataSourceFactory implements a_2 {
  private a_2 databaseProvider;

  @Override
  public Object get() {
    CalsazoDatabase database = (CalsazoDatabase) databaseProvider.get();
    // This source comes from the database's own accessor, not retrofit; g_2.e sees it before it is
    // returned.
    SearchLocalDataSource source = database.searchLocalDataSource();
    g_2.e(source);
    return source;
  }
}
