/*
 * Added by the Hilt_OtherFollowActivity constructor. When the context is available, it calls the
 * activity's inject(), which injects members only once.
 */
package com.calsazo.calsazo.feature.feed.view.follow;

import android.content.Context;

class Hilt_OtherFollowActivity$1 implements androidx.activity.contextaware.OnContextAvailableListener {
  final Hilt_OtherFollowActivity this$0;

  public Hilt_OtherFollowActivity$1(OtherFollowActivity activity) {
    this$0 = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    this$0.inject();
  }
}
