package com.calsazo.calsazo.feature.explore.viewmodel;

import com.calsazo.domain.feature.discover.repository.DiscoverRepository;

import kn.a_2;

/**
 * Each get() builds a new CurationViewModel; no instance is cached here.
 */
public final class CurationViewModel_Factory implements a_2 {
  private a_2 discoverRepositoryProvider;

  @Override
  public final Object get() {
    DiscoverRepository repository = (DiscoverRepository) discoverRepositoryProvider.get();
    return new CurationViewModel(repository);
  }
}
