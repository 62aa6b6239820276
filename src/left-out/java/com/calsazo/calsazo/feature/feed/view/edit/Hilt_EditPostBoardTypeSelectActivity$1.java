package com.calsazo.calsazo.feature.feed.view.edit;

import android.content.Context;

/**
 * Callback registered by the activity's constructor; every call forwards to inject(), which
 * ignores repeats.
 */
class Hilt_EditPostBoardTypeSelectActivity$1 implements f.b_2 {
  final Hilt_EditPostBoardTypeSelectActivity this$0;

  public Hilt_EditPostBoardTypeSelectActivity$1(EditPostBoardTypeSelectActivity activity) {
    this$0 = activity;
  }

  @Override
  public final void a(Context context) {
    this$0.inject();
  }
}
