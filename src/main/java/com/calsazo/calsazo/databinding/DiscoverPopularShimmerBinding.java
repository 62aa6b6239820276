package com.calsazo.calsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;

public abstract class DiscoverPopularShimmerBinding extends ViewDataBinding {
  protected DiscoverPopularShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static DiscoverPopularShimmerBinding bind(@NonNull View view) {
    return (DiscoverPopularShimmerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.discover_popular_shimmer);
  }
}
