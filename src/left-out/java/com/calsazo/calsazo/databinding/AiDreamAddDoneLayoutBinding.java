package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import binding.RootBinding;

/**
 * Completion screen holding the congratulations Lottie, an exit card and a button for creating
 * more.
 */
public final class AiDreamAddDoneLayoutBinding implements RootBinding {
    @NonNull
    public final TextView aiCreateMoreButton;

    @NonNull
    public final LottieAnimationView congratsLottie;

    @NonNull
    public final MaterialCardView exitButton;

    @NonNull
    public final ImageView imageView2;

    public AiDreamAddDoneLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView aiCreateMoreButton, @NonNull LottieAnimationView congratsLottie,
            @NonNull MaterialCardView exitButton, @NonNull ImageView imageView2) {
        // Assigns the final rootView field declared below; each final field must be set exactly
        // once here.
        this.rootView = rootView;
        this.aiCreateMoreButton = aiCreateMoreButton;
        this.congratsLottie = congratsLottie;
        this.exitButton = exitButton;
        this.imageView2 = imageView2;
    }

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
