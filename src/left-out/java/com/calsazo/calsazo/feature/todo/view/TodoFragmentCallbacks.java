package com.calsazo.calsazo.feature.todo.view;

import android.content.Intent;
import android.os.Build;

import com.calsazo.domain.feature.todo.model.Goal;
import com.calsazo.calsazo.feature.pet.dialog.IntentCompatApi33;
import com.google.android.gms.internal.ads.rq_2;

import java.io.Serializable;

import ln.s_2;

public final class TodoFragmentCallbacks
   implements g.b_2,
   db.b_2 {
   public final TodoFragment fragment;

   public TodoFragmentCallbacks(TodoFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void a(rq_2 nativeAd) {
      TodoFragment.onNativeAdLoaded(this.fragment, nativeAd);
   }

   @Override
   public final void f(Object result) {
      g.a_2 activityResult = (g.a_2) result;
      TodoFragment fragment = this.fragment;
      // -1 is Activity.RESULT_OK
      if (activityResult.A == -1) {
         s_2 unit = null;
         Intent intent = activityResult.B;
         Goal goal;
         if (intent != null) {
            Serializable serializable;
            // From API 33 the typed Serializable lookup is used. On older versions the extra is
            // read untyped, and anything that is not a Goal counts as missing.
            if (Build.VERSION.SDK_INT >= 33) {
               serializable = IntentCompatApi33.getSerializable(intent);
            } else {
               Serializable serializableExtra = intent.getSerializableExtra("selected_dream");
               serializable = (Goal) (!(serializableExtra instanceof Goal) ? null : serializableExtra);
            }
            goal = (Goal) serializable;
         } else {
            goal = null;
         }
         // unit stays null unless a goal was selected. A missing intent, a missing extra or a
         // wrong type therefore all clear the selection, while a non-OK result leaves it as it
         // was.
         if (goal != null) {
            fragment.getViewModel().selectDream(goal.getGoalId(), goal.getTitle());
            unit = s_2.a;
         }
         if (unit == null) {
            fragment.getViewModel().clearSelectedDream();
         }
      }
   }
}
