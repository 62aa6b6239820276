/*
 * Holds typed references to the views of the activity_feed_detail layout and gives three ways to
 * get them: inflate with a parent, inflate without one, or bind a view that is already inflated.
 * All three pass DataBindingUtil's default component and the layout id to ViewDataBinding and cast
 * the result back to this type. The constructor sets each field once, and the fields are final.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.calsazo.calsazo.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Abstract, so callers get instances only from inflate or bind, and those are always of a concrete
 * subclass.
 */
public abstract class ActivityFeedDetailBinding extends ViewDataBinding {
  @NonNull
  public final DetailPageToolbarWithOptionBinding detailPageToolbar;

  @NonNull
  public final ImageView feedDetailCommentButton;

  @NonNull
  public final TextInputEditText feedDetailCommentEdittext;

  @NonNull
  public final LottieAnimationView feedDetailLoadingView;

  @NonNull
  public final RecyclerView feedDetailRecyclerview;

  @NonNull
  public final ImageView feedDetailReplyCommentCancelButton;

  @NonNull
  public final ConstraintLayout feedDetailReplyCommentCardview;

  @NonNull
  public final ShapeableImageView feedDetailReplyCommentProfileImageView;

  @NonNull
  public final TextView feedDetailReplyCommentTextView;

  @NonNull
  public final SwipeRefreshLayout feedDetailSwipeRefreshLayout;

  protected ActivityFeedDetailBinding(Object _bindingComponent, View _root, DetailPageToolbarWithOptionBinding detailPageToolbar, ImageView feedDetailCommentButton, TextInputEditText feedDetailCommentEdittext, LottieAnimationView feedDetailLoadingView, RecyclerView feedDetailRecyclerview, ImageView feedDetailReplyCommentCancelButton, ConstraintLayout feedDetailReplyCommentCardview, ShapeableImageView feedDetailReplyCommentProfileImageView, TextView feedDetailReplyCommentTextView, SwipeRefreshLayout feedDetailSwipeRefreshLayout) {
    // The 1 is the number of observable local-field slots the binding reserves.
    super(_bindingComponent, _root, 1);
    this.detailPageToolbar = detailPageToolbar;
    this.feedDetailCommentButton = feedDetailCommentButton;
    this.feedDetailCommentEdittext = feedDetailCommentEdittext;
    this.feedDetailLoadingView = feedDetailLoadingView;
    this.feedDetailRecyclerview = feedDetailRecyclerview;
    this.feedDetailReplyCommentCancelButton = feedDetailReplyCommentCancelButton;
    this.feedDetailReplyCommentCardview = feedDetailReplyCommentCardview;
    this.feedDetailReplyCommentProfileImageView = feedDetailReplyCommentProfileImageView;
    this.feedDetailReplyCommentTextView = feedDetailReplyCommentTextView;
    this.feedDetailSwipeRefreshLayout = feedDetailSwipeRefreshLayout;
  }

  @NonNull
  public static ActivityFeedDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout params, and the inflated view
    // is not added to it.
    return ViewDataBinding.<ActivityFeedDetailBinding>inflateInternal(inflater, R.layout.activity_feed_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root view gets no
    // layout params from a parent.
    return ViewDataBinding.<ActivityFeedDetailBinding>inflateInternal(inflater, R.layout.activity_feed_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFeedDetailBinding bind(@NonNull View view) {
    // The view must be the root of an activity_feed_detail layout, because the layout id chooses
    // which binding is built.
    return (ActivityFeedDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_feed_detail);
  }
}
