package com.calsazo.data.feature.quote.local;

import android.content.Context;

import javax.inject.Provider;

import com.squareup.moshi.Moshi;

public final class QuoteAssetDataSource_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider moshiProvider;

  public QuoteAssetDataSource_Factory(Provider contextProvider,
      Provider moshiProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public final Object get() {
    // Context comes first and the Moshi instance second, matching the constructor. Each call builds
    // a new data source.
    return new QuoteAssetDataSource((Context) contextProvider.get(), (Moshi) moshiProvider.get());
  }
}
