/*
 * Wraps a layout whose only bound view is its MaterialCardView root, so bind just casts the root
 * and fills no child fields. inflate builds onboarding_will_chip and passes the root to bind.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

public final class OnboardingWillChipBinding implements ViewBinding {
  @NonNull
  private MaterialCardView rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingWillChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingWillChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_will_chip, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingWillChipBinding bind(@NonNull View rootView) {
    OnboardingWillChipBinding binding = new OnboardingWillChipBinding();
    // A root of another type fails here with ClassCastException; since there are no lookups, bind
    // never throws the missing-view exception.
    binding.rootView = (MaterialCardView) rootView;
    return binding;
  }
}
