package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding for the failed-achievement dialog. Its views are set once in the constructor, and
 * getRoot returns the ConstraintLayout.
 */
public final class HabitCheckFailedAchieveDialogBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final MaterialCardView cancelButton;
    public final ImageView        closeButton;

    public final LottieAnimationView lottie;

    public HabitCheckFailedAchieveDialogBinding(
            ConstraintLayout  rootView,
            MaterialCardView  cancelButton,
            ImageView         closeButton,
            LottieAnimationView lottie
    ) {
        this.rootView     = rootView;
        this.cancelButton = cancelButton;
        this.closeButton  = closeButton;
        this.lottie       = lottie;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
