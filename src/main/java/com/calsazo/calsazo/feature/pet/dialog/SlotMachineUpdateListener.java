/*
 * Mirrors each frame of a ValueAnimator into a TextView as text, so a running number animation
 * shows every intermediate value.
 */
package com.calsazo.calsazo.feature.pet.dialog;

import android.animation.ValueAnimator;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class SlotMachineUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final TextView textView;

    public SlotMachineUpdateListener(TextView textView, int mode) {
        this.mode = mode;
        this.textView = textView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Both branches do the same thing, so the mode has no effect on what is displayed.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.textView, "$this_slotMachineAnimation");
                Intrinsics.checkNotNullParameter(valueAnimator, "animator");
                // The value is shown through toString, so an int value of 42 displays as "42"
                // while a float 42 would display as "42.0".
                this.textView.setText(valueAnimator.getAnimatedValue().toString());
                return;
            default:
                Intrinsics.checkNotNullParameter(this.textView, "$this_slotMachineAnimation");
                Intrinsics.checkNotNullParameter(valueAnimator, "animator");
                this.textView.setText(valueAnimator.getAnimatedValue().toString());
                return;
        }
    }
}
