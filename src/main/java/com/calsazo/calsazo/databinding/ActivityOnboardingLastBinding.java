/*
 * Holds the views of the final onboarding layout, a LinearLayout and a start card under a
 * ConstraintLayout root. inflate builds the layout and passes it to bind, which looks up both
 * children by id and fails with the name of the first one it cannot find.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class ActivityOnboardingLastBinding implements ViewBinding {
    /**
     * Returned by both rootView() and getRoot().
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout rootView() {
        return rootView;
    }
    public final LinearLayout linearLayout;
    public final MaterialCardView onboardingLastStartButton;
    public ActivityOnboardingLastBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, MaterialCardView materialCardView) {
        this.rootView = constraintLayout;
        this.linearLayout = linearLayout;
        this.onboardingLastStartButton = materialCardView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOnboardingLastBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnboardingLastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here. The view is added to it below
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_onboarding_last, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOnboardingLastBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so it holds the missing view's id when the block is left
        // early.
        missingId: {
            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }
            id = R.id.onboarding_last_start_button;
            MaterialCardView onboardingLastStartButton = ViewBindings.findChildViewById(rootView, id);
            if (onboardingLastStartButton == null) {
                break missingId;
            }

            // Assumes the layout's top view is a ConstraintLayout; any other type fails the cast.
            return new ActivityOnboardingLastBinding((ConstraintLayout) rootView, linearLayout, onboardingLastStartButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception message uses the full resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
