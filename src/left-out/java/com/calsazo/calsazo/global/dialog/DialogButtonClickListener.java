package com.calsazo.calsazo.global.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import g9.i_2;
import g9.q_2;

import kotlin.jvm.functions.Function0;

/**
 * The type of target depends on the action. Actions 0 to 3 expect a Function0 or null, and any other
 * value expects an i_2, so a mismatch throws ClassCastException.
 */
public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
   public final int action;
   public final Object target;

   public DialogButtonClickListener(Object target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int action = this.action;
      Object target = this.target;
      Function0 callback;
      // Actions 0 to 3 run an optional callback; the rest rebuild the picker's content
      switch(action) {
         case 0:
            callback = (Function0)target;
            // A null callback is allowed and turns the click into a no-op.
            if (callback != null) {
               callback.invoke();
            }
            break;
         case 1:
            callback = (Function0)target;
            if (callback != null) {
               callback.invoke();
            }
            break;
         case 2:
            callback = (Function0)target;
            if (callback != null) {
               callback.invoke();
            }
            break;
         case 3:
            callback = (Function0)target;
            if (callback != null) {
               callback.invoke();
            }
            break;
         default:
            i_2 fragment = (i_2)target;
            int id = i_2.R;
            View view = fragment.H(false);
            Dialog contentDialog = fragment.u();
            // When u() returns null, the view from H(false) is still built but is never set as
            // content.
            if (contentDialog != null) {
               contentDialog.setContentView(view);
            }

            q_2 selection = fragment.Q;
            // The stored selection is reapplied only when one exists.
            if (selection != null) {
               fragment.O(selection);
            }
      }

   }
}
