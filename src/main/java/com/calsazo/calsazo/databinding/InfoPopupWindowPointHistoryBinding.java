/*
 * Binding for the point-history info popup layout, with no view fields and no variables. It ties
 * the root view to the layout resource id so the data binding library can build the binding. bind
 * wraps an existing view, and the inflate overloads create the view tree first.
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

public abstract class InfoPopupWindowPointHistoryBinding extends ViewDataBinding {
  /**
   * Takes only the binding component, the root and the local field count, since no child views are
   * exposed.
   */
  protected InfoPopupWindowPointHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static InfoPopupWindowPointHistoryBinding bind(@NonNull View view) {
    // The cast assumes that view was inflated from info_popup_window_point_history.
    return (InfoPopupWindowPointHistoryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.info_popup_window_point_history);
  }

  @NonNull
  public static InfoPopupWindowPointHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<InfoPopupWindowPointHistoryBinding>inflateInternal(inflater, R.layout.info_popup_window_point_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InfoPopupWindowPointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<InfoPopupWindowPointHistoryBinding>inflateInternal(inflater, R.layout.info_popup_window_point_history, null, false, DataBindingUtil.getDefaultComponent());
  }
}
