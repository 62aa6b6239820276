package com.calsazo.calsazo.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.webtoonscorp.android.readmore.ReadMoreTextView;

/**
 * Holds direct references to the views of one reply row, so callers skip repeated view lookups.
 * Every field is set once in the constructor and never reassigned.
 */
public final class PostCommentReplyRecyclerviewContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout commentAnonymousSeparatorFrame;

  @NonNull
  public final LinearLayout commentClapLayout;

  @NonNull
  public final TextView commentDateTextview;

  @NonNull
  public final TextView commentEditedTextview;

  @NonNull
  public final LinearLayout commentInfoLayout;

  @NonNull
  public final ImageView commentLikeButtonDisabled;

  @NonNull
  public final LottieAnimationView commentLikeButtonEnabled;

  @NonNull
  public final TextView commentLikeCountTextview;

  @NonNull
  public final TextView commentLoadingTextView;

  @NonNull
  public final ImageView commentOptionImageview;

  @NonNull
  public final ReadMoreTextView commentTextview;

  @NonNull
  public final ShapeableImageView commentUserImageview;

  @NonNull
  public final TextView commentUserNameTextview;

  @NonNull
  public final ConstraintLayout parentCommentLayout;

  public PostCommentReplyRecyclerviewContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout commentAnonymousSeparatorFrame, @NonNull LinearLayout commentClapLayout,
      @NonNull TextView commentDateTextview, @NonNull TextView commentEditedTextview,
      @NonNull LinearLayout commentInfoLayout, @NonNull ImageView commentLikeButtonDisabled,
      @NonNull LottieAnimationView commentLikeButtonEnabled,
      @NonNull TextView commentLikeCountTextview, @NonNull TextView commentLoadingTextView,
      @NonNull ImageView commentOptionImageview, @NonNull ReadMoreTextView commentTextview,
      @NonNull ShapeableImageView commentUserImageview,
      @NonNull TextView commentUserNameTextview, @NonNull ConstraintLayout parentCommentLayout) {
    this.rootView = rootView;
    this.commentAnonymousSeparatorFrame = commentAnonymousSeparatorFrame;
    this.commentClapLayout = commentClapLayout;
    this.commentDateTextview = commentDateTextview;
    this.commentEditedTextview = commentEditedTextview;
    this.commentInfoLayout = commentInfoLayout;
    this.commentLikeButtonDisabled = commentLikeButtonDisabled;
    this.commentLikeButtonEnabled = commentLikeButtonEnabled;
    this.commentLikeCountTextview = commentLikeCountTextview;
    this.commentLoadingTextView = commentLoadingTextView;
    this.commentOptionImageview = commentOptionImageview;
    this.commentTextview = commentTextview;
    this.commentUserImageview = commentUserImageview;
    this.commentUserNameTextview = commentUserNameTextview;
    this.parentCommentLayout = parentCommentLayout;
  }

  /**
   * Returns ConstraintLayout rather than View, so callers can use layout-specific methods without
   * a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
