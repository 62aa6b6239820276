/*
 * Calls the paper settings activity's inject() when AndroidX reports the context is available.
 * inject() has its own once-only guard, so a second callback does no extra work.
 */
package com.calsazo.calsazo.feature.diary.view.settings;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

class DiaryPaperSettingsContextListener implements OnContextAvailableListener {
  private final Hilt_DiaryPaperSettingsActivity owner;

  public DiaryPaperSettingsContextListener(DiaryPaperSettingsActivity owner) {
    this.owner = owner;
  }

  @Override
  public final void onContextAvailable(Context context) {
    owner.inject();
  }
}
