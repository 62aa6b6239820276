/*
 * Binds one cell of the profile image picker list: a CardView root holding an image view and a
 * second CardView used as a selection circle. The one-argument inflate forwards to the
 * three-argument one, which inflates without attaching and then calls bind. bind looks up both
 * children by ID and throws a NullPointerException naming the first one that is missing.
 */
package com.calsazo.calsazo.databinding;

import com.calsazo.calsazo.R;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

import android.view.ViewGroup;

import android.view.View;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ProfileImagePickerRecyclerviewContentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView profileImagePickerRecyclerviewContentImageview;

  /**
   * A CardView nested inside the CardView root and found by its own ID, so it is a separate view
   * from rootView.
   */
  @NonNull
  public final CardView profileImagePickerRecyclerviewContentSelectionCircle;

  public ProfileImagePickerRecyclerviewContentBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView profileImagePickerRecyclerviewContentImageview,
      @NonNull CardView profileImagePickerRecyclerviewContentSelectionCircle) {
    this.rootView = rootView;
    this.profileImagePickerRecyclerviewContentImageview = profileImagePickerRecyclerviewContentImageview;
    this.profileImagePickerRecyclerviewContentSelectionCircle = profileImagePickerRecyclerviewContentSelectionCircle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout params on the XML root are not applied; calling the three-argument form
   * with the RecyclerView as parent and false keeps those params while leaving attachment to the
   * RecyclerView.
   */
  @NonNull
  public static ProfileImagePickerRecyclerviewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileImagePickerRecyclerviewContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated unattached; when attachToParent is true, parent must be non-null because the
    // view is added to it by hand below.
    View root = inflater.inflate(R.layout.profile_image_picker_recyclerview_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileImagePickerRecyclerviewContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image view is checked first, so if both children are missing only its ID appears in
      // the exception.
      id = R.id.profile_image_picker_recyclerview_content_imageview;
      ShapeableImageView profileImagePickerRecyclerviewContentImageview = ViewBindings.findChildViewById(rootView, id);
      if (profileImagePickerRecyclerviewContentImageview == null) {
        break missingId;
      }
      id = R.id.profile_image_picker_recyclerview_content_selection_circle;
      CardView profileImagePickerRecyclerviewContentSelectionCircle = ViewBindings.findChildViewById(rootView, id);
      if (profileImagePickerRecyclerviewContentSelectionCircle == null) {
        break missingId;
      }

      // rootView must itself be a CardView or this cast throws ClassCastException.
      return new ProfileImagePickerRecyclerviewContentBinding((CardView) rootView, profileImagePickerRecyclerviewContentImageview, profileImagePickerRecyclerviewContentSelectionCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
