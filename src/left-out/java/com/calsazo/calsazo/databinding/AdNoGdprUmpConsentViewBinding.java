package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import binding.RootBinding;

/**
 * Fields are neither final nor set in this class, so getRoot returns whatever rootView holds.
 */
public final class AdNoGdprUmpConsentViewBinding implements RootBinding {
    public FrameLayout adNoUmpConsentView;

    /**
     * The root view of this binding.
     */
    private FrameLayout rootView;

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
