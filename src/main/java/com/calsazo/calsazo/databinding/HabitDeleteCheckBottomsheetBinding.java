package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Delete confirmation sheet: cancel and confirm cards under a LinearLayout root.
 */
public final class HabitDeleteCheckBottomsheetBinding implements ViewBinding {
    private LinearLayout rootView;

    public MaterialCardView habitDeleteCheckDialogCancelButton;
    public MaterialCardView habitDeleteCheckDialogConfirmButton;

    @Override
    public final View getRoot() {
        return rootView;
    }
}
