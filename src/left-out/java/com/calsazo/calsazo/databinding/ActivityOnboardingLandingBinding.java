package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import layout.RootViewHolder;

/**
 * View holder for the onboarding landing layout. It holds fixed references only and does no
 * binding logic.
 */
public final class ActivityOnboardingLandingBinding implements RootViewHolder {
    private final ConstraintLayout rootView;
    public final ConstraintLayout rootView() {
        return rootView;
    }
    public final LinearLayout linearLayout4;
    public final TextView onboardingLandingLoginButton;
    public final MaterialCardView onboardingLandingStartButton;
    /**
     * The parameter order differs from the field order: the linear layout comes first and the root
     * third. Callers must follow this order.
     */
    public ActivityOnboardingLandingBinding(LinearLayout linearLayout, TextView textView, ConstraintLayout constraintLayout, MaterialCardView materialCardView) {
        this.rootView = constraintLayout;
        this.linearLayout4 = linearLayout;
        this.onboardingLandingLoginButton = textView;
        this.onboardingLandingStartButton = materialCardView;
    }

    @Override
    public final View getRootView() {
        return rootView;
    }
}
