package com.calsazo.calsazo.feature.diary.viewmodel;

import com.calsazo.domain.feature.diary.repository.DiaryRepository;
import com.calsazo.domain.feature.image.repository.ImageRepository;

import kn.a_2;

public final class DiaryViewModel_Factory implements a_2 {
  private a_2 diaryRepositoryProvider;

  private a_2 imageRepositoryProvider;

  public DiaryViewModel_Factory(a_2 diaryRepositoryProvider,
      a_2 imageRepositoryProvider) {
    this.diaryRepositoryProvider = diaryRepositoryProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Each call queries both providers, diary first, then image. A provider yielding another type
    // fails its cast here.
    return new DiaryViewModel((DiaryRepository) diaryRepositoryProvider.get(), (ImageRepository) imageRepositoryProvider.get());
  }
}
