/*
 * Builds a new ProfileTagAssetDataSource on each get() from the Context its single provider
 * returns, and keeps nothing between calls.
 */
package com.calsazo.data.feature.profiletag.local;

import android.content.Context;

import javax.inject.Provider;

public final class ProfileTagAssetDataSource_Factory implements Provider {
  private final Provider contextProvider;

  public ProfileTagAssetDataSource_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    return new ProfileTagAssetDataSource((Context) contextProvider.get());
  }
}
