package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of the profile image picker sheet, fixed at construction and never reassigned.
 */
public final class ProfileImagePickerBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding rather than a View; its views are reached through its own fields or
   * its getRoot().
   */
  @NonNull
  public final BottomsheetHandleBinding profileImagePickerBottomsheetHandle;

  @NonNull
  public final ShapeableImageView profileImagePickerImageview;

  @NonNull
  public final RecyclerView profileImagePickerRecyclerview;

  @NonNull
  public final TextView profileImagePickerSaveButton;

  /**
   * All four parameters have distinct types, so an out-of-order call fails to compile instead of
   * miswiring views. Nulls are not checked.
   */
  public ProfileImagePickerBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomsheetHandleBinding profileImagePickerBottomsheetHandle,
      @NonNull ShapeableImageView profileImagePickerImageview,
      @NonNull RecyclerView profileImagePickerRecyclerview,
      @NonNull TextView profileImagePickerSaveButton) {
    this.rootView = rootView;
    this.profileImagePickerBottomsheetHandle = profileImagePickerBottomsheetHandle;
    this.profileImagePickerImageview = profileImagePickerImageview;
    this.profileImagePickerRecyclerview = profileImagePickerRecyclerview;
    this.profileImagePickerSaveButton = profileImagePickerSaveButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
