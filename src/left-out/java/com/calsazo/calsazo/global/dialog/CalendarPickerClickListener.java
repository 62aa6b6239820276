/*
 * Click listener bound to one CalendarPickerBottomSheet: action 0 calls sheet.s(), and any other
 * action passes the sheet to the static CalendarPickerBottomSheet.onViewCreated$lambda$1.
 */
package com.calsazo.calsazo.global.dialog;

import android.view.View;

public final class CalendarPickerClickListener implements View.OnClickListener {
   /**
    * Fixed at construction; only 0 is matched, so 1, -1 or 42 all reach the default branch.
    */
   public final int action;
   public final CalendarPickerBottomSheet sheet;

   public CalendarPickerClickListener(CalendarPickerBottomSheet sheet, int action) {
      this.action = action;
      this.sheet = sheet;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      CalendarPickerBottomSheet sheet = this.sheet;
      switch(action) {
         case 0: {
            CalendarPickerBottomSheet.Companion companion = CalendarPickerBottomSheet.Companion;
            sheet.s();
            break;
         }
         default:
            CalendarPickerBottomSheet.onViewCreated$lambda$1(sheet);
      }

   }
}
