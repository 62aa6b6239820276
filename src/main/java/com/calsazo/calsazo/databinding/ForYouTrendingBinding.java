/*
 * Inflates or wraps the for_you_trending layout and exposes the FrameLayout root, a trending
 * RecyclerView and its ShimmerFrameLayout. Every inflate call goes through bind, which resolves
 * each child by id in a fixed order and throws on the first one missing. A returned binding
 * therefore always has both fields set.
 */
package com.calsazo.calsazo.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
public final class ForYouTrendingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView feedTrendingRecyclerview;

  @NonNull
  public final ShimmerFrameLayout feedTrendingRecyclerviewShimmer;

  public ForYouTrendingBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView feedTrendingRecyclerview,
      @NonNull ShimmerFrameLayout feedTrendingRecyclerviewShimmer) {
    this.rootView = rootView;
    this.feedTrendingRecyclerview = feedTrendingRecyclerview;
    this.feedTrendingRecyclerviewShimmer = feedTrendingRecyclerviewShimmer;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForYouTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root's XML layout params are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForYouTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.for_you_trending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForYouTrendingBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup. If the RecyclerView is found but the shimmer is not,
    // the exception names feed_trending_recyclerview_shimmer rather than the first id.
    int id;
    missingId: {
      id = R.id.feed_trending_recyclerview;
      RecyclerView feedTrendingRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (feedTrendingRecyclerview == null) {
        break missingId;
      }
      id = R.id.feed_trending_recyclerview_shimmer;
      ShimmerFrameLayout feedTrendingRecyclerviewShimmer = ViewBindings.findChildViewById(rootView, id);
      if (feedTrendingRecyclerviewShimmer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, for example when bind
      // is handed a child instead of the layout root.
      return new ForYouTrendingBinding((FrameLayout) rootView, feedTrendingRecyclerview, feedTrendingRecyclerviewShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
