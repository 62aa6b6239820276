/*
 * Data-binding base type for the discover_popular_shimmer layout, which exposes no child views.
 * The library's default component supplies the concrete subclass for the layout id, and bind or
 * inflate return it as this type.
 */
package com.calsazo.calsazo.databinding;

import androidx.annotation.Nullable;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;

public abstract class DiscoverPopularShimmerBinding extends ViewDataBinding {
  protected DiscoverPopularShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The cast succeeds only for views inflated from discover_popular_shimmer through data binding.
   */
  public static DiscoverPopularShimmerBinding bind(@NonNull View view) {
    return (DiscoverPopularShimmerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.discover_popular_shimmer);
  }

  @NonNull
  public static DiscoverPopularShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DiscoverPopularShimmerBinding>inflateInternal(inflater, R.layout.discover_popular_shimmer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiscoverPopularShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<DiscoverPopularShimmerBinding>inflateInternal(inflater, R.layout.discover_popular_shimmer, null, false, DataBindingUtil.getDefaultComponent());
  }
}
