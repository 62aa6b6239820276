/*
 * Binds follow_update_list_content, a ConstraintLayout root holding a profile image and a name
 * text view. inflate builds the tree and calls bind, which looks up the image and then the name
 * and throws with the first absent id's resource name. The found views go to the constructor.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import com.calsazo.calsazo.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;

public final class FollowUpdateListContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView followingUpdateProfileImage;

  @NonNull
  public final TextView followingUpdateProfileName;

  /**
   * Takes the name view first and the root second, which differs from field order. bind passes
   * arguments in this same order, so any direct caller must follow the parameter list, not the
   * fields.
   */
  public FollowUpdateListContentBinding(@NonNull TextView followingUpdateProfileName,
      @NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView followingUpdateProfileImage) {
    this.rootView = rootView;
    this.followingUpdateProfileImage = followingUpdateProfileImage;
    this.followingUpdateProfileName = followingUpdateProfileName;
  }

  /**
   * Same object as getRoot, typed as ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowUpdateListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowUpdateListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.follow_update_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowUpdateListContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.following_update_profile_image;
      ShapeableImageView followingUpdateProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (followingUpdateProfileImage == null) {
        break missingId;
      }
      id = R.id.following_update_profile_name;
      TextView followingUpdateProfileName = ViewBindings.findChildViewById(rootView, id);
      if (followingUpdateProfileName == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, with the root cast in second place.
      return new FollowUpdateListContentBinding(followingUpdateProfileName, (ConstraintLayout) rootView, followingUpdateProfileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
