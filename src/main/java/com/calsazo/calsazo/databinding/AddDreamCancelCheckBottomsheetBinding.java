/*
 * Binds a bottom-sheet layout with a LinearLayout root and two MaterialCardView buttons, cancel
 * and confirm. Both inflate() forms inflate unattached, optionally add the root to the parent, and
 * pass it to bind(). bind() finds the cancel card and then the confirm card by id, and throws
 * NullPointerException naming whichever is missing first.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The two button cards and the root are non-final fields that bind assigns.
 */
public final class AddDreamCancelCheckBottomsheetBinding implements ViewBinding {
    /**
     * Public and not final, so any caller can replace the reference after binding.
     */
    public MaterialCardView addDreamCancelCheckDialogCancelButton;

    public MaterialCardView addDreamCancelCheckDialogConfirmButton;

    /**
     * The root view of this binding.
     */
    private LinearLayout rootView;

    /**
     * Private, so instances come only through bind(), which has already found both cards.
     */
    private AddDreamCancelCheckBottomsheetBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialCardView addDreamCancelCheckDialogCancelButton,
            @NonNull MaterialCardView addDreamCancelCheckDialogConfirmButton) {
        this.rootView = rootView;
        this.addDreamCancelCheckDialogCancelButton = addDreamCancelCheckDialogCancelButton;
        this.addDreamCancelCheckDialogConfirmButton = addDreamCancelCheckDialogConfirmButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AddDreamCancelCheckBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout params written on the layout file's root are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddDreamCancelCheckBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached during inflation; attaching waits for the check below, and
        // bind() gets the layout root either way.
        View root = inflater.inflate(R.layout.add_dream_cancel_check_bottomsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddDreamCancelCheckBottomsheetBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the missing card.
        int id;
        missingId: {
            id = R.id.add_dream_cancel_check_dialog_cancel_button;
            MaterialCardView addDreamCancelCheckDialogCancelButton = ViewBindings.findChildViewById(rootView, id);
            if (addDreamCancelCheckDialogCancelButton == null) {
                break missingId;
            }

            id = R.id.add_dream_cancel_check_dialog_confirm_button;
            MaterialCardView addDreamCancelCheckDialogConfirmButton = ViewBindings.findChildViewById(rootView, id);
            if (addDreamCancelCheckDialogConfirmButton == null) {
                break missingId;
            }

            return new AddDreamCancelCheckBottomsheetBinding((LinearLayout) rootView,
                    addDreamCancelCheckDialogCancelButton, addDreamCancelCheckDialogConfirmButton);
        }
        // Throws with the full resource name, for example the confirm button's id when only the
        // cancel card was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
