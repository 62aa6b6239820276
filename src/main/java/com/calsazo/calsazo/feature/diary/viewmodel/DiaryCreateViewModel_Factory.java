/*
 * Builds a new DiaryCreateViewModel on every get() call and needs no dependencies. The holder
 * keeps a single shared factory instance.
 */
package com.calsazo.calsazo.feature.diary.viewmodel;

import javax.inject.Provider;

public final class DiaryCreateViewModel_Factory implements Provider {
  @Override
  public final Object get() {
    return new DiaryCreateViewModel();
  }

  public static final class InstanceHolder {
    private static final DiaryCreateViewModel_Factory INSTANCE = new DiaryCreateViewModel_Factory();
  }
}
