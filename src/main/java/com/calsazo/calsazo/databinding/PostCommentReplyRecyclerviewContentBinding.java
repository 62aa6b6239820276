/*
 * Wraps an inflated post_comment_reply_recyclerview_content layout, whose root is a
 * ConstraintLayout, and holds direct references to fourteen of its child views. Both inflate
 * overloads end in bind, which looks up each required child by ID in a fixed order and builds the
 * binding only if every one is found. The first lookup that returns null stops the sequence and
 * raises a NullPointerException naming that ID. All fields are final and are set once in the
 * constructor.
 */
package com.calsazo.calsazo.databinding;

import com.calsazo.calsazo.R;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

import android.view.ViewGroup;

import android.view.View;

import android.view.LayoutInflater;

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

  /**
   * Both like-button views are required at once, this Lottie view and the disabled ImageView
   * above, so the layout must contain both for bind to succeed.
   */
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

  /**
   * A nested ConstraintLayout found by its own ID under rootView; it is a separate view from the
   * root returned by getRoot.
   */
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
   * The return type is narrowed from ViewBinding's View to ConstraintLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, layout params declared on the XML root
   * are not applied, and the caller must attach the view itself.
   */
  @NonNull
  public static PostCommentReplyRecyclerviewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostCommentReplyRecyclerviewContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so that the call
    // returns the new root rather than the parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.post_comment_reply_recyclerview_content, parent, false);
    // Attaching is done by hand after inflation, so when attachToParent is true the parent must be
    // non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children in declaration order, ending with parent_comment_layout. Example: if
   * comment_clap_layout is absent, the frame lookup succeeds, id is then set to
   * comment_clap_layout, its lookup returns null, and the break skips every later lookup.
   */
  @NonNull
  public static PostCommentReplyRecyclerviewContentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed; each step assigns it before its lookup for that reason.
    int id;
    missingId: {
      id = R.id.comment_anonymous_separator_frame;
      FrameLayout commentAnonymousSeparatorFrame = ViewBindings.findChildViewById(rootView, id);
      if (commentAnonymousSeparatorFrame == null) {
        break missingId;
      }
      id = R.id.comment_clap_layout;
      LinearLayout commentClapLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentClapLayout == null) {
        break missingId;
      }
      id = R.id.comment_date_textview;
      TextView commentDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (commentDateTextview == null) {
        break missingId;
      }
      id = R.id.comment_edited_textview;
      TextView commentEditedTextview = ViewBindings.findChildViewById(rootView, id);
      if (commentEditedTextview == null) {
        break missingId;
      }
      id = R.id.comment_info_layout;
      LinearLayout commentInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentInfoLayout == null) {
        break missingId;
      }
      id = R.id.comment_like_button_disabled;
      ImageView commentLikeButtonDisabled = ViewBindings.findChildViewById(rootView, id);
      if (commentLikeButtonDisabled == null) {
        break missingId;
      }
      id = R.id.comment_like_button_enabled;
      LottieAnimationView commentLikeButtonEnabled = ViewBindings.findChildViewById(rootView, id);
      if (commentLikeButtonEnabled == null) {
        break missingId;
      }
      id = R.id.comment_like_count_textview;
      TextView commentLikeCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (commentLikeCountTextview == null) {
        break missingId;
      }
      id = R.id.comment_loading_text_view;
      TextView commentLoadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentLoadingTextView == null) {
        break missingId;
      }
      id = R.id.comment_option_imageview;
      ImageView commentOptionImageview = ViewBindings.findChildViewById(rootView, id);
      if (commentOptionImageview == null) {
        break missingId;
      }
      id = R.id.comment_textview;
      ReadMoreTextView commentTextview = ViewBindings.findChildViewById(rootView, id);
      if (commentTextview == null) {
        break missingId;
      }
      id = R.id.comment_user_imageview;
      ShapeableImageView commentUserImageview = ViewBindings.findChildViewById(rootView, id);
      if (commentUserImageview == null) {
        break missingId;
      }
      id = R.id.comment_user_name_textview;
      TextView commentUserNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (commentUserNameTextview == null) {
        break missingId;
      }
      id = R.id.parent_comment_layout;
      ConstraintLayout parentCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentCommentLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the cast also requires rootView
      // itself to be a ConstraintLayout.
      return new PostCommentReplyRecyclerviewContentBinding((ConstraintLayout) rootView, commentAnonymousSeparatorFrame, commentClapLayout, commentDateTextview, commentEditedTextview, commentInfoLayout, commentLikeButtonDisabled, commentLikeButtonEnabled, commentLikeCountTextview, commentLoadingTextView, commentOptionImageview, commentTextview, commentUserImageview, commentUserNameTextview, parentCommentLayout);
    }
    // getResourceName returns the full name in the form package:id/entry, so the message ends in,
    // for example, id/comment_clap_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any required ID therefore fails here at bind time, instead of leaving a
    // null in a @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
