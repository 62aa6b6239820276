/*
 * Each get() call builds a new PremiumViewModel, casting whatever premiumRepositoryProvider
 * returns to PremiumRepository before passing it in.
 */
package com.calsazo.calsazo.feature.payment.viewmodel;

import com.calsazo.domain.feature.premium.repository.PremiumRepository;

import di.InstanceProvider;

public final class PremiumViewModel_Factory implements InstanceProvider {
  private InstanceProvider premiumRepositoryProvider;

  @Override
  public final Object get() {
    return new PremiumViewModel((PremiumRepository) premiumRepositoryProvider.get());
  }
}
