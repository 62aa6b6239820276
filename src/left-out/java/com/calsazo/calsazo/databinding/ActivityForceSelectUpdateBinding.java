package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import j5.a_2;

/**
 * Holds the force-update screen views; unlike the classes above it keeps no dirty flags and binds
 * no values.
 */
public final class ActivityForceSelectUpdateBinding implements a_2 {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView forceUpdateLaterButton;
    @NonNull
    public final LinearLayout forceUpdateMainLayout;
    @NonNull
    public final MaterialCardView forceUpdateOkButton;

    public ActivityForceSelectUpdateBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView forceUpdateLaterButton, @NonNull LinearLayout forceUpdateMainLayout,
            @NonNull MaterialCardView forceUpdateOkButton) {
        this.rootView = rootView;
        this.forceUpdateLaterButton = forceUpdateLaterButton;
        this.forceUpdateMainLayout = forceUpdateMainLayout;
        this.forceUpdateOkButton = forceUpdateOkButton;
    }

    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
