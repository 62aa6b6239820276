/*
 * Routes ValueAnimator frames into PetActivity: mode 0 drives updateExpProgress and every other
 * mode drives updateIndicatorColor.
 */
package com.calsazo.calsazo.feature.pet.view;

import android.animation.ValueAnimator;

public final class PetActivityAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final PetActivity activity;

    public PetActivityAnimationListener(PetActivity petActivity, int mode) {
        this.mode = mode;
        this.activity = petActivity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The mode is fixed per listener, so one animator keeps feeding the same activity method
        // for its whole run.
        switch (this.mode) {
            case 0:
                this.activity.updateExpProgress(valueAnimator);
                return;
            default:
                this.activity.updateIndicatorColor(valueAnimator);
                return;
        }
    }
}
