package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import layout.RootViewHolder;

/**
 * View holder for the last onboarding layout: root, a linear layout and the start button.
 */
public final class ActivityOnboardingLastBinding implements RootViewHolder {
    private final ConstraintLayout rootView;
    public final ConstraintLayout rootView() {
        return rootView;
    }
    public final LinearLayout linearLayout;
    public final MaterialCardView onboardingLastStartButton;
    /**
     * The root comes first here, unlike the landing binding. Both rootView() and getRootView()
     * return it.
     */
    public ActivityOnboardingLastBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, MaterialCardView materialCardView) {
        this.rootView = constraintLayout;
        this.linearLayout = linearLayout;
        this.onboardingLastStartButton = materialCardView;
    }

    @Override
    public final View getRootView() {
        return rootView;
    }
}
