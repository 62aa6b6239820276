/*
 * Each get() call builds a new Onboarding2PageViewModel from the provider given to the
 * constructor.
 */
package com.calsazo.calsazo.feature.onboarding.viewmodel;

import com.calsazo.domain.feature.discover.repository.DiscoverRepository;

import javax.inject.Provider;

public final class Onboarding2PageViewModel_Factory implements Provider {
  private Provider discoverRepositoryProvider;

  public Onboarding2PageViewModel_Factory(Provider discoverRepositoryProvider) {
    this.discoverRepositoryProvider = discoverRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The repository is fetched at call time rather than at construction, and the cast throws
    // ClassCastException if the provider yields something that is not a DiscoverRepository.
    return new Onboarding2PageViewModel((DiscoverRepository) discoverRepositoryProvider.get());
  }
}
