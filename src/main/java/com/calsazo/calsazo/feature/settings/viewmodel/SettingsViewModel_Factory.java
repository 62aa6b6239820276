/*
 * Each get() builds a new SettingsViewModel, passing it the object from premiumRepositoryProvider
 * cast to PremiumRepository.
 */
package com.calsazo.calsazo.feature.settings.viewmodel;

import com.calsazo.domain.feature.premium.repository.PremiumRepository;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Provider {
  private Provider premiumRepositoryProvider;

  @Override
  public final Object get() {
    return new SettingsViewModel((PremiumRepository) premiumRepositoryProvider.get());
  }
}
