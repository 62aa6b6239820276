package com.calsazo.calsazo.ad.viewmodel;

import aj.a_2;

import com.calsazo.domain.feature.ad.repository.AdRepository;

public final class AdViewModel_Factory implements a_2 {
  private a_2 adRepositoryProvider;

  @Override
  public Object get() {
    return new AdViewModel((AdRepository) adRepositoryProvider.get());
  }
}
