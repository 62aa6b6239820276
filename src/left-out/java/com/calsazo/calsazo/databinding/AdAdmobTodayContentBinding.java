package com.calsazo.calsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.calsazo.calsazo.ads.nativetemplates.TemplateView;

import binding.RootBinding;

public final class AdAdmobTodayContentBinding implements RootBinding {
    private final TemplateView rootView;

    @NonNull
    public final TemplateView templateAdView;

    public AdAdmobTodayContentBinding(@NonNull TemplateView rootView,
                                       @NonNull TemplateView templateAdView) {
        this.rootView = rootView;
        this.templateAdView = templateAdView;
    }

    @NonNull
    public TemplateView getRootView() {
        return rootView;
    }

    @NonNull
    public static AdAdmobTodayContentBinding bind(@NonNull View rootView) {
        // A null root throws with the message "rootView" before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Root and ad view are the same object; a root of any other type throws
        // ClassCastException.
        TemplateView templateAdView = (TemplateView) rootView;

        return new AdAdmobTodayContentBinding((TemplateView) rootView, templateAdView);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
