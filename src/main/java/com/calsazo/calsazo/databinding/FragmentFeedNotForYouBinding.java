/*
 * Holds typed references to the recycler view, swipe-refresh layout and shimmer placeholder of the
 * fragment_feed_not_for_you layout. It creates them by inflating that layout or by binding an
 * existing view through the data-binding runtime with the default component. It declares no
 * variables, so its only job is direct view access.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calsazo.calsazo.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentFeedNotForYouBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView feedRecyclerview;

  @NonNull
  public final SwipeRefreshLayout feedSwipeRefreshLayout;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  protected FragmentFeedNotForYouBinding(Object _bindingComponent, View _root, RecyclerView feedRecyclerview, SwipeRefreshLayout feedSwipeRefreshLayout, ShimmerFrameLayout shimmer) {
    // The zero is the local field count, so nothing in this layout is observed and no field change
    // can schedule a rebind.
    super(_bindingComponent, _root, 0);
    this.feedRecyclerview = feedRecyclerview;
    this.feedSwipeRefreshLayout = feedSwipeRefreshLayout;
    this.shimmer = shimmer;
  }

  @NonNull
  public static FragmentFeedNotForYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<FragmentFeedNotForYouBinding>inflateInternal(inflater, R.layout.fragment_feed_not_for_you, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedNotForYouBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentFeedNotForYouBinding>inflateInternal(inflater, R.layout.fragment_feed_not_for_you, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFeedNotForYouBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_feed_not_for_you, using the same default
    // component as both inflate methods.
    return (FragmentFeedNotForYouBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_feed_not_for_you);
  }
}
