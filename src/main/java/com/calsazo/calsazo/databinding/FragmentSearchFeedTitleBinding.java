/*
 * Declares the search feed's typed views (the list, the swipe-refresh layout, a scroll-to-top card
 * and a shimmer placeholder) together with a bindable SearchPostViewModel field. Subclasses supply
 * setViewModel and the rebinding it triggers. The static bind and inflate methods obtain an
 * instance for fragment_search_feed_title through the data-binding runtime with the default
 * component.
 */
package com.calsazo.calsazo.databinding;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.feed.viewmodel.SearchPostViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentSearchFeedTitleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView feedRecyclerview;

  @NonNull
  public final SwipeRefreshLayout feedSwipeRefreshLayout;

  @NonNull
  public final MaterialCardView scrollToTopButton;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it is null until a view
   * model is set.
   */
  @Bindable
  protected SearchPostViewModel mViewModel;

  protected FragmentSearchFeedTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView feedRecyclerview, SwipeRefreshLayout feedSwipeRefreshLayout, MaterialCardView scrollToTopButton, ShimmerFrameLayout shimmer) {
    // The local field count comes from the subclass, which passes 1 for its single observed flow.
    super(_bindingComponent, _root, _localFieldCount);
    this.feedRecyclerview = feedRecyclerview;
    this.feedSwipeRefreshLayout = feedSwipeRefreshLayout;
    this.scrollToTopButton = scrollToTopButton;
    this.shimmer = shimmer;
  }

  /**
   * Implementations store the view model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable SearchPostViewModel viewModel);

  @Nullable
  public SearchPostViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentSearchFeedTitleBinding bind(@NonNull View view) {
    return (FragmentSearchFeedTitleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search_feed_title);
  }

  @NonNull
  public static FragmentSearchFeedTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent supplies layout parameters without receiving the view.
    return ViewDataBinding.<FragmentSearchFeedTitleBinding>inflateInternal(inflater, R.layout.fragment_search_feed_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchFeedTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentSearchFeedTitleBinding>inflateInternal(inflater, R.layout.fragment_search_feed_title, null, false, DataBindingUtil.getDefaultComponent());
  }
}
