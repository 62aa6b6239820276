package com.calsazo.data.feature.quote.local;

import android.content.Context;

import kn.a_2;

import sl.b0_2;

public final class QuoteAssetDataSource_Factory implements a_2 {
  private final a_2 contextProvider;

  private final a_2 moshiProvider;

  public QuoteAssetDataSource_Factory(a_2 contextProvider,
      a_2 moshiProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public final Object get() {
    // Context comes first and the b0_2 instance second, matching the constructor. Each call builds
    // a new data source.
    return new QuoteAssetDataSource((Context) contextProvider.get(), (b0_2) moshiProvider.get());
  }
}
