/*
 * Supplies SyncViewModel instances to Dagger. It holds one provider per constructor dependency,
 * and each get call pulls a value from both and passes them to the constructor through
 * newInstance; create is the static way to build the factory from the two providers.
 */
package com.calsazo.calsazo.feature.settings.viewmodel;

import com.calsazo.domain.feature.manual.repository.ManualRepository;
import com.calsazo.domain.global.repository.SyncRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncViewModel_Factory implements Factory<SyncViewModel> {
  private final Provider<SyncRepository> syncRepositoryProvider;

  private final Provider<ManualRepository> manualRepositoryProvider;

  public SyncViewModel_Factory(Provider<SyncRepository> syncRepositoryProvider,
      Provider<ManualRepository> manualRepositoryProvider) {
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.manualRepositoryProvider = manualRepositoryProvider;
  }

  @Override
  public SyncViewModel get() {
    // Both providers are asked on every call, sync first and then manual, and a new SyncViewModel
    // is built each time.
    return newInstance(syncRepositoryProvider.get(), manualRepositoryProvider.get());
  }

  public static SyncViewModel_Factory create(Provider<SyncRepository> syncRepositoryProvider,
      Provider<ManualRepository> manualRepositoryProvider) {
    return new SyncViewModel_Factory(syncRepositoryProvider, manualRepositoryProvider);
  }

  public static SyncViewModel newInstance(SyncRepository syncRepository,
      ManualRepository manualRepository) {
    return new SyncViewModel(syncRepository, manualRepository);
  }
}
