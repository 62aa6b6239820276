package com.calsazo.calsazo.feature.dream.view.select;

import android.content.Context;

/**
 * Context listener that only calls inject(); the supplied context is not used.
 */
class Hilt_SelectGoalActivity$1 implements f.b_2 {
      public Hilt_SelectGoalActivity$1(SelectGoalActivity activity) {
        this.activity = activity;
      }

      final Hilt_SelectGoalActivity activity;
      @Override
      public final void a(Context context) {
        activity.inject();
      }
}
