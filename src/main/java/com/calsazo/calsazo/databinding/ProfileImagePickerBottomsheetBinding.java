/*
 * Binds a profile image picker bottom sheet rooted at a ConstraintLayout. Only bind is offered, so
 * the view must be inflated elsewhere and passed in. The handle child is an included layout: bind
 * finds its root view by ID and wraps it in a BottomsheetHandleBinding, while the image view,
 * recycler view and save button are held as plain views. Any child that is not found causes a
 * NullPointerException naming its ID.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
public final class ProfileImagePickerBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding object rather than a view, built from the included layout's root during bind.
   */
  @NonNull
  public final BottomsheetHandleBinding profileImagePickerBottomsheetHandle;

  @NonNull
  public final ShapeableImageView profileImagePickerImageview;

  @NonNull
  public final RecyclerView profileImagePickerRecyclerview;

  @NonNull
  public final TextView profileImagePickerSaveButton;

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

  @NonNull
  public static ProfileImagePickerBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.profile_image_picker_bottomsheet_handle;
      // Looked up as a plain View because only its presence and ID matter here; its own children
      // are resolved by BottomsheetHandleBinding.bind on the next line.
      View profileImagePickerBottomsheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (profileImagePickerBottomsheetHandle == null) {
        break missingId;
      }
      // Runs before id is reassigned, so any exception thrown inside the nested bind comes from
      // that class and does not pass through this method's missingId path.
      BottomsheetHandleBinding binding_profileImagePickerBottomsheetHandle = BottomsheetHandleBinding.bind(profileImagePickerBottomsheetHandle);
      id = R.id.profile_image_picker_imageview;
      ShapeableImageView profileImagePickerImageview = ViewBindings.findChildViewById(rootView, id);
      if (profileImagePickerImageview == null) {
        break missingId;
      }
      id = R.id.profile_image_picker_recyclerview;
      RecyclerView profileImagePickerRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (profileImagePickerRecyclerview == null) {
        break missingId;
      }
      // The save button is the last lookup, so if it and an earlier view are both missing, only
      // the earlier ID is reported.
      id = R.id.profile_image_picker_save_button;
      TextView profileImagePickerSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (profileImagePickerSaveButton == null) {
        break missingId;
      }

      // Requires rootView to be a ConstraintLayout; the constructor stores the nested binding, not
      // the handle view itself.
      return new ProfileImagePickerBottomsheetBinding((ConstraintLayout) rootView, binding_profileImagePickerBottomsheetHandle, profileImagePickerImageview, profileImagePickerRecyclerview, profileImagePickerSaveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
