package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import binding.RootBinding;

/**
 * Same fields as the medium variant, with the card named materialCardView2; the constructor stores
 * references without checking them.
 */
public final class AdCalsazoSmallContentBinding implements RootBinding {
    private final LinearLayout rootView;

    @NonNull
    public final ShapeableImageView adCalsazoSmallContentMainImage;

    @NonNull
    public final TextView adCalsazoSmallContentSubtitle;

    @NonNull
    public final TextView adCalsazoSmallContentTitle;

    @NonNull
    public final MaterialCardView materialCardView2;

    public AdCalsazoSmallContentBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeableImageView adCalsazoSmallContentMainImage,
            @NonNull TextView adCalsazoSmallContentSubtitle,
            @NonNull TextView adCalsazoSmallContentTitle,
            @NonNull MaterialCardView materialCardView2) {
        this.rootView = rootView;
        this.adCalsazoSmallContentMainImage = adCalsazoSmallContentMainImage;
        this.adCalsazoSmallContentSubtitle = adCalsazoSmallContentSubtitle;
        this.adCalsazoSmallContentTitle = adCalsazoSmallContentTitle;
        this.materialCardView2 = materialCardView2;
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
