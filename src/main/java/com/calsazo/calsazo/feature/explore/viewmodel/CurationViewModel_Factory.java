/*
 * Creates a new CurationViewModel on every get() call, asking the provider for a
 * DiscoverRepository each time; a provider that yields another type fails the cast.
 */
package com.calsazo.calsazo.feature.explore.viewmodel;

import com.calsazo.domain.feature.discover.repository.DiscoverRepository;

import javax.inject.Provider;

public final class CurationViewModel_Factory implements Provider {
  private Provider discoverRepositoryProvider;

  public CurationViewModel_Factory(Provider discoverRepositoryProvider) {
    this.discoverRepositoryProvider = discoverRepositoryProvider;
  }

  @Override
  public final Object get() {
    DiscoverRepository repository = (DiscoverRepository) discoverRepositoryProvider.get();
    return new CurationViewModel(repository);
  }
}
