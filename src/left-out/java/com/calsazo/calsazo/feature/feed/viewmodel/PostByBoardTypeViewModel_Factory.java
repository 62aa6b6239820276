/*
 * Builds PostByBoardTypeViewModel objects from an AuthRepository and a PostRepository. The two
 * providers are stored at construction, and each get() pulls one of each and passes them to
 * newInstance. newInstance is also usable alone when both repositories are already at hand.
 */
package com.calsazo.calsazo.feature.feed.viewmodel;

import com.calsazo.domain.feature.auth.repository.AuthRepository;
import com.calsazo.domain.feature.post.repository.PostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostByBoardTypeViewModel_Factory implements Factory<PostByBoardTypeViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PostRepository> postRepositoryProvider;

  public PostByBoardTypeViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<PostRepository> postRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.postRepositoryProvider = postRepositoryProvider;
  }

  @Override
  public PostByBoardTypeViewModel get() {
    // The auth provider is asked first, then the post provider. If either throws, no view model is
    // built.
    return newInstance(authRepositoryProvider.get(), postRepositoryProvider.get());
  }

  public static PostByBoardTypeViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PostRepository> postRepositoryProvider) {
    return new PostByBoardTypeViewModel_Factory(authRepositoryProvider, postRepositoryProvider);
  }

  /**
   * Argument order matches the view model's constructor: auth first, then post.
   */
  public static PostByBoardTypeViewModel newInstance(AuthRepository authRepository,
      PostRepository postRepository) {
    return new PostByBoardTypeViewModel(authRepository, postRepository);
  }
}
