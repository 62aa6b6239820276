package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import j5.a_2;

/**
 * View binding with no variables and no dirty tracking. Its views are fixed at construction.
 */
public final class ActivityOnboardingCanceledNotificationPermissionBinding implements a_2 {
    private final ConstraintLayout rootView;

    public final LinearLayout linearLayout2;

    public final MaterialCardView onboardingCanceledPermissionGotItButton;

    public final MaterialCardView onboardingCanceledPermissionNotificationCard;

    public ActivityOnboardingCanceledNotificationPermissionBinding(
            ConstraintLayout rootView,
            LinearLayout linearLayout2,
            MaterialCardView gotItButton,
            MaterialCardView notificationCard
    ) {
        this.rootView = rootView;
        this.linearLayout2 = linearLayout2;
        this.onboardingCanceledPermissionGotItButton = gotItButton;
        this.onboardingCanceledPermissionNotificationCard = notificationCard;
    }

    /**
     * Returns the same rootView as getRootView(), which gives it the narrower ConstraintLayout
     * type.
     */
    @Override
    public View b() {
        return rootView;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }
}
