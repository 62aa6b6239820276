/*
 * Holds typed references to the five child views of a LinearLayout root: body and confirm text
 * views, cancel and unfollow card buttons, and a ShapeableImageView. bind looks each one up by id
 * in field order, and the first absent view ends the lookup. bind then throws a
 * NullPointerException carrying that id's resource name instead of returning a partly filled
 * binding. getRoot returns the root that was passed in.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class CheckUnfollowBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkUnfollowBottomsheetBodyText;

  @NonNull
  public final MaterialCardView checkUnfollowBottomsheetCancelButton;

  @NonNull
  public final TextView checkUnfollowBottomsheetConfirmText;

  @NonNull
  public final ShapeableImageView checkUnfollowBottomsheetProfileImage;

  @NonNull
  public final MaterialCardView checkUnfollowBottomsheetUnfollowButton;

  public CheckUnfollowBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkUnfollowBottomsheetBodyText,
      @NonNull MaterialCardView checkUnfollowBottomsheetCancelButton,
      @NonNull TextView checkUnfollowBottomsheetConfirmText,
      @NonNull ShapeableImageView checkUnfollowBottomsheetProfileImage,
      @NonNull MaterialCardView checkUnfollowBottomsheetUnfollowButton) {
    this.rootView = rootView;
    this.checkUnfollowBottomsheetBodyText = checkUnfollowBottomsheetBodyText;
    this.checkUnfollowBottomsheetCancelButton = checkUnfollowBottomsheetCancelButton;
    this.checkUnfollowBottomsheetConfirmText = checkUnfollowBottomsheetConfirmText;
    this.checkUnfollowBottomsheetProfileImage = checkUnfollowBottomsheetProfileImage;
    this.checkUnfollowBottomsheetUnfollowButton = checkUnfollowBottomsheetUnfollowButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckUnfollowBottomsheetBinding bind(@NonNull View rootView) {
    // id always holds the id most recently tried, and the error message reads it after a break.
    int id;
    missingId: {
      id = R.id.check_unfollow_bottomsheet_body_text;
      TextView checkUnfollowBottomsheetBodyText = ViewBindings.findChildViewById(rootView, id);
      if (checkUnfollowBottomsheetBodyText == null) {
        break missingId;
      }
      id = R.id.check_unfollow_bottomsheet_cancel_button;
      MaterialCardView checkUnfollowBottomsheetCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (checkUnfollowBottomsheetCancelButton == null) {
        break missingId;
      }
      id = R.id.check_unfollow_bottomsheet_confirm_text;
      TextView checkUnfollowBottomsheetConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (checkUnfollowBottomsheetConfirmText == null) {
        break missingId;
      }
      // Lookups run in order. For example, if the body, cancel and confirm views are found but the
      // profile image is not, the exception names the profile image id.
      id = R.id.check_unfollow_bottomsheet_profile_image;
      ShapeableImageView checkUnfollowBottomsheetProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (checkUnfollowBottomsheetProfileImage == null) {
        break missingId;
      }
      id = R.id.check_unfollow_bottomsheet_unfollow_button;
      MaterialCardView checkUnfollowBottomsheetUnfollowButton = ViewBindings.findChildViewById(rootView, id);
      if (checkUnfollowBottomsheetUnfollowButton == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws a ClassCastException if the layout root is a
      // different type.
      return new CheckUnfollowBottomsheetBinding((LinearLayout) rootView, checkUnfollowBottomsheetBodyText, checkUnfollowBottomsheetCancelButton, checkUnfollowBottomsheetConfirmText, checkUnfollowBottomsheetProfileImage, checkUnfollowBottomsheetUnfollowButton);
    }
    // Resources.getResourceName throws a NotFoundException if the id is not a known resource,
    // which would replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
