package com.calsazo.calsazo.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Same shape as the following-updates holder, except that the root is a FrameLayout.
 */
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
    // Callers that cast the root must use FrameLayout here, not LinearLayout.
    return rootView;
  }
}
