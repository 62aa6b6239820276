/*
 * Ties injection to context availability: when the activity reports its context, inject() is
 * called on the stored reference, and the context itself is not used.
 */
package com.calsazo.calsazo.feature.explore.view;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ExploreDreamActivity$1 implements OnContextAvailableListener {
      public Hilt_ExploreDreamActivity$1(ExploreDreamActivity activity) {
        this.activity = activity;
      }

      final Hilt_ExploreDreamActivity activity;
      @Override
      public final void onContextAvailable(Context context) {
        activity.inject();
      }
}
