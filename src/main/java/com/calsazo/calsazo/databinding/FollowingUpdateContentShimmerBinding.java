/*
 * Binds following_update_content_shimmer, a ConstraintLayout root with two required CardView
 * children. inflate builds the tree and calls bind, which finds both cards by id in order and
 * throws with the first absent id's resource name. The constructor is private, so bind is the only
 * way to create an instance.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;

public final class FollowingUpdateContentShimmerBinding implements ViewBinding {
  /**
   * Not final, like the two view fields, so each can be reassigned after construction.
   */
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public CardView followingUpdateProfileImageShimmer;

  /**
   * Its id, following_update_profile_name, is bound as a TextView in
   * FollowUpdateListContentBinding, but here bind casts it to CardView. The type depends on the
   * layout, not on the id.
   */
  @NonNull
  public CardView followingUpdateProfileName;

  /**
   * Private, so instances come only from bind or inflate, which check both views first.
   */
  private FollowingUpdateContentShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView followingUpdateProfileImageShimmer,
      @NonNull CardView followingUpdateProfileName) {
    this.rootView = rootView;
    this.followingUpdateProfileImageShimmer = followingUpdateProfileImageShimmer;
    this.followingUpdateProfileName = followingUpdateProfileName;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowingUpdateContentShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowingUpdateContentShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.following_update_content_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowingUpdateContentShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.following_update_profile_image_shimmer;
      CardView followingUpdateProfileImageShimmer = ViewBindings.findChildViewById(rootView, id);
      if (followingUpdateProfileImageShimmer == null) {
        break missingId;
      }

      id = R.id.following_update_profile_name;
      CardView followingUpdateProfileName = ViewBindings.findChildViewById(rootView, id);
      if (followingUpdateProfileName == null) {
        break missingId;
      }

      return new FollowingUpdateContentShimmerBinding((ConstraintLayout) rootView,
          followingUpdateProfileImageShimmer, followingUpdateProfileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
