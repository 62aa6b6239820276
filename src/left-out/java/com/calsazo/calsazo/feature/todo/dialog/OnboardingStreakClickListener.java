/*
 * Drives an onboarding bottom sheet's pager from three kinds of button, chosen by an index fixed
 * at construction. Index 0 calls the sheet's s directly. Index 1 steps the pager back one page, or
 * calls s when already on the first page. Any other index steps forward, or calls s on the last
 * page. The arrow-form switch has no fall-through, so each click runs exactly one branch.
 */
package com.calsazo.calsazo.feature.todo.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingStreakClickListener implements View.OnClickListener {
    // Selects which of the owner's buttons this listener serves.
    public final int actionIndex;
    public final OnboardingStreakBottomSheet owner;

    public OnboardingStreakClickListener(OnboardingStreakBottomSheet owner, int actionIndex) {
        this.actionIndex = actionIndex;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (actionIndex) {
            case 0 -> {
                OnboardingStreakBottomSheet sheet = owner;
                OnboardingStreakBottomSheet.Companion companion = OnboardingStreakBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                sheet.s();

            }
            case 1 -> {
                OnboardingStreakBottomSheet sheet = owner;
                OnboardingStreakBottomSheet.Companion companion = OnboardingStreakBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                // Page 0 has no page before it, so the back button calls s instead of setting item
                // -1.
                if (sheet.getBinding26().viewPager.getCurrentItem() == 0) {
                    sheet.s();
                } else {
                    sheet.getBinding26().viewPager.setCurrentItem(sheet.getBinding26().viewPager.getCurrentItem() - 1);
                }

            }
            default -> {
                OnboardingStreakBottomSheet sheet = owner;
                OnboardingStreakBottomSheet.Companion companion = OnboardingStreakBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                int current = sheet.getBinding26().viewPager.getCurrentItem();
                RecyclerView.Adapter<?> adapter = sheet.getBinding26().viewPager.getAdapter();
                // With 4 pages, current 3 equals 4 - 1, so s runs; current 1 moves to 2. A null
                // adapter skips the last-page test, so the pager always advances.
                if (adapter != null && current == adapter.getItemCount() - 1) {
                    sheet.s();
                } else {
                    sheet.getBinding26().viewPager.setCurrentItem(sheet.getBinding26().viewPager.getCurrentItem() + 1);
                }
            }
        }
    }
}
