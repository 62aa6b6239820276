/*
 * Serves several buttons of PremiumFeaturesActivity from one class: the action code given at
 * construction selects what a click does.
 */
package com.calsazo.calsazo.feature.premium.view;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumFeaturesClickListener implements View.OnClickListener {
  public final int action;

  public final PremiumFeaturesActivity activity;

  public PremiumFeaturesClickListener(PremiumFeaturesActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    int i = this.action;
    PremiumFeaturesActivity activity = this.activity;
    switch (i) {
      case 0:
      Intrinsics.checkNotNullParameter(activity, "this$0");
      // Skips finish() when the activity is already finishing, so a double tap does not finish it
      // twice.
      if (!activity.isFinishing()) {
        activity.finish();
      }
      break;
      case 1:
      PremiumFeaturesActivity.onPrimaryButtonClick(activity);
      break;
      // Any action other than 0 or 1, including negative values, triggers the secondary button
      // handler.
      default:
      PremiumFeaturesActivity.onSecondaryButtonClick(activity);
    }
  }
}
