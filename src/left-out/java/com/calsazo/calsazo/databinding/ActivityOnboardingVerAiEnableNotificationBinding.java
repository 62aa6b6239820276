package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import layout.RootViewHolder;

/**
 * View holder for the AI onboarding notification prompt: the image, root and enable card.
 */
public final class ActivityOnboardingVerAiEnableNotificationBinding implements RootViewHolder {
    private final ConstraintLayout rootView;
    public final ConstraintLayout rootView() {
        return rootView;
    }
    public final ImageView allowNotificationImage;
    public final MaterialCardView aiEnableNotificationCardView;
    /**
     * The image comes before the root here, and the fields are assigned in a different order from
     * the parameters. Callers must follow the parameter order.
     */
    public ActivityOnboardingVerAiEnableNotificationBinding(ImageView imageView, ConstraintLayout constraintLayout, MaterialCardView materialCardView) {
        this.rootView = constraintLayout;
        this.aiEnableNotificationCardView = materialCardView;
        this.allowNotificationImage = imageView;
    }

    @Override
    public final View getRootView() {
        return rootView;
    }
}
