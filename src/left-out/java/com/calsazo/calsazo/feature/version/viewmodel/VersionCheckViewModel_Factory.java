package com.calsazo.calsazo.feature.version.viewmodel;

import com.calsazo.domain.feature.version.repository.VersionRepository;

import kn.a_2;

/**
 * Builds a new VersionCheckViewModel on every get call. The cast fails unless the provider yields
 * a VersionRepository.
 */
public final class VersionCheckViewModel_Factory implements a_2 {
  private a_2 versionRepositoryProvider;

  public VersionCheckViewModel_Factory(a_2 versionRepositoryProvider) {
    this.versionRepositoryProvider = versionRepositoryProvider;
  }

  @Override
  public final Object get() {
    VersionRepository versionRepository = (VersionRepository) versionRepositoryProvider.get();
    return new VersionCheckViewModel(versionRepository);
  }
}
