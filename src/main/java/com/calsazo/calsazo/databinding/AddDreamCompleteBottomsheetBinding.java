/*
 * Binds a bottom-sheet layout with a ConstraintLayout root, cancel and confirm MaterialCardView
 * buttons and a confirm text view. It has only bind(), so the root comes from a layout inflated
 * elsewhere. bind() finds the three children by id in order and throws NullPointerException with
 * the resource name of the first one missing.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class AddDreamCompleteBottomsheetBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView addDreamCompleteBottomsheetCancelButton;

    @NonNull
    public final MaterialCardView addDreamCompleteBottomsheetConfirmButton;

    @NonNull
    public final TextView checkUnfollowBottomsheetConfirmText;

    /**
     * Public, so a binding can also be built from views already in hand without the id checks.
     */
    public AddDreamCompleteBottomsheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView addDreamCompleteBottomsheetCancelButton,
            @NonNull MaterialCardView addDreamCompleteBottomsheetConfirmButton,
            @NonNull TextView checkUnfollowBottomsheetConfirmText) {
        this.rootView = rootView;
        this.addDreamCompleteBottomsheetCancelButton = addDreamCompleteBottomsheetCancelButton;
        this.addDreamCompleteBottomsheetConfirmButton = addDreamCompleteBottomsheetConfirmButton;
        this.checkUnfollowBottomsheetConfirmText = checkUnfollowBottomsheetConfirmText;
    }

    /**
     * Declared after the constructor but still final and set there once.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AddDreamCompleteBottomsheetBinding bind(@NonNull View rootView) {
        // Each lookup stores its id here first, so a break leaves the missing view's id.
        int id;
        missingId: {
            id = R.id.add_dream_complete_bottomsheet_cancel_button;
            MaterialCardView addDreamCompleteBottomsheetCancelButton = ViewBindings.findChildViewById(rootView, id);
            if (addDreamCompleteBottomsheetCancelButton == null) {
                break missingId;
            }
            id = R.id.add_dream_complete_bottomsheet_confirm_button;
            MaterialCardView addDreamCompleteBottomsheetConfirmButton = ViewBindings.findChildViewById(rootView, id);
            if (addDreamCompleteBottomsheetConfirmButton == null) {
                break missingId;
            }
            // Looked up last, so when it is absent both cards have already been found.
            id = R.id.check_unfollow_bottomsheet_confirm_text;
            TextView checkUnfollowBottomsheetConfirmText = ViewBindings.findChildViewById(rootView, id);
            if (checkUnfollowBottomsheetConfirmText == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout only after every child was found.
            return new AddDreamCompleteBottomsheetBinding((ConstraintLayout) rootView,
                    addDreamCompleteBottomsheetCancelButton, addDreamCompleteBottomsheetConfirmButton,
                    checkUnfollowBottomsheetConfirmText);
        }
        // The message carries the full resource name from getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
