package com.calsazo.calsazo.feature.feed.view;

import com.calsazo.domain.feature.auth.repository.AuthRepository;
import com.calsazo.domain.feature.user.repository.UserRepository;

import kn.a_2;

/**
 * Each get() returns a new adapter with its own DiffCallback.
 */
public final class ClappedByRecyclerViewAdapter_Factory implements a_2 {
  private a_2 authRepositoryProvider;

  private a_2 userRepositoryProvider;

  @Override
  public final Object get() {
    // Repositories are set after construction, so both are still null while the constructor runs.
    ClappedByRecyclerViewAdapter adapter = new ClappedByRecyclerViewAdapter(new ClappedByRecyclerViewAdapter.DiffCallback());
    adapter.userRepository = (UserRepository) userRepositoryProvider.get();
    adapter.authRepository = (AuthRepository) authRepositoryProvider.get();
    return adapter;
  }
}
