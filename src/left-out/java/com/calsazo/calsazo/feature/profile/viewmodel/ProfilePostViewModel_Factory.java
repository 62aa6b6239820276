/*
 * Builds ProfilePostViewModel instances for Dagger. The factory keeps one provider per repository,
 * and each get() pulls an AuthRepository and a PostRepository from them and passes both to the
 * constructor through newInstance.
 */
package com.calsazo.calsazo.feature.profile.viewmodel;

import com.calsazo.domain.feature.auth.repository.AuthRepository;
import com.calsazo.domain.feature.post.repository.PostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePostViewModel_Factory implements Factory<ProfilePostViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PostRepository> postRepositoryProvider;

  public ProfilePostViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<PostRepository> postRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.postRepositoryProvider = postRepositoryProvider;
  }

  @Override
  public ProfilePostViewModel get() {
    // Both providers are asked again on every call, so whether repositories are shared between
    // view models depends on how those providers were bound, not on this factory.
    return newInstance(authRepositoryProvider.get(), postRepositoryProvider.get());
  }

  public static ProfilePostViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PostRepository> postRepositoryProvider) {
    return new ProfilePostViewModel_Factory(authRepositoryProvider, postRepositoryProvider);
  }

  public static ProfilePostViewModel newInstance(AuthRepository authRepository,
      PostRepository postRepository) {
    return new ProfilePostViewModel(authRepository, postRepository);
  }
}
