package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import binding.RootBinding;

/**
 * Promo bottom sheet: the positive and negative cards are the tappable areas, and each has its own
 * label view.
 */
public final class AiDreamPromoBottomsheetBinding implements RootBinding {
    @NonNull
    public final ImageView aiDreamPromoBottomsheetImageview;

    @NonNull
    public final TextView aiDreamPromoBottomsheetSubtitleTextview;

    @NonNull
    public final TextView aiDreamPromoBottomsheetTitleTextview;

    @NonNull
    public final TextView alertDialogNegativeTextView;

    @NonNull
    public final TextView alertDialogPositiveTextView;

    @NonNull
    public final MaterialCardView negativeButton;

    @NonNull
    public final MaterialCardView positiveButton;

    public AiDreamPromoBottomsheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView aiDreamPromoBottomsheetImageview,
            @NonNull TextView aiDreamPromoBottomsheetSubtitleTextview,
            @NonNull TextView aiDreamPromoBottomsheetTitleTextview,
            @NonNull TextView alertDialogNegativeTextView,
            @NonNull TextView alertDialogPositiveTextView,
            @NonNull MaterialCardView negativeButton, @NonNull MaterialCardView positiveButton) {
        // Only stores references, with no null checks; the final rootView declared below must be
        // set here.
        this.rootView = rootView;
        this.aiDreamPromoBottomsheetImageview = aiDreamPromoBottomsheetImageview;
        this.aiDreamPromoBottomsheetSubtitleTextview = aiDreamPromoBottomsheetSubtitleTextview;
        this.aiDreamPromoBottomsheetTitleTextview = aiDreamPromoBottomsheetTitleTextview;
        this.alertDialogNegativeTextView = alertDialogNegativeTextView;
        this.alertDialogPositiveTextView = alertDialogPositiveTextView;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
