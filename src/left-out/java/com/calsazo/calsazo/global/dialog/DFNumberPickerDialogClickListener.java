/*
 * Click listener bound to one DFNumberPickerDialog that passes the dialog to one of two static
 * DFNumberPickerDialog methods: onBindFooter$lambda$3$lambda$1 for action 0, onBindFooter$lambda$4
 * for any other action.
 */
package com.calsazo.calsazo.global.dialog;

import android.view.View;

public final class DFNumberPickerDialogClickListener implements View.OnClickListener {
   /**
    * Set at construction; any value but 0, negative ones included, takes the default branch.
    */
   public final int action;
   public final DFNumberPickerDialog dialog;

   public DFNumberPickerDialogClickListener(DFNumberPickerDialog dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      DFNumberPickerDialog dialog = this.dialog;
      switch(action) {
         case 0:
            DFNumberPickerDialog.onBindFooter$lambda$3$lambda$1(dialog);
            break;
         default:
            DFNumberPickerDialog.onBindFooter$lambda$4(dialog);
      }

   }
}
