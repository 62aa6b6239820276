/*
 * Creates a new TagEditViewModel on each get() call from the ProfileTagRepository the stored
 * provider returns then. The provider is asked again on every call, and the cast throws if it
 * yields another type.
 */
package com.calsazo.calsazo.feature.profile.viewmodel;

import com.calsazo.domain.feature.profiletag.repository.ProfileTagRepository;

import javax.inject.Provider;

public final class TagEditViewModel_Factory implements Provider {
  private Provider profileTagRepositoryProvider;

  public TagEditViewModel_Factory(Provider profileTagRepositoryProvider) {
    this.profileTagRepositoryProvider = profileTagRepositoryProvider;
  }

  @Override
  public final Object get() {
    ProfileTagRepository profileTagRepository = (ProfileTagRepository) profileTagRepositoryProvider.get();
    return new TagEditViewModel(profileTagRepository);
  }
}
