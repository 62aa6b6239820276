/*
 * Binds an inflated first-add sheet whose ConstraintLayout root contains a confirm
 * MaterialCardView and a LottieAnimationView. bind looks up the button before the animation view,
 * so when both are missing the exception names the button. Only bind is offered, and inflating is
 * left to the caller.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
public final class OnboardingFirstDiscoverAddBottomsheetBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public MaterialCardView onboardingFirstDiscoverAddDialogConfirmButton;

  @NonNull
  public LottieAnimationView onboardingFirstDiscoverAddLottieView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFirstDiscoverAddBottomsheetBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      OnboardingFirstDiscoverAddBottomsheetBinding binding = new OnboardingFirstDiscoverAddBottomsheetBinding();
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // rather than with the missing-view message.
      binding.rootView = (ConstraintLayout) rootView;
      id = R.id.onboarding_first_discover_add_dialog_confirm_button;
      binding.onboardingFirstDiscoverAddDialogConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (binding.onboardingFirstDiscoverAddDialogConfirmButton == null) {
        break missingId;
      }
      // If the view with this id is not a LottieAnimationView, the assignment below throws
      // ClassCastException instead of taking the null branch.
      id = R.id.onboarding_first_discover_add_lottie_view;
      binding.onboardingFirstDiscoverAddLottieView = ViewBindings.findChildViewById(rootView, id);
      if (binding.onboardingFirstDiscoverAddLottieView == null) {
        break missingId;
      }
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
