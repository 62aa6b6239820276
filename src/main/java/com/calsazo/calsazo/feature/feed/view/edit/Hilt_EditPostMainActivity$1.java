/*
 * Registered in the Hilt_EditPostMainActivity constructor. When the activity's context becomes
 * available, it calls inject() on that activity.
 */
package com.calsazo.calsazo.feature.feed.view.edit;

import android.content.Context;

class Hilt_EditPostMainActivity$1 implements androidx.activity.contextaware.OnContextAvailableListener {
  final Hilt_EditPostMainActivity this$0;

  public Hilt_EditPostMainActivity$1(EditPostMainActivity activity) {
    this$0 = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    this$0.inject();
  }
}
