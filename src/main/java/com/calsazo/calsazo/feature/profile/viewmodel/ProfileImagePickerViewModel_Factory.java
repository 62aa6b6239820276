/*
 * Returns a new ProfileImagePickerViewModel on every get() call, built from the ImageRepository
 * the stored provider supplies at that moment. The cast throws if the provider yields another
 * type.
 */
package com.calsazo.calsazo.feature.profile.viewmodel;

import com.calsazo.domain.feature.image.repository.ImageRepository;

import javax.inject.Provider;

public final class ProfileImagePickerViewModel_Factory implements Provider {
  private Provider imageRepositoryProvider;

  public ProfileImagePickerViewModel_Factory(Provider imageRepositoryProvider) {
    this.imageRepositoryProvider = imageRepositoryProvider;
  }

  @Override
  public final Object get() {
    ImageRepository imageRepository = (ImageRepository) imageRepositoryProvider.get();
    return new ProfileImagePickerViewModel(imageRepository);
  }
}
