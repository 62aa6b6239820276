/*
 * View binding for one comment row: inflate builds the row's views from the layout and passes the
 * root to bind, which finds each required child by id and returns a binding that holds them, or
 * throws if any child is absent. The binding only keeps references; it sets no text, listeners or
 * visibility.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;

public final class PostCommentRecyclerviewContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentOptionImageview;

  @NonNull
  public final TextView commentTextview;

  @NonNull
  public final LinearLayout commentUserLayout;

  @NonNull
  public final TextView commentUserNameTextview;

  @NonNull
  public final TextView commentUserProfileMessageTextview;

  /**
   * Takes views that have already been found and stores them as they are; callers other than bind
   * must supply every view themselves.
   */
  public PostCommentRecyclerviewContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commentOptionImageview,
      @NonNull TextView commentTextview,
      @NonNull LinearLayout commentUserLayout,
      @NonNull TextView commentUserNameTextview,
      @NonNull TextView commentUserProfileMessageTextview) {
    this.rootView = rootView;
    this.commentOptionImageview = commentOptionImageview;
    this.commentTextview = commentTextview;
    this.commentUserLayout = commentUserLayout;
    this.commentUserNameTextview = commentUserNameTextview;
    this.commentUserProfileMessageTextview = commentUserProfileMessageTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostCommentRecyclerviewContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostCommentRecyclerviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the inflated root itself is returned; attaching is done by hand
    // below, and that step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.post_comment_recyclerview_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostCommentRecyclerviewContentBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block, so the return inside is reached only
    // when all five views exist.
    missingId: {
      id = R.id.comment_option_imageview;
      ImageView commentOptionImageview = ViewBindings.findChildViewById(rootView, id);
      if (commentOptionImageview == null) {
        break missingId;
      }
      id = R.id.comment_textview;
      TextView commentTextview = ViewBindings.findChildViewById(rootView, id);
      if (commentTextview == null) {
        break missingId;
      }
      id = R.id.comment_user_layout;
      LinearLayout commentUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentUserLayout == null) {
        break missingId;
      }
      id = R.id.comment_user_name_textview;
      TextView commentUserNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (commentUserNameTextview == null) {
        break missingId;
      }
      id = R.id.comment_user_profile_message_textview;
      TextView commentUserProfileMessageTextview = ViewBindings.findChildViewById(rootView, id);
      if (commentUserProfileMessageTextview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new PostCommentRecyclerviewContentBinding((LinearLayout) rootView, commentOptionImageview, commentTextview, commentUserLayout, commentUserNameTextview, commentUserProfileMessageTextview);
    }
    // Example: if comment_textview is absent, id is still R.id.comment_textview, and the message
    // ends with that id's full name in the form package:id/comment_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
