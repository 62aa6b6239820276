package com.calsazo.calsazo.feature.diary.view.settings;

import android.content.Context;

import f.b_2;

class DiaryFontSettingsContextListener implements b_2 {
  private final Hilt_DiaryFontSettingsActivity owner;

  public DiaryFontSettingsContextListener(DiaryFontSettingsActivity owner) {
    this.owner = owner;
  }

  /**
   * Registered by the activity constructor. Each call defers to inject(), which ignores repeats.
   */
  @Override
  public final void a(Context context) {
    owner.inject();
  }
}
