/*
 * Builds a new OtherDreamShareViewModel on each get() call, pulling a UserRepository from the
 * stored provider at that moment and casting it; nothing is cached between calls.
 */
package com.calsazo.calsazo.feature.dream.viewmodel;

import javax.inject.Provider;

import com.calsazo.domain.feature.user.repository.UserRepository;

public final class OtherDreamShareViewModel_Factory implements Provider {
  private Provider userRepositoryProvider;

  public OtherDreamShareViewModel_Factory(Provider userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new OtherDreamShareViewModel((UserRepository) userRepositoryProvider.get());
  }
}
