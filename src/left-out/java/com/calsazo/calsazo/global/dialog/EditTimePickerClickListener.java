/*
 * Click listener bound to one EditTimePickerBottomSheet with three branches: action 0 calls
 * sheet.s(), action 1 passes the sheet to the static onViewCreated$lambda$1, and any other value
 * passes it to onViewCreated$lambda$2.
 */
package com.calsazo.calsazo.global.dialog;

import android.view.View;

public final class EditTimePickerClickListener implements View.OnClickListener {
   /**
    * Values other than 0 and 1, negative ones included, fall to the default branch.
    */
   public final int action;
   public final EditTimePickerBottomSheet sheet;

   public EditTimePickerClickListener(EditTimePickerBottomSheet sheet, int action) {
      this.action = action;
      this.sheet = sheet;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      EditTimePickerBottomSheet sheet = this.sheet;
      switch(action) {
         case 0: {
            EditTimePickerBottomSheet.Companion companion = EditTimePickerBottomSheet.Companion;
            sheet.s();
            break;
         }
         case 1:
            EditTimePickerBottomSheet.onViewCreated$lambda$1(sheet);
            break;
         default:
            EditTimePickerBottomSheet.onViewCreated$lambda$2(sheet);
      }

   }
}
