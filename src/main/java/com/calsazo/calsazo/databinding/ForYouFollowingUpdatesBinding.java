/*
 * Holds the root LinearLayout of a following-updates section with its RecyclerView and
 * ShimmerFrameLayout. Callers reach these views through fields instead of repeated lookups.
 */
package com.calsazo.calsazo.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ForYouFollowingUpdatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView followingUpdateRecyclerView;

  @NonNull
  public final ShimmerFrameLayout followingUpdateShimmer;

  /**
   * Stores the three views as given. Nothing here inflates them, finds them by id or checks them
   * against one another.
   */
  public ForYouFollowingUpdatesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView followingUpdateRecyclerView,
      @NonNull ShimmerFrameLayout followingUpdateShimmer) {
    this.rootView = rootView;
    this.followingUpdateRecyclerView = followingUpdateRecyclerView;
    this.followingUpdateShimmer = followingUpdateShimmer;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }
}
