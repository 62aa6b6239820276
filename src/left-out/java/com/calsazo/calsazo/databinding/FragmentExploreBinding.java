package com.calsazo.calsazo.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import f5.a_2;

/**
 * Holds this layout's views; every field is final and set once. There is no getRoot(), so the root
 * is reached only through b().
 */
public final class FragmentExploreBinding implements a_2 {
  private final CoordinatorLayout rootView;

  public final ConstraintLayout exploreAiButton;

  public final RecyclerView exploreCurationRecyclerView;

  public final ShimmerFrameLayout exploreCurationShimmerLayout;

  public final NestedScrollView exploreNestedScrollView;

  public final ConstraintLayout explorePreMadeButton;

  public final ConstraintLayout exploreSelfMadeButton;

  public final SwipeRefreshLayout exploreSwipeRefreshLayout;

  public final MaterialCardView scrollToTopButton;

  /**
   * The arguments follow field order. Three of them are ConstraintLayout, so swapping the AI,
   * pre-made and self-made buttons would still compile.
   */
  public FragmentExploreBinding(CoordinatorLayout rootView,
      ConstraintLayout exploreAiButton,
      RecyclerView exploreCurationRecyclerView,
      ShimmerFrameLayout exploreCurationShimmerLayout,
      NestedScrollView exploreNestedScrollView,
      ConstraintLayout explorePreMadeButton,
      ConstraintLayout exploreSelfMadeButton,
      SwipeRefreshLayout exploreSwipeRefreshLayout,
      MaterialCardView scrollToTopButton) {
    this.rootView = rootView;
    this.exploreAiButton = exploreAiButton;
    this.exploreCurationRecyclerView = exploreCurationRecyclerView;
    this.exploreCurationShimmerLayout = exploreCurationShimmerLayout;
    this.exploreNestedScrollView = exploreNestedScrollView;
    this.explorePreMadeButton = explorePreMadeButton;
    this.exploreSelfMadeButton = exploreSelfMadeButton;
    this.exploreSwipeRefreshLayout = exploreSwipeRefreshLayout;
    this.scrollToTopButton = scrollToTopButton;
  }

  @Override
  public final View b() {
    return rootView;
  }
}
