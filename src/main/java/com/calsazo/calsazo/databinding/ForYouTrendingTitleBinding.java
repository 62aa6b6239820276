package com.calsazo.calsazo.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Title row: a LinearLayout root wrapping a ConstraintLayout with an arrow ImageView and a title
 * TextView.
 */
public final class ForYouTrendingTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout feedTrendingLayout;

  @NonNull
  public final ImageView feedTrendingTitleArrowImageview;

  @NonNull
  public final TextView feedTrendingTitleTextview;

  /**
   * Arguments must be non-null, and each is stored once without being reassigned.
   */
  public ForYouTrendingTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout feedTrendingLayout,
      @NonNull ImageView feedTrendingTitleArrowImageview,
      @NonNull TextView feedTrendingTitleTextview) {
    this.rootView = rootView;
    this.feedTrendingLayout = feedTrendingLayout;
    this.feedTrendingTitleArrowImageview = feedTrendingTitleArrowImageview;
    this.feedTrendingTitleTextview = feedTrendingTitleTextview;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    // Returns the outer LinearLayout.
    return rootView;
  }
}
