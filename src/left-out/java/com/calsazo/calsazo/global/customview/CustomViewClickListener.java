/*
 * Maps each action value to one call: 0 writes "clickListener is null" to the application logger
 * under the tag df_log, 1 to 4 each call kl.a_2.c with "cancel", and 5 and every other value call
 * p_2.c with no arguments.
 */
package com.calsazo.calsazo.global.customview;

import android.view.View;

import com.calsazo.calsazo.CalsazoApplication;
import com.sendbird.uikit.fragments.b3_2;
import com.sendbird.uikit.fragments.h2_2;
import com.sendbird.uikit.fragments.m_2;
import com.sendbird.uikit.fragments.t3_2;
import com.sendbird.uikit.internal.ui.messages.VoiceMessageView;

import ui.z0_2;

import uk.p_2;

public final class CustomViewClickListener implements View.OnClickListener {
   /**
    * Set once in the constructor; negative values and values above 5 take the default branch, so
    * they end in the same call as 5.
    */
   public final int action;

   public CustomViewClickListener(int action) {
      this.action = action;
   }

   @Override
   public final void onClick(View view) {
      // Several unrelated click handlers share this class; action selects which one runs
      switch(this.action) {
         case 0:
            CalsazoApplication.Companion.getLogger().log("clickListener is null", "df_log");
            break;
         // Cases 1 to 4 make the same call and differ only in the static int each reads first.
         case 1: {
            int id = m_2.B;
            kl.a_2.c("cancel");
            break;
         }
         case 2: {
            int id = h2_2.j0;
            kl.a_2.c("cancel");
            break;
         }
         case 3: {
            int id = b3_2.I;
            kl.a_2.c("cancel");
            break;
         }
         case 4: {
            int id = t3_2.X;
            kl.a_2.c("cancel");
            break;
         }
         case 5: {
            int id = VoiceMessageView.F;
            p_2.c();
            break;
         }
         default: {
            int id = z0_2.H;
            p_2.c();
         }
      }

   }
}
