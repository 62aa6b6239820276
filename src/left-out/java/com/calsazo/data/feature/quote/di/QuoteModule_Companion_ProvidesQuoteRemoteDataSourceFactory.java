package com.calsazo.data.feature.quote.di;

import com.calsazo.data.feature.quote.remote.QuoteRemoteDataSource;

import kn.a_2;

import retrofit2.Retrofit;

import app.util2.g_2;

/**
 * Nothing is cached. Each get() returns a new QuoteRemoteDataSource built by Retrofit.create from
 * the provided Retrofit.
 */
public final class QuoteModule_Companion_ProvidesQuoteRemoteDataSourceFactory implements a_2 {
  private final a_2 retrofitProvider;

  public QuoteModule_Companion_ProvidesQuoteRemoteDataSourceFactory(
      a_2 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final Object get() {
    Retrofit retrofit = (Retrofit) retrofitProvider.get();
    QuoteRemoteDataSource source = retrofit.create(QuoteRemoteDataSource.class);
    g_2.e(source);
    return source;
  }
}
