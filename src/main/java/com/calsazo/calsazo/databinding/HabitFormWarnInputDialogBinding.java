package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Input warning dialog. Each button is a card with its own label TextView, so labels can be set
 * apart from the cards. All fields are final and set once.
 */
public final class HabitFormWarnInputDialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialCardView alertDialogNegativeButton;
    public final TextView          alertDialogNegativeTextView;
    public final MaterialCardView  alertDialogPositiveButton;
    public final TextView          alertDialogPositiveTextView;

    public final TextInputEditText edittext;

    public HabitFormWarnInputDialogBinding(
            ConstraintLayout rootView,
            MaterialCardView alertDialogNegativeButton,
            TextView          alertDialogNegativeTextView,
            MaterialCardView  alertDialogPositiveButton,
            TextView          alertDialogPositiveTextView,
            TextInputEditText edittext
    ) {
        this.rootView                    = rootView;
        this.alertDialogNegativeButton   = alertDialogNegativeButton;
        this.alertDialogNegativeTextView = alertDialogNegativeTextView;
        this.alertDialogPositiveButton   = alertDialogPositiveButton;
        this.alertDialogPositiveTextView = alertDialogPositiveTextView;
        this.edittext                    = edittext;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
