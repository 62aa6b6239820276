/*
 * Created in the Hilt_MyFollowActivity constructor. Its onContextAvailable calls inject() on the
 * activity, which runs member injection only once.
 */
package com.calsazo.calsazo.feature.feed.view.follow;

import android.content.Context;

class Hilt_MyFollowActivity$1 implements androidx.activity.contextaware.OnContextAvailableListener {
  final Hilt_MyFollowActivity this$0;

  public Hilt_MyFollowActivity$1(MyFollowActivity activity) {
    this$0 = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    this$0.inject();
  }
}
