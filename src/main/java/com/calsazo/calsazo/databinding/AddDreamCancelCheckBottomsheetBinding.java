package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

/**
 * The two button cards and the root are non-final fields that this class never assigns.
 */
public final class AddDreamCancelCheckBottomsheetBinding implements ViewBinding {
    public MaterialCardView addDreamCancelCheckDialogCancelButton;

    public MaterialCardView addDreamCancelCheckDialogConfirmButton;

    /**
     * The root view of this binding.
     */
    private LinearLayout rootView;

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
