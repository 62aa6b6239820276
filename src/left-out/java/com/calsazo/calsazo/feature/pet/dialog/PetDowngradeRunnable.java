/*
 * Holds a bottom sheet and five arguments fixed at construction and, when run, passes them
 * unchanged to the static PetDowngradeBottomSheet.playExpIntro, so that call can be handed to
 * anything that accepts a Runnable.
 */
package com.calsazo.calsazo.feature.pet.dialog;

public final class PetDowngradeRunnable implements Runnable {
    public final PetDowngradeBottomSheet sheet;
    public final long durationMillis;
    public final int index;
    public final long fromValue;
    public final long toValue;
    public final xn.a_2 callback;

    public PetDowngradeRunnable(PetDowngradeBottomSheet petDowngradeBottomSheet, long durationMillis, int index, long fromValue, long toValue, xn.a_2 callback) {
        this.sheet = petDowngradeBottomSheet;
        this.durationMillis = durationMillis;
        this.index = index;
        this.fromValue = fromValue;
        this.toValue = toValue;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The fields are final, so every run of this object repeats the identical call.
        PetDowngradeBottomSheet.playExpIntro(this.sheet, this.durationMillis, this.index, this.fromValue, this.toValue, this.callback);
    }
}
