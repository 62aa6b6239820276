/*
 * Registered by the Hilt_EditPostBoardTypeSelectActivity constructor. Once the activity's context
 * is available, it calls the activity's inject(), which injects its fields at most once.
 */
package com.calsazo.calsazo.feature.feed.view.edit;

import android.content.Context;

class Hilt_EditPostBoardTypeSelectActivity$1 implements androidx.activity.contextaware.OnContextAvailableListener {
  final Hilt_EditPostBoardTypeSelectActivity this$0;

  public Hilt_EditPostBoardTypeSelectActivity$1(EditPostBoardTypeSelectActivity activity) {
    this$0 = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    this$0.inject();
  }
}
