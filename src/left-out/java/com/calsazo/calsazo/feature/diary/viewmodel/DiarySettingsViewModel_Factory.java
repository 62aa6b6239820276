package com.calsazo.calsazo.feature.diary.viewmodel;

import com.calsazo.domain.feature.diary.repository.DiaryRepository;

import kn.a_2;

public final class DiarySettingsViewModel_Factory implements a_2 {
  private a_2 diaryRepositoryProvider;

  public DiarySettingsViewModel_Factory(
      a_2 diaryRepositoryProvider) {
    this.diaryRepositoryProvider = diaryRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The provider is queried on every call, so each view model receives whatever instance it
    // hands out.
    return new DiarySettingsViewModel((DiaryRepository) diaryRepositoryProvider.get());
  }
}
