package com.calsazo.calsazo.feature.pet.dialog;

import android.animation.ValueAnimator;
import android.widget.TextView;

import sl.g0_2;

/**
 * Shows each animated value as text. Both modes behave the same, and the value's toString is shown
 * as-is, so an Integer animator prints plain digits with no grouping.
 */
public final class SlotMachineUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final TextView textView;

    public SlotMachineUpdateListener(TextView textView, int mode) {
        this.mode = mode;
        this.textView = textView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int mode = this.mode;
        TextView textView = this.textView;
        switch (mode) {
            case 0:
                PetDowngradeBottomSheet.Companion companion = PetDowngradeBottomSheet.Companion;
                g0_2.n(textView, "$this_slotMachineAnimation");
                g0_2.n(valueAnimator, "animator");
                textView.setText(valueAnimator.getAnimatedValue().toString());
                return;
            default:
                g0_2.n(textView, "$this_slotMachineAnimation");
                g0_2.n(valueAnimator, "animator");
                textView.setText(valueAnimator.getAnimatedValue().toString());
                return;
        }
    }
}
