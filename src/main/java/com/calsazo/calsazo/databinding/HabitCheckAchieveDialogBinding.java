package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding for the achievement dialog. All views are final and set once in the constructor,
 * and getRoot returns the ConstraintLayout.
 */
public final class HabitCheckAchieveDialogBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final MaterialCardView cancelButton;
    public final ImageView        closeButton;
    public final MaterialCardView formButton;
    public final LottieAnimationView lottieFireworks;

    public HabitCheckAchieveDialogBinding(
            ConstraintLayout  rootView,
            MaterialCardView  cancelButton,
            ImageView         closeButton,
            MaterialCardView  formButton,
            LottieAnimationView lottieFireworks
    ) {
        this.rootView          = rootView;
        this.cancelButton      = cancelButton;
        this.closeButton       = closeButton;
        this.formButton        = formButton;
        this.lottieFireworks   = lottieFireworks;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
