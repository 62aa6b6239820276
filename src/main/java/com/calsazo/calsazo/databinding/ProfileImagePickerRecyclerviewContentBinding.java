package com.calsazo.calsazo.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of one item in the picker list. The root and the selection circle are both CardViews, so
 * the constructor arguments must not be swapped.
 */
public final class ProfileImagePickerRecyclerviewContentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView profileImagePickerRecyclerviewContentImageview;

  @NonNull
  public final CardView profileImagePickerRecyclerviewContentSelectionCircle;

  public ProfileImagePickerRecyclerviewContentBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView profileImagePickerRecyclerviewContentImageview,
      @NonNull CardView profileImagePickerRecyclerviewContentSelectionCircle) {
    this.rootView = rootView;
    this.profileImagePickerRecyclerviewContentImageview = profileImagePickerRecyclerviewContentImageview;
    this.profileImagePickerRecyclerviewContentSelectionCircle = profileImagePickerRecyclerviewContentSelectionCircle;
  }

  /**
   * Returns CardView, so callers can set card properties without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
