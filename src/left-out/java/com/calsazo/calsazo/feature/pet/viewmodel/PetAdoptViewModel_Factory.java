package com.calsazo.calsazo.feature.pet.viewmodel;

import com.calsazo.domain.feature.pet.repository.PetRepository;

import kn.a_2;

public final class PetAdoptViewModel_Factory implements a_2 {
  private a_2 petRepositoryProvider;

  @Override
  public final Object get() {
    // Builds a new PetAdoptViewModel on every call; nothing is cached here.
    return new PetAdoptViewModel((PetRepository) petRepositoryProvider.get());
  }
}
