package com.calsazo.calsazo.feature.pet.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Works on a three-page pager with indices 0 to 2. Mode 0 calls dismiss(), mode 1 steps back, and any
 * other mode steps forward.
 */
public final class PetOnboardingClickListener implements View.OnClickListener {
    public final int mode;
    public final PetOnboardingBottomSheet sheet;

    public PetOnboardingClickListener(PetOnboardingBottomSheet petOnboardingBottomSheet, int mode) {
        this.mode = mode;
        this.sheet = petOnboardingBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.sheet, "this$0");
                this.sheet.dismiss();
                return;
            case 1:
                // Go back one page, or close on the first page
                Intrinsics.checkNotNullParameter(this.sheet, "this$0");
                int currentItem = this.sheet.getBinding().viewPager.getCurrentItem();
                // Back: 2 goes to 1, 1 goes to 0, 0 calls dismiss(). Any other index does nothing, so a
                // fourth page needs its own branch here.
                if (currentItem != 0) {
                    if (currentItem != 1) {
                        if (currentItem == 2) {
                            this.sheet.getBinding().viewPager.setCurrentItem(1);
                            return;
                        }
                        return;
                    }
                    this.sheet.getBinding().viewPager.setCurrentItem(0);
                    return;
                }
                this.sheet.dismiss();
                return;
            default:
                // Go forward one page, or close on the last page
                Intrinsics.checkNotNullParameter(this.sheet, "this$0");
                int currentItem2 = this.sheet.getBinding().viewPager.getCurrentItem();
                // Forward: 0 goes to 1, 1 goes to 2, 2 calls dismiss(). Any other index is ignored,
                // matching the back button.
                if (currentItem2 != 0) {
                    if (currentItem2 != 1) {
                        if (currentItem2 == 2) {
                            this.sheet.dismiss();
                            return;
                        }
                        return;
                    }
                    this.sheet.getBinding().viewPager.setCurrentItem(2);
                    return;
                }
                this.sheet.getBinding().viewPager.setCurrentItem(1);
                return;
        }
    }
}
