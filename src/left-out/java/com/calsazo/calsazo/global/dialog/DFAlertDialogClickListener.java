/*
 * Click listener bound to one DFAlertDialog that passes the dialog to one of two static
 * DFAlertDialog methods: onBindHeader$lambda$4$lambda$3 for action 0,
 * onBindHeader$lambda$2$lambda$1 for any other action.
 */
package com.calsazo.calsazo.global.dialog;

import android.view.View;

public final class DFAlertDialogClickListener implements View.OnClickListener {
   /**
    * Only 0 is matched; every other value takes the default branch.
    */
   public final int action;
   public final DFAlertDialog dialog;

   public DFAlertDialogClickListener(DFAlertDialog dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      DFAlertDialog dialog = this.dialog;
      switch(action) {
         case 0:
            DFAlertDialog.onBindHeader$lambda$4$lambda$3(dialog);
            break;
         default:
            DFAlertDialog.onBindHeader$lambda$2$lambda$1(dialog);
      }

   }
}
