/*
 * Fills the two repository fields of an existing SyncService. injectMembers takes one value from
 * each provider and hands it to a static setter that assigns the field directly. The setters can
 * also be called alone with values already at hand, and they need the fields to be visible from
 * this package.
 */
package com.calsazo.calsazo.global;

import com.calsazo.domain.feature.auth.repository.AuthRepository;
import com.calsazo.domain.global.repository.SyncRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncService_MembersInjector implements MembersInjector<SyncService> {
  private final Provider<SyncRepository> syncRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public SyncService_MembersInjector(Provider<SyncRepository> syncRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MembersInjector<SyncService> create(
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new SyncService_MembersInjector(syncRepositoryProvider, authRepositoryProvider);
  }

  @Override
  public void injectMembers(SyncService instance) {
    // The sync repository is set before the auth repository, and no other member of the instance
    // is touched.
    injectSyncRepository(instance, syncRepositoryProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  public static void injectSyncRepository(SyncService instance, SyncRepository syncRepository) {
    instance.syncRepository = syncRepository;
  }

  public static void injectAuthRepository(SyncService instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }
}
