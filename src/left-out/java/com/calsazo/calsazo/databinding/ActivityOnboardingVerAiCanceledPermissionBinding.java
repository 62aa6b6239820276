package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import layout.RootViewHolder;

/**
 * View holder for the AI onboarding screen shown after permission is cancelled. It holds the root,
 * a linear layout and the got-it button.
 */
public final class ActivityOnboardingVerAiCanceledPermissionBinding implements RootViewHolder {
    private final ConstraintLayout rootView;
    public final ConstraintLayout rootView() {
        return rootView;
    }
    public final LinearLayout linearLayout2;
    public final MaterialCardView onboardingCanceledPermissionGotItButton;
    /**
     * Takes the root first. rootView() and getRootView() both return that same root.
     */
    public ActivityOnboardingVerAiCanceledPermissionBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, MaterialCardView materialCardView) {
        this.rootView = constraintLayout;
        this.linearLayout2 = linearLayout;
        this.onboardingCanceledPermissionGotItButton = materialCardView;
    }

    @Override
    public final View getRootView() {
        return rootView;
    }
}
