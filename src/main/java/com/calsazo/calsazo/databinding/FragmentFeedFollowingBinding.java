/*
 * Declares the data-binding base for fragment_feed_following. It exposes a RecyclerView, a
 * SwipeRefreshLayout, a ShimmerFrameLayout and two included empty-state layouts as fields. Its
 * static bind and inflate methods pass the layout id and the default component to ViewDataBinding,
 * which creates the concrete binding and returns it cast to this type.
 */
package com.calsazo.calsazo.databinding;

import androidx.annotation.Nullable;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calsazo.calsazo.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentFeedFollowingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView feedRecyclerview;

  @NonNull
  public final SwipeRefreshLayout feedSwipeRefreshLayout;

  /**
   * The two empty-state fields are bindings of included layouts, not views. Their views are
   * reached through those bindings, for example with getRoot.
   */
  @NonNull
  public final FeedFollowingTabEmptyViewNoFollowingBinding noFollowingEmptyView;

  @NonNull
  public final FeedFollowingTabEmptyViewNoPostBinding noFollowingPostEmptyView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  protected FragmentFeedFollowingBinding(Object _bindingComponent, View _root, RecyclerView feedRecyclerview, SwipeRefreshLayout feedSwipeRefreshLayout, FeedFollowingTabEmptyViewNoFollowingBinding noFollowingEmptyView, FeedFollowingTabEmptyViewNoPostBinding noFollowingPostEmptyView, ShimmerFrameLayout shimmer) {
    // The local field count is fixed at 0, so this layout observes no fields.
    super(_bindingComponent, _root, 0);
    this.feedRecyclerview = feedRecyclerview;
    this.feedSwipeRefreshLayout = feedSwipeRefreshLayout;
    this.noFollowingEmptyView = noFollowingEmptyView;
    this.noFollowingPostEmptyView = noFollowingPostEmptyView;
    this.shimmer = shimmer;
  }

  public static FragmentFeedFollowingBinding bind(@NonNull View view) {
    // The view must be the root of fragment_feed_following for the cast to this type to hold.
    return (FragmentFeedFollowingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_feed_following);
  }

  @NonNull
  public static FragmentFeedFollowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true needs a non-null root. With a root and false, the root only supplies
    // layout params.
    return ViewDataBinding.<FragmentFeedFollowingBinding>inflateInternal(inflater, R.layout.fragment_feed_following, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentFeedFollowingBinding>inflateInternal(inflater, R.layout.fragment_feed_following, null, false, DataBindingUtil.getDefaultComponent());
  }
}
