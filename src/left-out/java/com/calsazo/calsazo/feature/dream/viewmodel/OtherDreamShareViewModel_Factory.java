package com.calsazo.calsazo.feature.dream.viewmodel;

import aj.a_2;

import com.calsazo.domain.feature.user.repository.UserRepository;

public final class OtherDreamShareViewModel_Factory implements a_2 {
  private a_2 userRepositoryProvider;

  public OtherDreamShareViewModel_Factory(a_2 userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Unlike the goal-based factories, this one needs a UserRepository. A provider of any other
    // type fails at this cast.
    return new OtherDreamShareViewModel((UserRepository) userRepositoryProvider.get());
  }
}
