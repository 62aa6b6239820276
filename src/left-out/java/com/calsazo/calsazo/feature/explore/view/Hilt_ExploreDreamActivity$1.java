package com.calsazo.calsazo.feature.explore.view;

import android.content.Context;

/**
 * Context listener that only calls inject(); the supplied context is not used.
 */
class Hilt_ExploreDreamActivity$1 implements f.b_2 {
      public Hilt_ExploreDreamActivity$1(ExploreDreamActivity activity) {
        this.activity = activity;
      }

      final Hilt_ExploreDreamActivity activity;
      @Override
      public final void a(Context context) {
        activity.inject();
      }
}
