/*
 * Holds the root and three child views of the canceled-notification-permission layout. inflate()
 * builds the view tree and passes it to bind(). bind() looks up each child by id, then either
 * builds the binding or throws an exception naming the first id it could not find.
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

public final class ActivityOnboardingCanceledNotificationPermissionBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final LinearLayout linearLayout2;

    public final MaterialCardView onboardingCanceledPermissionGotItButton;

    public final MaterialCardView onboardingCanceledPermissionNotificationCard;

    /**
     * Stores the views as given, with no checks; bind() is the path that ensures none of them is
     * null.
     */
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

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns the same root as getRoot(), but typed as ConstraintLayout.
     */
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ActivityOnboardingCanceledNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnboardingCanceledNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, and the view is added by hand afterwards, so
        // attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_onboarding_canceled_notification_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOnboardingCanceledNotificationPermissionBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a lookup fails and the block breaks, id still
        // names the missing view. Only a full success returns from inside the block.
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
            id = R.id.onboarding_canceled_permission_notification_card;
            MaterialCardView onboardingCanceledPermissionNotificationCard = ViewBindings.findChildViewById(rootView, id);
            if (onboardingCanceledPermissionNotificationCard == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
            return new ActivityOnboardingCanceledNotificationPermissionBinding((ConstraintLayout) rootView, linearLayout2, onboardingCanceledPermissionGotItButton, onboardingCanceledPermissionNotificationCard);
        }
        // getResourceName() turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
