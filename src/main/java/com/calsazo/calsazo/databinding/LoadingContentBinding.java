/*
 * Gives typed access to the single ProgressBar of the loading content layout, built by the data
 * binding library from that layout's resource id.
 */
package com.calsazo.calsazo.databinding;

import androidx.annotation.Nullable;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;

public abstract class LoadingContentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressLoading;

  protected LoadingContentBinding(Object _bindingComponent, View _root, ProgressBar progressLoading) {
    // The local field count is fixed at 0, so no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.progressLoading = progressLoading;
  }

  public static LoadingContentBinding bind(@NonNull View view) {
    // The cast assumes that view was inflated from loading_content.
    return (LoadingContentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.loading_content);
  }

  @NonNull
  public static LoadingContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. false uses root only for layout params.
    return ViewDataBinding.<LoadingContentBinding>inflateInternal(inflater, R.layout.loading_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LoadingContentBinding>inflateInternal(inflater, R.layout.loading_content, null, false, DataBindingUtil.getDefaultComponent());
  }
}
