/*
 * Holds the root, a card and an image of the notification-permission layout. inflate() builds the
 * view tree and hands it to bind(). bind() finds both children by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.calsazo.calsazo.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class ActivityOnboardingNotificationPermissionBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialCardView aiEnableNotificationCardView;

    public final ImageView allowNotificationImage;

    /**
     * Keeps the views as passed, with no null checks.
     */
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

    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOnboardingNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnboardingNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds the root itself, so a null parent with
        // attachToParent set to true fails in addView().
        View root = inflater.inflate(R.layout.activity_onboarding_notification_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOnboardingNotificationPermissionBinding bind(@NonNull View rootView) {
        int id;
        // Each id is assigned before its lookup, so after a break it identifies the view that was
        // missing.
        missingId: {
            id = R.id.ai_enable_notification_card_view;
            MaterialCardView aiEnableNotificationCardView = ViewBindings.findChildViewById(rootView, id);
            if (aiEnableNotificationCardView == null) {
                break missingId;
            }
            id = R.id.allow_notification_image;
            ImageView allowNotificationImage = ViewBindings.findChildViewById(rootView, id);
            if (allowNotificationImage == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new ActivityOnboardingNotificationPermissionBinding((ConstraintLayout) rootView, aiEnableNotificationCardView, allowNotificationImage);
        }
        // The message carries the resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
