package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import binding.RootBinding;

/**
 * Same shape as the large variant minus the sub image; the constructor only stores references and
 * checks nothing.
 */
public final class AdCalsazoMediumContentBinding implements RootBinding {
    private final LinearLayout rootView;

    @NonNull
    public final ShapeableImageView adCalsazoMediumContentMainImage;

    @NonNull
    public final TextView adCalsazoMediumContentSubtitle;

    @NonNull
    public final TextView adCalsazoMediumContentTitle;

    @NonNull
    public final MaterialCardView materialCardView;

    public AdCalsazoMediumContentBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeableImageView adCalsazoMediumContentMainImage,
            @NonNull TextView adCalsazoMediumContentSubtitle,
            @NonNull TextView adCalsazoMediumContentTitle, @NonNull MaterialCardView materialCardView) {
        this.rootView = rootView;
        this.adCalsazoMediumContentMainImage = adCalsazoMediumContentMainImage;
        this.adCalsazoMediumContentSubtitle = adCalsazoMediumContentSubtitle;
        this.adCalsazoMediumContentTitle = adCalsazoMediumContentTitle;
        this.materialCardView = materialCardView;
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
