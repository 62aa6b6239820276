/*
 * Supplies PetViewModel instances: each get() call pulls a repository from the stored provider,
 * casts it to PetRepository and builds a new view model.
 */
package com.calsazo.calsazo.feature.pet.viewmodel;

import com.calsazo.domain.feature.pet.repository.PetRepository;

import javax.inject.Provider;

public final class PetViewModel_Factory implements Provider {
  private Provider petRepositoryProvider;

  public PetViewModel_Factory(Provider petRepositoryProvider) {
    this.petRepositoryProvider = petRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new PetViewModel((PetRepository) petRepositoryProvider.get());
  }
}
