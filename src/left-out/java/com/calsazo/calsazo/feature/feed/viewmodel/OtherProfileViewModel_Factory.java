/*
 * Builds OtherProfileViewModel instances for Dagger. It keeps a PostRepository provider and asks
 * it for a repository each time get is called, passing the result to the view model's constructor.
 */
package com.calsazo.calsazo.feature.feed.viewmodel;

import com.calsazo.domain.feature.post.repository.PostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherProfileViewModel_Factory implements Factory<OtherProfileViewModel> {
  private final Provider<PostRepository> postRepositoryProvider;

  public OtherProfileViewModel_Factory(Provider<PostRepository> postRepositoryProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
  }

  @Override
  public OtherProfileViewModel get() {
    // The provider is queried on every call, so whether two view models share a repository depends
    // on that provider, not on this factory.
    return newInstance(postRepositoryProvider.get());
  }

  public static OtherProfileViewModel_Factory create(
      Provider<PostRepository> postRepositoryProvider) {
    return new OtherProfileViewModel_Factory(postRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model without going through a
   * provider.
   */
  public static OtherProfileViewModel newInstance(PostRepository postRepository) {
    return new OtherProfileViewModel(postRepository);
  }
}
