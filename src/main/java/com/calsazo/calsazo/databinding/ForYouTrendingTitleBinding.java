/*
 * Inflates or wraps the for_you_trending_title layout and exposes its LinearLayout root, a
 * ConstraintLayout, an arrow ImageView and a title TextView. Both inflate overloads finish in
 * bind. bind checks the three children in order and builds the binding only when all exist;
 * otherwise it throws a NullPointerException naming the missing id.
 */
package com.calsazo.calsazo.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
public final class ForYouTrendingTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout feedTrendingLayout;

  @NonNull
  public final ImageView feedTrendingTitleArrowImageview;

  @NonNull
  public final TextView feedTrendingTitleTextview;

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
    return rootView;
  }

  @NonNull
  public static ForYouTrendingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForYouTrendingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed to the inflater although attachment is false, so the root's XML
    // layout params are resolved against it. Adding the view is done separately so that bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.for_you_trending_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForYouTrendingTitleBinding bind(@NonNull View rootView) {
    // The labeled block lets every failed lookup jump to one throw site. At that point id keeps
    // the value set just before the failing lookup.
    int id;
    missingId: {
      id = R.id.feed_trending_layout;
      ConstraintLayout feedTrendingLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedTrendingLayout == null) {
        break missingId;
      }
      id = R.id.feed_trending_title_arrow_imageview;
      ImageView feedTrendingTitleArrowImageview = ViewBindings.findChildViewById(rootView, id);
      if (feedTrendingTitleArrowImageview == null) {
        break missingId;
      }
      id = R.id.feed_trending_title_textview;
      TextView feedTrendingTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (feedTrendingTitleTextview == null) {
        break missingId;
      }

      return new ForYouTrendingTitleBinding((LinearLayout) rootView, feedTrendingLayout, feedTrendingTitleArrowImageview, feedTrendingTitleTextview);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
