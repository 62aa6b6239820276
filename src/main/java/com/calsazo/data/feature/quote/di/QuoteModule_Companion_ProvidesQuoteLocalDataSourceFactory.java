/*
 * Gets the quote local data source from CalsazoDatabase rather than constructing one. Each get()
 * asks the database provider for its instance and returns getQuoteLocalDataSource() from it,
 * throwing if that is null.
 */
package com.calsazo.data.feature.quote.di;

import com.calsazo.data.feature.quote.local.QuoteLocalDataSource;
import com.calsazo.data.global.local.CalsazoDatabase;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class QuoteModule_Companion_ProvidesQuoteLocalDataSourceFactory implements Provider {
  private final Provider databaseProvider;

  public QuoteModule_Companion_ProvidesQuoteLocalDataSourceFactory(
      Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public final Object get() {
    CalsazoDatabase database = (CalsazoDatabase) databaseProvider.get();
    QuoteLocalDataSource source = database.getQuoteLocalDataSource();
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
