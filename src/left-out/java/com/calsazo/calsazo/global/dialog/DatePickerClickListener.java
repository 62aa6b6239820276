/*
 * Click listener bound to one DatePickerBottomSheet: action 0 calls sheet.s(), and any other
 * action passes the sheet to the static DatePickerBottomSheet.onViewCreated$lambda$1.
 */
package com.calsazo.calsazo.global.dialog;

import android.view.View;

public final class DatePickerClickListener implements View.OnClickListener {
   /**
    * Fixed at construction; only 0 is matched, so every other value reaches the default branch.
    */
   public final int action;
   public final DatePickerBottomSheet sheet;

   public DatePickerClickListener(DatePickerBottomSheet sheet, int action) {
      this.action = action;
      this.sheet = sheet;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      DatePickerBottomSheet sheet = this.sheet;
      switch(action) {
         case 0: {
            DatePickerBottomSheet.Companion companion = DatePickerBottomSheet.Companion;
            sheet.s();
            break;
         }
         default:
            DatePickerBottomSheet.onViewCreated$lambda$1(sheet);
      }

   }
}
