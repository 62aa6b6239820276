/*
 * Holds the views of the onboarding layout shown after a permission is declined: a LinearLayout
 * and a got-it card under a ConstraintLayout root. inflate builds the layout and hands it to bind,
 * which finds both children by id or throws with the resource name of the missing one.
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

public final class ActivityOnboardingVerAiCanceledPermissionBinding implements ViewBinding {
    /**
     * The root given to the constructor, returned by both rootView() and getRoot().
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout rootView() {
        return rootView;
    }
    public final LinearLayout linearLayout2;
    public final MaterialCardView onboardingCanceledPermissionGotItButton;
    public ActivityOnboardingVerAiCanceledPermissionBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, MaterialCardView materialCardView) {
        this.rootView = constraintLayout;
        this.linearLayout2 = linearLayout;
        // The got-it card is a MaterialCardView, so any click handling is attached to the card
        // itself.
        this.onboardingCanceledPermissionGotItButton = materialCardView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOnboardingVerAiCanceledPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnboardingVerAiCanceledPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets the parent supply layout params. Attaching
        // happens only through the explicit addView.
        View root = inflater.inflate(R.layout.activity_onboarding_ver_ai_canceled_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOnboardingVerAiCanceledPermissionBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves it pointing at the child that was
        // not found.
        missingId: {
            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }
            id = R.id.onboarding_canceled_permission_got_it_button;
            MaterialCardView onboardingCanceledPermissionGotItButton = ViewBindings.findChildViewById(rootView, id);
            if (onboardingCanceledPermissionGotItButton == null) {
                break missingId;
            }

            // Requires the layout's top view to be a ConstraintLayout, because the root is cast to
            // that type.
            return new ActivityOnboardingVerAiCanceledPermissionBinding((ConstraintLayout) rootView, linearLayout2, onboardingCanceledPermissionGotItButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
