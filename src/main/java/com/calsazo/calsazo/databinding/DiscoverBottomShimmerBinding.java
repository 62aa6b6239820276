/*
 * Wraps the discover_bottom_shimmer layout, whose root is itself the only referenced view:
 * rootView and categoryPickerCard are the same MaterialCardView. inflate always inflates with
 * attachToRoot false, adds the root to parent itself, and then hands the root to bind, which casts
 * it and builds the binding.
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

public final class DiscoverBottomShimmerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView categoryPickerCard;

  private DiscoverBottomShimmerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView categoryPickerCard) {
    this.rootView = rootView;
    this.categoryPickerCard = categoryPickerCard;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverBottomShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverBottomShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters even when the view is not attached. When attachToParent is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.discover_bottom_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverBottomShimmerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a MaterialCardView, or this cast throws ClassCastException.
    MaterialCardView categoryPickerCard = (MaterialCardView) rootView;

    return new DiscoverBottomShimmerBinding((MaterialCardView) rootView, categoryPickerCard);
  }
}
