package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;

import j5.a_2;

/**
 * View holder for one trending feed item. All fields are final, non-null and set only by the
 * constructor.
 */
public final class FeedTrendingContentBinding implements a_2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedTrendingContentClapTextview;

  @NonNull
  public final TextView feedTrendingContentCommentCountTextview;

  @NonNull
  public final ImageView feedTrendingContentCommentSimbol;

  @NonNull
  public final TextView feedTrendingContentCountryNameTextview;

  @NonNull
  public final ShapeableImageView feedTrendingContentImageview;

  @NonNull
  public final ShapeableImageView feedTrendingContentProfileIconImageview;

  @NonNull
  public final TextView feedTrendingContentTitleTextview;

  /**
   * This field lacks the feedTrendingContent prefix the others share. Refer to it by this exact
   * name.
   */
  @NonNull
  public final ImageView hotClapImageview;

  /**
   * Arguments are positional. The two ShapeableImageView parameters and the three TextView
   * parameters can be swapped without a compile error, so keep this order.
   */
  public FeedTrendingContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView feedTrendingContentClapTextview,
      @NonNull TextView feedTrendingContentCommentCountTextview,
      @NonNull ImageView feedTrendingContentCommentSimbol,
      @NonNull TextView feedTrendingContentCountryNameTextview,
      @NonNull ShapeableImageView feedTrendingContentImageview,
      @NonNull ShapeableImageView feedTrendingContentProfileIconImageview,
      @NonNull TextView feedTrendingContentTitleTextview, @NonNull ImageView hotClapImageview) {
    this.rootView = rootView;
    this.feedTrendingContentClapTextview = feedTrendingContentClapTextview;
    this.feedTrendingContentCommentCountTextview = feedTrendingContentCommentCountTextview;
    this.feedTrendingContentCommentSimbol = feedTrendingContentCommentSimbol;
    this.feedTrendingContentCountryNameTextview = feedTrendingContentCountryNameTextview;
    this.feedTrendingContentImageview = feedTrendingContentImageview;
    this.feedTrendingContentProfileIconImageview = feedTrendingContentProfileIconImageview;
    this.feedTrendingContentTitleTextview = feedTrendingContentTitleTextview;
    this.hotClapImageview = hotClapImageview;
  }

  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the same root as getRoot(), typed as View.
   */
  @Override
  @NonNull
  public final View b() {
    return rootView;
  }
}
