/*
 * Builds a new AdViewModel on each get() call and pulls an AdRepository from the injected provider
 * every time, so that provider's scope decides whether instances share a repository.
 */
package com.calsazo.calsazo.ad.viewmodel;

import javax.inject.Provider;

import com.calsazo.domain.feature.ad.repository.AdRepository;

public final class AdViewModel_Factory implements Provider {
  private Provider adRepositoryProvider;

  public AdViewModel_Factory(Provider adRepositoryProvider) {
    this.adRepositoryProvider = adRepositoryProvider;
  }

  @Override
  public Object get() {
    return new AdViewModel((AdRepository) adRepositoryProvider.get());
  }
}
