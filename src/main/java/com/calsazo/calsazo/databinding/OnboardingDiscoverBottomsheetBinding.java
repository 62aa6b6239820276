/*
 * Binds an inflated discover sheet whose ConstraintLayout root holds one required MaterialCardView
 * confirm button. bind returns the binding only when that button is found; otherwise it throws a
 * NullPointerException naming the button's id.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
public final class OnboardingDiscoverBottomsheetBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public MaterialCardView onboardingDiscoverDialogConfirmButton;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingDiscoverBottomsheetBinding bind(@NonNull View rootView) {
    // With a single lookup, a break can only report the confirm button's id.
    int id = 0;
    missingId: {
      OnboardingDiscoverBottomsheetBinding binding = new OnboardingDiscoverBottomsheetBinding();
      binding.rootView = (ConstraintLayout) rootView;
      id = R.id.onboarding_discover_dialog_confirm_button;
      // findChildViewById returns null when no child has this id, which leads to the throw below.
      binding.onboardingDiscoverDialogConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (binding.onboardingDiscoverDialogConfirmButton == null) {
        break missingId;
      }
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
