package com.calsazo.calsazo.feature.pet.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every mode ends in the same dismiss() call on the sheet. Any view wired with this listener behaves
 * identically whatever mode it was given.
 */
public final class PetDowngradeClickListener implements View.OnClickListener {
    public final int mode;
    public final PetDowngradeBottomSheet sheet;

    public PetDowngradeClickListener(PetDowngradeBottomSheet petDowngradeBottomSheet, int mode) {
        this.mode = mode;
        this.sheet = petDowngradeBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.sheet, "this$0");
                this.sheet.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(this.sheet, "this$0");
                this.sheet.dismiss();
                return;
        }
    }
}
