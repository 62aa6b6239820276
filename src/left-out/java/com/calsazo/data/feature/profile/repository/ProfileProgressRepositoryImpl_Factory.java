/*
 * Builds ProfileProgressRepositoryImpl objects for Dagger. Instead of data sources it depends on
 * the domain interfaces ManualRepository, HistoryRepository and PostRepository, so the progress
 * repository receives whichever implementations the graph binds to those interfaces. Each get()
 * resolves all three providers and constructs a new repository through newInstance.
 */
package com.calsazo.data.feature.profile.repository;

import com.calsazo.domain.feature.history.repository.HistoryRepository;
import com.calsazo.domain.feature.manual.repository.ManualRepository;
import com.calsazo.domain.feature.post.repository.PostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileProgressRepositoryImpl_Factory implements Factory<ProfileProgressRepositoryImpl> {
  /**
   * Typed to the interface, so this factory has no direct tie to ManualRepositoryImpl; the binding
   * from interface to implementation lives outside this class.
   */
  private final Provider<ManualRepository> manualRepositoryProvider;

  private final Provider<HistoryRepository> historyRepositoryProvider;

  private final Provider<PostRepository> postRepositoryProvider;

  public ProfileProgressRepositoryImpl_Factory(
      Provider<ManualRepository> manualRepositoryProvider,
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<PostRepository> postRepositoryProvider) {
    this.manualRepositoryProvider = manualRepositoryProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.postRepositoryProvider = postRepositoryProvider;
  }

  @Override
  public ProfileProgressRepositoryImpl get() {
    return newInstance(manualRepositoryProvider.get(), historyRepositoryProvider.get(), postRepositoryProvider.get());
  }

  public static ProfileProgressRepositoryImpl_Factory create(
      Provider<ManualRepository> manualRepositoryProvider,
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<PostRepository> postRepositoryProvider) {
    return new ProfileProgressRepositoryImpl_Factory(manualRepositoryProvider, historyRepositoryProvider, postRepositoryProvider);
  }

  public static ProfileProgressRepositoryImpl newInstance(ManualRepository manualRepository,
      HistoryRepository historyRepository, PostRepository postRepository) {
    return new ProfileProgressRepositoryImpl(manualRepository, historyRepository, postRepository);
  }
}
