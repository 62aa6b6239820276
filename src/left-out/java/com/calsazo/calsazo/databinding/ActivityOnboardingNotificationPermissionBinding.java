package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import j5.a_2;

/**
 * Same shape as the canceled-permission binding: final views only, with no observed state.
 */
public final class ActivityOnboardingNotificationPermissionBinding implements a_2 {
    private final ConstraintLayout rootView;

    public final MaterialCardView aiEnableNotificationCardView;

    public final ImageView allowNotificationImage;

    public ActivityOnboardingNotificationPermissionBinding(
            ConstraintLayout rootView,
            MaterialCardView aiEnableNotificationCardView,
            ImageView allowNotificationImage
    ) {
        this.rootView = rootView;
        this.aiEnableNotificationCardView = aiEnableNotificationCardView;
        this.allowNotificationImage = allowNotificationImage;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    /**
     * Same object as getRootView(), typed here as View.
     */
    @Override
    public View b() {
        return rootView;
    }
}
