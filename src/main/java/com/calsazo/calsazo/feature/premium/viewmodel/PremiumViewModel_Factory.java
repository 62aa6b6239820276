/*
 * Builds a PremiumViewModel on demand by pulling a PremiumRepository from the held provider and
 * passing it into the constructor.
 */
package com.calsazo.calsazo.feature.premium.viewmodel;

import com.calsazo.domain.feature.premium.repository.PremiumRepository;

import javax.inject.Provider;

public final class PremiumViewModel_Factory implements Provider<PremiumViewModel> {
  private Provider<PremiumRepository> premiumRepositoryProvider;

  @Override
  public PremiumViewModel get() {
    PremiumRepository premiumRepository = premiumRepositoryProvider.get();
    return new PremiumViewModel(premiumRepository);
  }
}
