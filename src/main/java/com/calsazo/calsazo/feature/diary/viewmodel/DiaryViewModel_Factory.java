/*
 * Creates a new DiaryViewModel on each get() from two providers stored at construction. Each
 * provider is queried afresh per call, and its result is cast to the matching repository type.
 */
package com.calsazo.calsazo.feature.diary.viewmodel;

import com.calsazo.domain.feature.diary.repository.DiaryRepository;
import com.calsazo.domain.feature.image.repository.ImageRepository;

import javax.inject.Provider;

public final class DiaryViewModel_Factory implements Provider {
  private Provider diaryRepositoryProvider;

  private Provider imageRepositoryProvider;

  public DiaryViewModel_Factory(Provider diaryRepositoryProvider,
      Provider imageRepositoryProvider) {
    this.diaryRepositoryProvider = diaryRepositoryProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The argument order must match the constructor: diary repository first, then image
    // repository. A provider returning the wrong type throws ClassCastException here.
    return new DiaryViewModel((DiaryRepository) diaryRepositoryProvider.get(), (ImageRepository) imageRepositoryProvider.get());
  }
}
