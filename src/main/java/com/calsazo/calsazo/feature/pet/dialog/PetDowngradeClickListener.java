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
        int mode = this.mode;
        PetDowngradeBottomSheet petDowngradeBottomSheet = this.sheet;
        switch (mode) {
            case 0:
                PetDowngradeBottomSheet.Companion companion = PetDowngradeBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(petDowngradeBottomSheet, "this$0");
                petDowngradeBottomSheet.dismiss();
                return;
            default:
                PetDowngradeBottomSheet.Companion companion2 = PetDowngradeBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(petDowngradeBottomSheet, "this$0");
                petDowngradeBottomSheet.dismiss();
                return;
        }
    }
}
