/*
 * Builds a new DiarySettingsViewModel on each get() with the repository its stored provider
 * returns at that moment. The raw provider result is cast to DiaryRepository, so any other type
 * throws ClassCastException.
 */
package com.calsazo.calsazo.feature.diary.viewmodel;

import com.calsazo.domain.feature.diary.repository.DiaryRepository;

import javax.inject.Provider;

public final class DiarySettingsViewModel_Factory implements Provider {
  private Provider diaryRepositoryProvider;

  public DiarySettingsViewModel_Factory(
      Provider diaryRepositoryProvider) {
    this.diaryRepositoryProvider = diaryRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new DiarySettingsViewModel((DiaryRepository) diaryRepositoryProvider.get());
  }
}
