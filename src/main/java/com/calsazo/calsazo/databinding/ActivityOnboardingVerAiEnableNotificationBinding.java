/*
 * Holds the views of the onboarding layout that asks for notifications: an image and a card under
 * a ConstraintLayout root. inflate builds the layout and passes it to bind, which finds the image
 * first and then the card, and throws with the name of whichever one is missing.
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

public final class ActivityOnboardingVerAiEnableNotificationBinding implements ViewBinding {
    /**
     * Returned by both rootView() and getRoot().
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout rootView() {
        return rootView;
    }
    public final ImageView allowNotificationImage;
    public final MaterialCardView aiEnableNotificationCardView;
    /**
     * The image comes first and the root second, which differs from the field order, and bind
     * passes the arguments in this order.
     */
    public ActivityOnboardingVerAiEnableNotificationBinding(ImageView imageView, ConstraintLayout constraintLayout, MaterialCardView materialCardView) {
        this.rootView = constraintLayout;
        this.aiEnableNotificationCardView = materialCardView;
        this.allowNotificationImage = imageView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOnboardingVerAiEnableNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnboardingVerAiEnableNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only shapes the layout params at this point. The root is added to it
        // below only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_onboarding_ver_ai_enable_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOnboardingVerAiEnableNotificationBinding bind(@NonNull View rootView) {
        int id;
        // The image is checked before the card, so if both are missing the error names the image.
        missingId: {
            id = R.id.allow_notification_image;
            ImageView allowNotificationImage = ViewBindings.findChildViewById(rootView, id);
            if (allowNotificationImage == null) {
                break missingId;
            }
            id = R.id.ai_enable_notification_card_view;
            MaterialCardView aiEnableNotificationCardView = ViewBindings.findChildViewById(rootView, id);
            if (aiEnableNotificationCardView == null) {
                break missingId;
            }

            // Fails with a ClassCastException if the layout's top view is not a ConstraintLayout.
            return new ActivityOnboardingVerAiEnableNotificationBinding(allowNotificationImage, (ConstraintLayout) rootView, aiEnableNotificationCardView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view by its full resource name inside a NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
