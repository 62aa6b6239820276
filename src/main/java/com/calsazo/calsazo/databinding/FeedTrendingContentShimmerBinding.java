/*
 * Binds the feed_trending_content_shimmer layout, a ConstraintLayout root with four required
 * CardView children. inflate builds the tree and calls bind, which finds each card by id in order
 * and throws with the first absent id's resource name. The constructor is private, so bind is the
 * only way to create an instance.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;

/**
 * Unlike the other bindings here, these fields are not final.
 */
public final class FeedTrendingContentShimmerBinding implements ViewBinding {
  /**
   * Not final, so it can be reassigned after construction; getRoot returns whatever it holds at
   * the time of the call.
   */
  @NonNull
  private ConstraintLayout rootView;

  /**
   * Typed as CardView even though its name ends in Textview. The same id is bound as a TextView in
   * FeedTrendingContentBinding, so one id resolves to a different class in each layout, and bind's
   * cast follows this layout.
   */
  @NonNull
  public CardView feedTrendingContentCountryNameTextview;

  @NonNull
  public CardView feedTrendingContentLayout;

  @NonNull
  public CardView feedTrendingContentProfileIconImageview;

  /**
   * Looked up by R.id.imageView3 and, like the other three fields, cast to CardView.
   */
  @NonNull
  public CardView imageView3;

  /**
   * Private, so code outside this class cannot pass views in directly and must go through bind or
   * inflate, which check every view first.
   */
  private FeedTrendingContentShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView feedTrendingContentCountryNameTextview,
      @NonNull CardView feedTrendingContentLayout,
      @NonNull CardView feedTrendingContentProfileIconImageview, @NonNull CardView imageView3) {
    this.rootView = rootView;
    this.feedTrendingContentCountryNameTextview = feedTrendingContentCountryNameTextview;
    this.feedTrendingContentLayout = feedTrendingContentLayout;
    this.feedTrendingContentProfileIconImageview = feedTrendingContentProfileIconImageview;
    this.imageView3 = imageView3;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedTrendingContentShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedTrendingContentShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_trending_content_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedTrendingContentShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feed_trending_content_country_name_textview;
      CardView feedTrendingContentCountryNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (feedTrendingContentCountryNameTextview == null) {
        break missingId;
      }

      id = R.id.feed_trending_content_layout;
      CardView feedTrendingContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedTrendingContentLayout == null) {
        break missingId;
      }

      id = R.id.feed_trending_content_profile_icon_imageview;
      CardView feedTrendingContentProfileIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (feedTrendingContentProfileIconImageview == null) {
        break missingId;
      }

      id = R.id.imageView3;
      CardView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes only after all four cards are found.
      return new FeedTrendingContentShimmerBinding((ConstraintLayout) rootView,
          feedTrendingContentCountryNameTextview, feedTrendingContentLayout,
          feedTrendingContentProfileIconImageview, imageView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
