/*
 * Builds a new OtherProfileViewModel each time get() runs, taking a post repository, a Sendbird
 * repository and a user repository from the three providers saved at construction. The providers
 * are queried in the constructor's parameter order. Because each get() asks the providers again,
 * whether two view models share a repository depends on how those providers are scoped.
 */
package com.calsazo.calsazo.feature.profile.viewmodel;

import com.calsazo.domain.feature.post.repository.PostRepository;
import com.calsazo.domain.feature.sendbird.repository.SendbirdRepository;
import com.calsazo.domain.feature.user.repository.UserRepository;

import javax.inject.Provider;

public final class OtherProfileViewModel_Factory implements Provider {
  private Provider postRepositoryProvider;

  private Provider sendbirdRepositoryProvider;

  private Provider userRepositoryProvider;

  public OtherProfileViewModel_Factory(Provider postRepositoryProvider, Provider sendbirdRepositoryProvider, Provider userRepositoryProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.sendbirdRepositoryProvider = sendbirdRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public final Object get() {
    PostRepository postRepository = (PostRepository) postRepositoryProvider.get();
    SendbirdRepository sendbirdRepository = (SendbirdRepository) sendbirdRepositoryProvider.get();
    UserRepository userRepository = (UserRepository) userRepositoryProvider.get();
    return new OtherProfileViewModel(postRepository, sendbirdRepository, userRepository);
  }
}
