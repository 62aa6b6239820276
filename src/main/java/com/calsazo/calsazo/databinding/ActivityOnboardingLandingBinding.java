/*
 * Holds the views of the onboarding landing layout, a login text button and a start card inside a
 * ConstraintLayout root. inflate builds the layout and hands it to bind, and bind finds each
 * required child by id, failing with the missing id's resource name if any lookup comes back
 * empty.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.calsazo.calsazo.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class ActivityOnboardingLandingBinding implements ViewBinding {
    /**
     * The root passed to the constructor, returned by both rootView() and getRoot().
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout rootView() {
        return rootView;
    }
    public final LinearLayout linearLayout4;
    public final TextView onboardingLandingLoginButton;
    public final MaterialCardView onboardingLandingStartButton;
    /**
     * The root is the third argument here, and bind must pass the views in exactly this order.
     */
    public ActivityOnboardingLandingBinding(LinearLayout linearLayout, TextView textView, ConstraintLayout constraintLayout, MaterialCardView materialCardView) {
        this.rootView = constraintLayout;
        this.linearLayout4 = linearLayout;
        this.onboardingLandingLoginButton = textView;
        this.onboardingLandingStartButton = materialCardView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOnboardingLandingBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the layout with no parent, so it gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnboardingLandingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false. The parent only supplies layout params, and
        // adding the view is done below only when attachToParent is set.
        View root = inflater.inflate(R.layout.activity_onboarding_landing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOnboardingLandingBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so when a lookup fails and breaks out of the block,
        // id still names the view that was missing.
        missingId: {
            id = R.id.linearLayout4;
            LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout4 == null) {
                break missingId;
            }
            id = R.id.onboarding_landing_login_button;
            TextView onboardingLandingLoginButton = ViewBindings.findChildViewById(rootView, id);
            if (onboardingLandingLoginButton == null) {
                break missingId;
            }
            id = R.id.onboarding_landing_start_button;
            MaterialCardView onboardingLandingStartButton = ViewBindings.findChildViewById(rootView, id);
            if (onboardingLandingStartButton == null) {
                break missingId;
            }

            // Casting the root fails with a ClassCastException if the layout's top view is not a
            // ConstraintLayout.
            return new ActivityOnboardingLandingBinding(linearLayout4, onboardingLandingLoginButton, (ConstraintLayout) rootView, onboardingLandingStartButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException carrying the full resource name, for example the
        // entry of the first of the three lookups that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
