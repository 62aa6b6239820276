package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import binding.RootBinding;

/**
 * Holds a card with a main image, a sub image, a title and a subtitle; no view is checked for null
 * here.
 */
public final class AdCalsazoLargeContentBinding implements RootBinding {
    private final LinearLayout rootView;

    @NonNull
    public final ShapeableImageView adCalsazoLargeContentMainImage;

    @NonNull
    public final ImageView adCalsazoLargeContentSubImage;

    @NonNull
    public final TextView adCalsazoLargeContentSubtitle;

    @NonNull
    public final TextView adCalsazoLargeContentTitle;

    @NonNull
    public final MaterialCardView materialCardView3;

    public AdCalsazoLargeContentBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeableImageView adCalsazoLargeContentMainImage,
            @NonNull ImageView adCalsazoLargeContentSubImage,
            @NonNull TextView adCalsazoLargeContentSubtitle,
            @NonNull TextView adCalsazoLargeContentTitle,
            @NonNull MaterialCardView materialCardView3) {
        this.rootView = rootView;
        this.adCalsazoLargeContentMainImage = adCalsazoLargeContentMainImage;
        this.adCalsazoLargeContentSubImage = adCalsazoLargeContentSubImage;
        this.adCalsazoLargeContentSubtitle = adCalsazoLargeContentSubtitle;
        this.adCalsazoLargeContentTitle = adCalsazoLargeContentTitle;
        this.materialCardView3 = materialCardView3;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
