/*
 * Holds direct references to a layout's CoordinatorLayout root and eight child views, so callers
 * reach them without repeated lookups. The static bind method finds each child by id in a fixed
 * order. Only when all eight are found does it call the constructor, which stores them in final
 * fields. If a lookup returns null, bind stops at that view and throws with its resource name, so
 * a layout missing one of these ids fails at bind time rather than at first use.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
/**
 * Holds this layout's views; every field is final and set once. There is no getRoot(), so the root
 * is reached only through b().
 */
public final class FragmentExploreBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it was given, so a root that is not a
   * CoordinatorLayout fails there with a ClassCastException.
   */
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
    // Each argument is stored as is with no null check, so the guarantee that no field is null
    // comes only from bind.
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
  public final View getRoot() {
    // Declared as View to satisfy ViewBinding, but the stored object is the CoordinatorLayout
    // passed to the constructor.
    return rootView;
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Labeled block: a failed lookup breaks out of it, skips the constructor and falls through to
    // the throw below.
    missingId: {
      // Lookups run in field order. If both the AI button and the scroll-to-top button are absent,
      // only the AI button's id is reported.
      id = R.id.explore_ai_button;
      ConstraintLayout exploreAiButton = ViewBindings.findChildViewById(rootView, id);
      if (exploreAiButton == null) {
        break missingId;
      }
      id = R.id.explore_curation_recycler_view;
      RecyclerView exploreCurationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (exploreCurationRecyclerView == null) {
        break missingId;
      }
      id = R.id.explore_curation_shimmer_layout;
      ShimmerFrameLayout exploreCurationShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (exploreCurationShimmerLayout == null) {
        break missingId;
      }
      id = R.id.explore_nested_scroll_view;
      NestedScrollView exploreNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (exploreNestedScrollView == null) {
        break missingId;
      }
      id = R.id.explore_pre_made_button;
      ConstraintLayout explorePreMadeButton = ViewBindings.findChildViewById(rootView, id);
      if (explorePreMadeButton == null) {
        break missingId;
      }
      id = R.id.explore_self_made_button;
      ConstraintLayout exploreSelfMadeButton = ViewBindings.findChildViewById(rootView, id);
      if (exploreSelfMadeButton == null) {
        break missingId;
      }
      id = R.id.explore_swipe_refresh_layout;
      SwipeRefreshLayout exploreSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (exploreSwipeRefreshLayout == null) {
        break missingId;
      }
      id = R.id.scroll_to_top_button;
      MaterialCardView scrollToTopButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollToTopButton == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new FragmentExploreBinding((CoordinatorLayout) rootView, exploreAiButton, exploreCurationRecyclerView, exploreCurationShimmerLayout, exploreNestedScrollView, explorePreMadeButton, exploreSelfMadeButton, exploreSwipeRefreshLayout, scrollToTopButton);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so a caller never receives a binding with an
    // empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
