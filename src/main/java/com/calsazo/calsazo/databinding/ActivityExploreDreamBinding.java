/*
 * Abstract holder for the activity_explore_dream layout, exposing its views as final fields: three
 * ConstraintLayout buttons, a curation RecyclerView beside a ShimmerFrameLayout, a
 * NestedScrollView inside a SwipeRefreshLayout, an included toolbar binding and a scroll-to-top
 * card. The static inflate and bind methods pass the layout id and the default binding component
 * to ViewDataBinding, which returns the concrete binding. The class declares no bindable
 * variables, and its constructor reserves one local field slot for the subclass.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calsazo.calsazo.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityExploreDreamBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout exploreAiButton;

  @NonNull
  public final RecyclerView exploreCurationRecyclerView;

  /**
   * Holds the Facebook shimmer container shown with the curation list; starting or stopping its
   * effect is left to callers.
   */
  @NonNull
  public final ShimmerFrameLayout exploreCurationShimmerLayout;

  @NonNull
  public final NestedScrollView exploreNestedScrollView;

  @NonNull
  public final ConstraintLayout explorePreMadeButton;

  @NonNull
  public final ConstraintLayout exploreSelfMadeButton;

  /**
   * The same object callers use for pull-to-refresh state on this screen.
   */
  @NonNull
  public final SwipeRefreshLayout exploreSwipeRefreshLayout;

  /**
   * The included toolbar's own binding; its views are reached through its fields.
   */
  @NonNull
  public final DetailPageToolbarBinding exploreToolbar;

  @NonNull
  public final MaterialCardView scrollToTopButton;

  protected ActivityExploreDreamBinding(Object _bindingComponent, View _root, ConstraintLayout exploreAiButton, RecyclerView exploreCurationRecyclerView, ShimmerFrameLayout exploreCurationShimmerLayout, NestedScrollView exploreNestedScrollView, ConstraintLayout explorePreMadeButton, ConstraintLayout exploreSelfMadeButton, SwipeRefreshLayout exploreSwipeRefreshLayout, DetailPageToolbarBinding exploreToolbar, MaterialCardView scrollToTopButton) {
    // Fixed at one observable local field slot, where the dream-list-edit binding reserves none;
    // subclasses cannot pass a different count.
    super(_bindingComponent, _root, 1);
    this.exploreAiButton = exploreAiButton;
    this.exploreCurationRecyclerView = exploreCurationRecyclerView;
    this.exploreCurationShimmerLayout = exploreCurationShimmerLayout;
    this.exploreNestedScrollView = exploreNestedScrollView;
    this.explorePreMadeButton = explorePreMadeButton;
    this.exploreSelfMadeButton = exploreSelfMadeButton;
    this.exploreSwipeRefreshLayout = exploreSwipeRefreshLayout;
    this.exploreToolbar = exploreToolbar;
    this.scrollToTopButton = scrollToTopButton;
  }

  @NonNull
  public static ActivityExploreDreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root the view takes its layout params there; attachToRoot decides whether it
    // is added.
    return ViewDataBinding.<ActivityExploreDreamBinding>inflateInternal(inflater, R.layout.activity_explore_dream, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExploreDreamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ActivityExploreDreamBinding>inflateInternal(inflater, R.layout.activity_explore_dream, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityExploreDreamBinding bind(@NonNull View view) {
    // The cast assumes the view came from activity_explore_dream.
    return (ActivityExploreDreamBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_explore_dream);
  }
}
