package com.calsazo.calsazo.databinding;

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

  @NonNull
  public final FeedFollowingTabEmptyViewNoFollowingBinding noFollowingEmptyView;

  @NonNull
  public final FeedFollowingTabEmptyViewNoPostBinding noFollowingPostEmptyView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  protected FragmentFeedFollowingBinding(Object _bindingComponent, View _root, RecyclerView feedRecyclerview, SwipeRefreshLayout feedSwipeRefreshLayout, FeedFollowingTabEmptyViewNoFollowingBinding noFollowingEmptyView, FeedFollowingTabEmptyViewNoPostBinding noFollowingPostEmptyView, ShimmerFrameLayout shimmer) {
    super(_bindingComponent, _root, 0);
    this.feedRecyclerview = feedRecyclerview;
    this.feedSwipeRefreshLayout = feedSwipeRefreshLayout;
    this.noFollowingEmptyView = noFollowingEmptyView;
    this.noFollowingPostEmptyView = noFollowingPostEmptyView;
    this.shimmer = shimmer;
  }

  public static FragmentFeedFollowingBinding bind(@NonNull View view) {
    return (FragmentFeedFollowingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_feed_following);
  }
}
