package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Form confirmation sheet: cancel and confirm cards under a LinearLayout root.
 */
public final class HabitFormCheckBottomsheetBinding implements ViewBinding {
    private LinearLayout rootView;

    public MaterialCardView habitFormCheckDialogCancelButton;
    public MaterialCardView habitFormCheckDialogConfirmButton;

    @Override
    public final View getRoot() {
        return rootView;
    }

}
