/*
 * Touch handler for the fifth onboarding screen that passes each event to the fragment's
 * clearFocusOnOutsideTouch.
 */
package com.calsazo.calsazo.feature.diary.view.onboarding;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DiaryOnboardingFifthTouchListener implements View.OnTouchListener {
    /**
     * Both branches of onTouch do the same thing, so this value changes no behaviour; it only
     * tells instances apart.
     */
    public final int action;
    public final DiaryOnboardingFifthFragment fragment;

    public DiaryOnboardingFifthTouchListener(DiaryOnboardingFifthFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The event is never consumed, so the touched view still handles it.
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Fails fast on a null event before it reaches the fragment.
                Intrinsics.checkNotNull(motionEvent);
                this.fragment.clearFocusOnOutsideTouch(motionEvent);
                return false;
            default:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNull(motionEvent);
                // Each event is passed on, including the ones that start, move and end a gesture,
                // so the fragment decides which ones count as outside touches.
                this.fragment.clearFocusOnOutsideTouch(motionEvent);
                return false;
        }
    }
}
