package com.calsazo.data.feature.profiletag.local;

import android.content.Context;

import kn.a_2;

public final class ProfileTagAssetDataSource_Factory implements a_2 {
  private final a_2 contextProvider;

  public ProfileTagAssetDataSource_Factory(a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // Builds a new ProfileTagAssetDataSource on every call, using whatever Context the provider
    // returns.
    return new ProfileTagAssetDataSource((Context) contextProvider.get());
  }
}
