/*
 * Provider that creates a new VersionCheckViewModel on each get(), using a VersionRepository taken
 * from the stored provider at that moment.
 */
package com.calsazo.calsazo.feature.version.viewmodel;

import com.calsazo.domain.feature.version.repository.VersionRepository;

import javax.inject.Provider;

public final class VersionCheckViewModel_Factory implements Provider {
  private Provider versionRepositoryProvider;

  public VersionCheckViewModel_Factory(Provider versionRepositoryProvider) {
    this.versionRepositoryProvider = versionRepositoryProvider;
  }

  @Override
  public final Object get() {
    // A provider that yields any other type makes this cast throw ClassCastException.
    VersionRepository versionRepository = (VersionRepository) versionRepositoryProvider.get();
    return new VersionCheckViewModel(versionRepository);
  }
}
