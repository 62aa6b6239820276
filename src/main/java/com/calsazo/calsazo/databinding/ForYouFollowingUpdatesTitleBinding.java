/*
 * Holds the views of a following-updates title row: a LinearLayout root, a ConstraintLayout, an
 * arrow ImageView and a TextView. The views arrive through the constructor already resolved, and
 * no inflation or id lookup happens here, so whoever builds it must pass views from the matching
 * layout.
 */
package com.calsazo.calsazo.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ForYouFollowingUpdatesTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout feedFollowingUpdateLayout;

  @NonNull
  public final ImageView feedFollowingUpdateTitleArrowImageview;

  @NonNull
  public final TextView feedFollowingUpdateTitleTextview;

  /**
   * Assigns each argument unchanged. getRoot later returns the first one.
   */
  public ForYouFollowingUpdatesTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout feedFollowingUpdateLayout,
      @NonNull ImageView feedFollowingUpdateTitleArrowImageview,
      @NonNull TextView feedFollowingUpdateTitleTextview) {
    this.rootView = rootView;
    this.feedFollowingUpdateLayout = feedFollowingUpdateLayout;
    this.feedFollowingUpdateTitleArrowImageview = feedFollowingUpdateTitleArrowImageview;
    this.feedFollowingUpdateTitleTextview = feedFollowingUpdateTitleTextview;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }
}
