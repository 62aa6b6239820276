/*
 * Hooks injection to context availability: once the activity reports its context, inject() runs on
 * the stored reference, and the context argument itself is unused.
 */
package com.calsazo.calsazo.feature.dream.view.select;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SelectGoalActivity$1 implements OnContextAvailableListener {
      public Hilt_SelectGoalActivity$1(SelectGoalActivity activity) {
        this.activity = activity;
      }

      final Hilt_SelectGoalActivity activity;
      @Override
      public final void onContextAvailable(Context context) {
        activity.inject();
      }
}
