package com.calsazo.calsazo.feature.ad.viewmodel;

import com.calsazo.domain.feature.ad.repository.AdRepository;

import kn.a_2;

public final class AdViewModel_Factory implements a_2 {
  private a_2 adRepositoryProvider;

  @Override
  public final Object get() {
    // The repository provider is queried on every call, and a non-AdRepository result fails the
    // cast.
    return new AdViewModel((AdRepository) adRepositoryProvider.get());
  }
}
