package com.calsazo.data.feature.quote.di;

import com.calsazo.data.feature.quote.local.QuoteLocalDataSource;
import com.calsazo.data.global.local.CalsazoDatabase;

import kn.a_2;

import app.util2.g_2;

public final class QuoteModule_Companion_ProvidesQuoteLocalDataSourceFactory implements a_2 {
  private final a_2 databaseProvider;

  public QuoteModule_Companion_ProvidesQuoteLocalDataSourceFactory(
      a_2 databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public final Object get() {
    // Each call asks the database provider first, then takes the quote data source from that
    // database instead of constructing one.
    CalsazoDatabase database = (CalsazoDatabase) databaseProvider.get();
    QuoteLocalDataSource source = database.quoteLocalDataSource();
    g_2.e(source);
    return source;
  }
}
