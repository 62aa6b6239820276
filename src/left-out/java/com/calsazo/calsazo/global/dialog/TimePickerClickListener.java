/*
 * Click listener bound to one TimePickerBottomSheet: action 0 calls sheet.s(), and any other
 * action passes the sheet to the static TimePickerBottomSheet.onViewCreated$lambda$1.
 */
package com.calsazo.calsazo.global.dialog;

import android.view.View;

public final class TimePickerClickListener implements View.OnClickListener {
   /**
    * Fixed at construction; only 0 is matched, so every other value reaches the default branch.
    */
   public final int action;
   public final TimePickerBottomSheet sheet;

   public TimePickerClickListener(TimePickerBottomSheet sheet, int action) {
      this.action = action;
      this.sheet = sheet;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      TimePickerBottomSheet sheet = this.sheet;
      switch(action) {
         case 0: {
            TimePickerBottomSheet.Companion companion = TimePickerBottomSheet.Companion;
            sheet.s();
            break;
         }
         default:
            TimePickerBottomSheet.onViewCreated$lambda$1(sheet);
      }

   }
}
