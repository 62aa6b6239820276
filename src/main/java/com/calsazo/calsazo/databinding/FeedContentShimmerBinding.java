/*
 * Declares the data-binding base type for the feed_content_shimmer layout, with no view fields and
 * no variables. Its static factories pass the layout id and the default binding component to
 * ViewDataBinding, which creates the concrete binding and returns it.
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

public abstract class FeedContentShimmerBinding extends ViewDataBinding {
  /**
   * _localFieldCount sizes the base class's table of observed fields. The implementation passes 0.
   */
  protected FeedContentShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FeedContentShimmerBinding bind(@NonNull View view) {
    // The view must come from feed_content_shimmer, and the result is cast to this type.
    return (FeedContentShimmerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.feed_content_shimmer);
  }

  @NonNull
  public static FeedContentShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FeedContentShimmerBinding>inflateInternal(inflater, R.layout.feed_content_shimmer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedContentShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and nothing is attached.
    return ViewDataBinding.<FeedContentShimmerBinding>inflateInternal(inflater, R.layout.feed_content_shimmer, null, false, DataBindingUtil.getDefaultComponent());
  }
}
