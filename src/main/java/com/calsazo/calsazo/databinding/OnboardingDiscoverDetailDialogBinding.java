/*
 * Binds an inflated discover detail dialog: the root is cast to a ConstraintLayout, then an
 * ImageView and a MaterialCardView button are found by id in that order. Callers inflate the
 * layout themselves and pass the root, and a missing child aborts with a NullPointerException.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
public final class OnboardingDiscoverDetailDialogBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ImageView onboardingDiscoverDetailImageview;

  @NonNull
  public MaterialCardView onboardingDiscoverDetailButton;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingDiscoverDetailDialogBinding bind(@NonNull View rootView) {
    // Holds the current id so the failure message can name it; if the image is missing, the button
    // is never looked up.
    int id = 0;
    missingId: {
      OnboardingDiscoverDetailDialogBinding binding = new OnboardingDiscoverDetailDialogBinding();
      binding.rootView = (ConstraintLayout) rootView;
      id = R.id.onboarding_discover_detail_imageview;
      binding.onboardingDiscoverDetailImageview = ViewBindings.findChildViewById(rootView, id);
      if (binding.onboardingDiscoverDetailImageview == null) {
        break missingId;
      }
      // Reached only when the image was found.
      id = R.id.onboarding_discover_detail_button;
      binding.onboardingDiscoverDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (binding.onboardingDiscoverDetailButton == null) {
        break missingId;
      }
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
