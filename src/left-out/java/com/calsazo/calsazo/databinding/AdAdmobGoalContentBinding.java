package com.calsazo.calsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.calsazo.calsazo.ads.nativetemplates.TemplateView;

import binding.RootBinding;

/**
 * The layout root is the TemplateView itself, so rootView and templateAdView are one object.
 */
public final class AdAdmobGoalContentBinding implements RootBinding {
    private final TemplateView rootView;

    @NonNull
    public final TemplateView templateAdView;

    public AdAdmobGoalContentBinding(@NonNull TemplateView rootView,
                                      @NonNull TemplateView templateAdView) {
        this.rootView = rootView;
        this.templateAdView = templateAdView;
    }

    @NonNull
    public TemplateView getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
