/*
 * Builds an OtherProfilePostPagingViewModel on demand from three InstanceProvider sources, one per
 * repository. The providers are stored once at construction and queried again on every get() call.
 */
package com.calsazo.calsazo.feature.profile.viewmodel;

import com.calsazo.domain.feature.auth.repository.AuthRepository;
import com.calsazo.domain.feature.post.repository.PostRepository;
import com.calsazo.domain.feature.user.repository.UserRepository;

import provider.InstanceProvider;

public final class OtherProfilePostPagingViewModel_Factory implements InstanceProvider {
  private InstanceProvider authRepositoryProvider;

  private InstanceProvider userRepositoryProvider;

  private InstanceProvider postRepositoryProvider;

  public OtherProfilePostPagingViewModel_Factory(InstanceProvider authRepositoryProvider, InstanceProvider userRepositoryProvider, InstanceProvider postRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.postRepositoryProvider = postRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Each result is cast to its repository type, so a provider yielding another type throws
    // ClassCastException here.
    AuthRepository authRepository = (AuthRepository) authRepositoryProvider.get();
    UserRepository userRepository = (UserRepository) userRepositoryProvider.get();
    PostRepository postRepository = (PostRepository) postRepositoryProvider.get();
    // The constructor order is auth, post, user, unlike the field order auth, user, post, so the
    // arguments are reordered.
    return new OtherProfilePostPagingViewModel(authRepository, postRepository, userRepository);
  }
}
