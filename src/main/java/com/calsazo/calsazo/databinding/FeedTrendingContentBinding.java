/*
 * Binds the feed_trending_content layout, a LinearLayout root with eight required children, so
 * callers can set each child directly. inflate builds the view tree and passes its root to bind.
 * bind finds each child by id in declaration order and throws with the first absent id's resource
 * name. The constructor only stores what bind found, and the binding keeps no other state.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
public final class FeedTrendingContentBinding implements ViewBinding {
  /**
   * The root given to the constructor, returned by both getRoot and getRootView; bind casts it to
   * LinearLayout after all children are found.
   */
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
   * The one field whose id lacks the feed_trending_content prefix; bind looks it up by
   * R.id.hot_clap_imageview, so the layout must use exactly that id.
   */
  @NonNull
  public final ImageView hotClapImageview;

  /**
   * Parameter order matches field order, and bind passes its locals in that same order. Same-typed
   * parameters, such as the four TextViews or the two ShapeableImageViews, can be swapped without
   * a compile error, which would bind the wrong view.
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

  /**
   * Returns the same object as getRoot, with the concrete LinearLayout type.
   */
  @NonNull
  public final LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedTrendingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedTrendingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater apply the root's layout_ attributes. Passing false keeps
    // the returned view as the layout root, which bind needs.
    View root = inflater.inflate(R.layout.feed_trending_content, parent, false);
    // parent must be non-null when attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedTrendingContentBinding bind(@NonNull View rootView) {
    int id;
    // Every break lands after this block. Because each step sets id before its lookup, id then
    // holds the id of the view that was not found.
    missingId: {
      id = R.id.feed_trending_content_clap_textview;
      TextView feedTrendingContentClapTextview = ViewBindings.findChildViewById(rootView, id);
      if (feedTrendingContentClapTextview == null) {
        break missingId;
      }
      id = R.id.feed_trending_content_comment_count_textview;
      TextView feedTrendingContentCommentCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (feedTrendingContentCommentCountTextview == null) {
        break missingId;
      }
      id = R.id.feed_trending_content_comment_simbol;
      ImageView feedTrendingContentCommentSimbol = ViewBindings.findChildViewById(rootView, id);
      if (feedTrendingContentCommentSimbol == null) {
        break missingId;
      }
      id = R.id.feed_trending_content_country_name_textview;
      TextView feedTrendingContentCountryNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (feedTrendingContentCountryNameTextview == null) {
        break missingId;
      }
      id = R.id.feed_trending_content_imageview;
      ShapeableImageView feedTrendingContentImageview = ViewBindings.findChildViewById(rootView, id);
      if (feedTrendingContentImageview == null) {
        break missingId;
      }
      id = R.id.feed_trending_content_profile_icon_imageview;
      ShapeableImageView feedTrendingContentProfileIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (feedTrendingContentProfileIconImageview == null) {
        break missingId;
      }
      id = R.id.feed_trending_content_title_textview;
      TextView feedTrendingContentTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (feedTrendingContentTitleTextview == null) {
        break missingId;
      }
      id = R.id.hot_clap_imageview;
      ImageView hotClapImageview = ViewBindings.findChildViewById(rootView, id);
      if (hotClapImageview == null) {
        break missingId;
      }

      // Cast to LinearLayout only after all eight lookups succeed.
      return new FeedTrendingContentBinding((LinearLayout) rootView, feedTrendingContentClapTextview, feedTrendingContentCommentCountTextview, feedTrendingContentCommentSimbol, feedTrendingContentCountryNameTextview, feedTrendingContentImageview, feedTrendingContentProfileIconImageview, feedTrendingContentTitleTextview, hotClapImageview);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
