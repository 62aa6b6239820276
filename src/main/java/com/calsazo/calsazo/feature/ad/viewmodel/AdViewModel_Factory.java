/*
 * Builds a new AdViewModel on each get(), asking the repository provider for an AdRepository every
 * time; any other type makes the cast throw.
 */
package com.calsazo.calsazo.feature.ad.viewmodel;

import com.calsazo.domain.feature.ad.repository.AdRepository;

import javax.inject.Provider;

public final class AdViewModel_Factory implements Provider {
  private Provider adRepositoryProvider;

  public AdViewModel_Factory(Provider adRepositoryProvider) {
    this.adRepositoryProvider = adRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new AdViewModel((AdRepository) adRepositoryProvider.get());
  }
}
