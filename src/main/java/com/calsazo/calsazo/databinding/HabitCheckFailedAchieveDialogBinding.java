/*
 * Holds the views of the habit failed-achievement dialog: a ConstraintLayout root, a cancel card,
 * a close icon and a Lottie animation. bind finds the three children by id in order and constructs
 * the binding only once all are present. The first missing child ends the lookup and raises a
 * NullPointerException naming its resource.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
public final class HabitCheckFailedAchieveDialogBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final MaterialCardView cancelButton;
    public final ImageView        closeButton;

    public final LottieAnimationView lottie;

    public HabitCheckFailedAchieveDialogBinding(
            ConstraintLayout  rootView,
            MaterialCardView  cancelButton,
            ImageView         closeButton,
            LottieAnimationView lottie
    ) {
        this.rootView     = rootView;
        this.cancelButton = cancelButton;
        this.closeButton  = closeButton;
        this.lottie       = lottie;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static HabitCheckFailedAchieveDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, skipping the constructor, with id left at the id
    // that failed.
    missingId: {
      id = R.id.cancelButton;
      MaterialCardView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other view type fails this cast.
      return new HabitCheckFailedAchieveDialogBinding((ConstraintLayout) rootView, cancelButton, closeButton, lottie);
    }
    // Reached only through a break, so id is never a found view's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
