/*
 * Typed binding over a ConstraintLayout root holding a MaterialCardView and a title text view.
 * Instances come from bind on an already inflated view. bind checks the card first, then the
 * title, and throws with the resource name of whichever one is missing.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
/**
 * Dialog shown once a dream is achieved: a title and the continue button that closes it.
 */
public final class DreamAchieveDialogBinding implements ViewBinding {
    /**
     * These fields carry no nullness annotations, but bind passes in only views it has found.
     */
    private final ConstraintLayout rootView;

    public final MaterialCardView dreamAchieveDialogContinueButton;
    public final TextView         titleTextview;

    public DreamAchieveDialogBinding(
            ConstraintLayout rootView,
            MaterialCardView dreamAchieveDialogContinueButton,
            TextView         titleTextview
    ) {
        this.rootView                         = rootView;
        this.dreamAchieveDialogContinueButton = dreamAchieveDialogContinueButton;
        this.titleTextview                    = titleTextview;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static DreamAchieveDialogBinding bind(@NonNull View rootView) {
    // Holds the id being checked. If the card is found but the title is not, id is title_textview
    // when the block is left.
    int id;
    missingId: {
      id = R.id.dream_achieve_dialog_continue_button;
      MaterialCardView dreamAchieveDialogContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (dreamAchieveDialogContinueButton == null) {
        break missingId;
      }
      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // Both views exist at this point; the root must be a ConstraintLayout or the cast throws.
      return new DreamAchieveDialogBinding((ConstraintLayout) rootView, dreamAchieveDialogContinueButton, titleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
