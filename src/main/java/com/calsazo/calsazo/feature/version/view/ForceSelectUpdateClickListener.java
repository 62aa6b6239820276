/*
 * Click listener for ForceSelectUpdateActivity in which the action set at construction is the only
 * input; the clicked view is ignored.
 */
package com.calsazo.calsazo.feature.version.view;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class ForceSelectUpdateClickListener implements View.OnClickListener {
   public final int action;
   public final ForceSelectUpdateActivity activity;

   public ForceSelectUpdateClickListener(ForceSelectUpdateActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      ForceSelectUpdateActivity activity = this.activity;
      // 0 opens the store page for an update, anything else closes the screen
      switch(action) {
         case 0: {
            // If no installed app handles this VIEW intent, startActivity throws
            // ActivityNotFoundException, and nothing here catches it.
            activity.startActivity(new Intent("android.intent.action.VIEW",
                  Uri.parse("https://play.google.com/store/apps/details?id=com.calsazo.calsazo&pli=1")));
            break;
         }
         default: {
            // Every value other than 0, negative ones included, ends up here.
            activity.finish();
         }
      }

   }
}
