/*
 * Holds the views of the habit achievement dialog: a ConstraintLayout root, two card buttons, a
 * close icon and a Lottie fireworks animation. bind looks up each child by id in a fixed order and
 * builds the binding only when all four are found. The first lookup that fails makes it throw a
 * NullPointerException that names that view's resource.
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
public final class HabitCheckAchieveDialogBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final MaterialCardView cancelButton;
    public final ImageView        closeButton;
    public final MaterialCardView formButton;
    public final LottieAnimationView lottieFireworks;

    public HabitCheckAchieveDialogBinding(
            ConstraintLayout  rootView,
            MaterialCardView  cancelButton,
            ImageView         closeButton,
            MaterialCardView  formButton,
            LottieAnimationView lottieFireworks
    ) {
        this.rootView          = rootView;
        this.cancelButton      = cancelButton;
        this.closeButton       = closeButton;
        this.formButton        = formButton;
        this.lottieFireworks   = lottieFireworks;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static HabitCheckAchieveDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that was not found.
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
      id = R.id.form_button;
      MaterialCardView formButton = ViewBindings.findChildViewById(rootView, id);
      if (formButton == null) {
        break missingId;
      }
      id = R.id.lottie_fireworks;
      LottieAnimationView lottieFireworks = ViewBindings.findChildViewById(rootView, id);
      if (lottieFireworks == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new HabitCheckAchieveDialogBinding((ConstraintLayout) rootView, cancelButton, closeButton, formButton, lottieFireworks);
    }
    // getResourceName turns the numeric id into its resource name so the message says which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
