package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

/**
 * Confirmation bottom sheet with cancel and confirm cards; the confirm label field keeps its
 * checkUnfollow name.
 */
public final class AddDreamCompleteBottomsheetBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView addDreamCompleteBottomsheetCancelButton;

    @NonNull
    public final MaterialCardView addDreamCompleteBottomsheetConfirmButton;

    @NonNull
    public final TextView checkUnfollowBottomsheetConfirmText;

    public AddDreamCompleteBottomsheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView addDreamCompleteBottomsheetCancelButton,
            @NonNull MaterialCardView addDreamCompleteBottomsheetConfirmButton,
            @NonNull TextView checkUnfollowBottomsheetConfirmText) {
        // rootView is declared below the constructor, and Java still requires this final field to
        // be set here.
        this.rootView = rootView;
        this.addDreamCompleteBottomsheetCancelButton = addDreamCompleteBottomsheetCancelButton;
        this.addDreamCompleteBottomsheetConfirmButton = addDreamCompleteBottomsheetConfirmButton;
        this.checkUnfollowBottomsheetConfirmText = checkUnfollowBottomsheetConfirmText;
    }

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
