/*
 * Builds a new clapped-by adapter with its own DiffCallback on each get(). It then fills the
 * adapter's userRepository and authRepository fields from the two providers, fetching each once.
 */
package com.calsazo.calsazo.feature.feed.view;

import com.calsazo.domain.feature.auth.repository.AuthRepository;
import com.calsazo.domain.feature.user.repository.UserRepository;

import javax.inject.Provider;

public final class ClappedByRecyclerViewAdapter_Factory implements Provider {
  private Provider authRepositoryProvider;

  private Provider userRepositoryProvider;

  public ClappedByRecyclerViewAdapter_Factory(Provider authRepositoryProvider, Provider userRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The repositories are assigned after construction, so the adapter's constructor cannot rely
    // on them.
    ClappedByRecyclerViewAdapter adapter = new ClappedByRecyclerViewAdapter(new ClappedByRecyclerViewAdapter.DiffCallback());
    adapter.userRepository = (UserRepository) userRepositoryProvider.get();
    adapter.authRepository = (AuthRepository) authRepositoryProvider.get();
    return adapter;
  }
}
