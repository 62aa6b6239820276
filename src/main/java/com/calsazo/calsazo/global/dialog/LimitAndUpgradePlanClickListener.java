package com.calsazo.calsazo.global.dialog;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calsazo.calsazo.CalsazoApplication;
import com.calsazo.calsazo.feature.premium.view.ManageSubscriptionActivity;

/**
 * Only action 0 checks subscription access. Action 1 and every other value just dismiss.
 */
public final class LimitAndUpgradePlanClickListener implements View.OnClickListener {
   public final int action;
   public final LimitAndUpgradePlanDialog dialog;

   public LimitAndUpgradePlanClickListener(LimitAndUpgradePlanDialog dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      LimitAndUpgradePlanDialog dialog = this.dialog;
      switch(action) {
         case 0: {
            // Opens the subscription screen only when allowed, otherwise shows a basic dialog
            if (!CalsazoApplication.Companion.checkNetworkAvailable()) {
               // getContext can return null once the dialog is detached. In that case no basic
               // dialog is shown.
               Context context = dialog.getContext();
               if (context != null) {
                  BasicDialog.INSTANCE.checkOnlineAndShowDialog(context);
               }
            } else {
               // The dialog is dismissed before getActivity is read and the subscription screen is
               // started.
               dialog.dismiss();
               FragmentActivity activity = dialog.getActivity();
               ManageSubscriptionActivity.Companion.start(activity);
            }
            break;
         }
         case 1: {
            dialog.dismiss();
            break;
         }
         default: {
            dialog.dismiss();
         }
      }

   }
}
