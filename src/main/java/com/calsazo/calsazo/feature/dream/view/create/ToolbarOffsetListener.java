/*
 * Reacts to an AppBarLayout scrolling by toggling the toolbar title and the status bar icon
 * colour, for either the goal create screen or the goal detail screen. The screen value picks the
 * branch. With 0, binding and activity are cast to ActivityGoalCreateBinding and
 * GoalCreateActivity. Any other value casts them to ActivityGoalDetailBinding and
 * GoalDetailActivity. The caller must therefore pass a matching pair, or the casts throw
 * ClassCastException. The bar counts as collapsed only when the absolute offset equals the total
 * scroll range. Then the title shows and the icons follow dark mode; otherwise the icons are white
 * and the title is hidden.
 */
package com.calsazo.calsazo.feature.dream.view.create;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calsazo.domain.feature.todo.model.Goal;
import com.calsazo.calsazo.CalsazoApplication;
import com.calsazo.calsazo.databinding.ActivityGoalCreateBinding;
import com.calsazo.calsazo.databinding.ActivityGoalDetailBinding;
import com.calsazo.calsazo.feature.dream.view.detail.GoalDetailActivity;
import com.google.android.material.appbar.AppBarLayout;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
   public final ViewDataBinding binding;
   public final AppCompatActivity activity;
   /**
    * 0 selects the create screen; every other value selects the detail screen.
    */
   public final int screen;

   public ToolbarOffsetListener(ViewDataBinding binding, AppCompatActivity activity, int screen) {
      this.screen = screen;
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public final void onOffsetChanged(AppBarLayout layout, int offset) {
      switch (screen) {
         case 0: {
            ActivityGoalCreateBinding createBinding = (ActivityGoalCreateBinding)binding;
            GoalCreateActivity createActivity = (GoalCreateActivity)activity;
            // These Kotlin checks throw a NullPointerException if the cast binding or activity is
            // null.
            Intrinsics.checkNotNullParameter(createBinding, "$this_with");
            Intrinsics.checkNotNullParameter(createActivity, "this$0");
            // AppBarLayout offsets run from 0 when fully expanded down to minus the scroll range;
            // with a range of 300, an offset of -300 gives 0 and counts as collapsed, while -299
            // does not.
            if (Math.abs(offset) - layout.getTotalScrollRange() == 0) {
               // When collapsed, the title is shown and the status bar icon color follows the
               // theme.
               createBinding.dreamDetailTitleTextView.setVisibility(View.VISIBLE);
               CalsazoApplication.Companion.getClass();
               if (CalsazoApplication.Companion.isDarkMode()) {
                  CalsazoApplication.Companion.setStatusBarIconColorWhite(createActivity);
               } else {
                  CalsazoApplication.Companion.setStatusBarIconColorBlack(createActivity);
               }
            } else {
               CalsazoApplication.Companion.getClass();
               // When expanded or partly collapsed, the icons stay white over the header and the
               // title is hidden.
               CalsazoApplication.Companion.setStatusBarIconColorWhite(createActivity);
               createBinding.dreamDetailTitleTextView.setVisibility(View.GONE);
            }
            break;
         }
         // A default rather than a case 1, so any non-zero screen value lands here.
         default: {
            ActivityGoalDetailBinding detailBinding = (ActivityGoalDetailBinding)binding;
            GoalDetailActivity detailActivity = (GoalDetailActivity)activity;
            Intrinsics.checkNotNullParameter(detailBinding, "$this_with");
            Intrinsics.checkNotNullParameter(detailActivity, "this$0");
            if (Math.abs(offset) - layout.getTotalScrollRange() == 0) {
               detailBinding.dreamDetailTitleTextView.setVisibility(View.VISIBLE);
               // On collapse, the share and delete buttons are hidden only for a loaded goal that
               // is not unassigned; with no goal yet, or an unassigned one, they are left as they
               // are.
               Goal goal = detailActivity.getViewModel().getGoal().getValue();
               if (goal != null && !goal.isUnassigned()) {
                  detailBinding.dreamDetailShareButton.setVisibility(View.GONE);
                  detailBinding.dreamDetailDeleteButton.setVisibility(View.GONE);
               }

               CalsazoApplication.Companion.getClass();
               if (CalsazoApplication.Companion.isDarkMode()) {
                  CalsazoApplication.Companion.setStatusBarIconColorWhite(detailActivity);
               } else {
                  CalsazoApplication.Companion.setStatusBarIconColorBlack(detailActivity);
               }
            } else {
               CalsazoApplication.Companion.getClass();
               CalsazoApplication.Companion.setStatusBarIconColorWhite(detailActivity);
               detailBinding.dreamDetailTitleTextView.setVisibility(View.GONE);
               // Mirrors the collapsed branch: the same goal check shows the share and delete
               // buttons again when the bar expands.
               Goal goal = detailActivity.getViewModel().getGoal().getValue();
               if (goal != null && !goal.isUnassigned()) {
                  detailBinding.dreamDetailShareButton.setVisibility(View.VISIBLE);
                  detailBinding.dreamDetailDeleteButton.setVisibility(View.VISIBLE);
               }
            }
         }
      }
   }
}
