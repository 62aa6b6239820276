/*
 * Builds a new MyProfilePostPagingViewModel on each get() call, asking the two stored providers
 * for a UserRepository and a PostRepository every time. Both providers are set once in the
 * constructor and are never replaced.
 */
package com.calsazo.calsazo.feature.profile.viewmodel;

import com.calsazo.domain.feature.post.repository.PostRepository;
import com.calsazo.domain.feature.user.repository.UserRepository;

import javax.inject.Provider;

public final class MyProfilePostPagingViewModel_Factory implements Provider {
  private Provider postRepositoryProvider;

  private Provider userRepositoryProvider;

  public MyProfilePostPagingViewModel_Factory(Provider postRepositoryProvider, Provider userRepositoryProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The user repository is fetched first, but the constructor receives the post repository
    // first.
    UserRepository userRepository = (UserRepository) userRepositoryProvider.get();
    PostRepository postRepository = (PostRepository) postRepositoryProvider.get();
    return new MyProfilePostPagingViewModel(postRepository, userRepository);
  }
}
