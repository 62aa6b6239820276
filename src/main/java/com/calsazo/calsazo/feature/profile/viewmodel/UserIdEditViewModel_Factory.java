/*
 * Supplies a new UserIdEditViewModel on every get() call, built from the UserRepository the stored
 * provider returns at that time. The cast throws if the provider yields another type.
 */
package com.calsazo.calsazo.feature.profile.viewmodel;

import com.calsazo.domain.feature.user.repository.UserRepository;

import javax.inject.Provider;

public final class UserIdEditViewModel_Factory implements Provider {
  private Provider userRepositoryProvider;

  public UserIdEditViewModel_Factory(Provider userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public final Object get() {
    UserRepository userRepository = (UserRepository) userRepositoryProvider.get();
    return new UserIdEditViewModel(userRepository);
  }
}
