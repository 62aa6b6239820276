/*
 * Makes the quote remote data source on each get() by taking Retrofit from its provider and
 * calling create with QuoteRemoteDataSource.
 */
package com.calsazo.data.feature.quote.di;

import com.calsazo.data.feature.quote.remote.QuoteRemoteDataSource;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class QuoteModule_Companion_ProvidesQuoteRemoteDataSourceFactory implements Provider {
  private final Provider retrofitProvider;

  public QuoteModule_Companion_ProvidesQuoteRemoteDataSourceFactory(
      Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final Object get() {
    Retrofit retrofit = (Retrofit) retrofitProvider.get();
    QuoteRemoteDataSource source = retrofit.create(QuoteRemoteDataSource.class);
    // Throws if create returned null, so a null never reaches code that injects this source.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
