package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import j5.a_2;

/**
 * The constructor takes the name TextView first, ahead of rootView, unlike the other bindings.
 * Each parameter has its own type, so a reorder will not compile silently.
 */
public final class FollowUpdateListContentBinding implements a_2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView followingUpdateProfileImage;

  @NonNull
  public final TextView followingUpdateProfileName;

  public FollowUpdateListContentBinding(@NonNull TextView followingUpdateProfileName,
      @NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView followingUpdateProfileImage) {
    this.rootView = rootView;
    this.followingUpdateProfileImage = followingUpdateProfileImage;
    this.followingUpdateProfileName = followingUpdateProfileName;
  }

  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }
}
