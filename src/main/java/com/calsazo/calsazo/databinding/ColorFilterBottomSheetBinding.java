/*
 * Binding base for the color_filter_bottom_sheet layout, with no view fields and no variables. It
 * offers only a bind method and two inflate methods, all going through ViewDataBinding with the
 * default binding component.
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

public abstract class ColorFilterBottomSheetBinding extends ViewDataBinding {
  protected ColorFilterBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Expects a view from color_filter_bottom_sheet; the result of ViewDataBinding.bind is cast to
   * this type.
   */
  public static ColorFilterBottomSheetBinding bind(@NonNull View view) {
    return (ColorFilterBottomSheetBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.color_filter_bottom_sheet);
  }

  @NonNull
  public static ColorFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ColorFilterBottomSheetBinding>inflateInternal(inflater, R.layout.color_filter_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ColorFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated view is returned detached.
    return ViewDataBinding.<ColorFilterBottomSheetBinding>inflateInternal(inflater, R.layout.color_filter_bottom_sheet, null, false, DataBindingUtil.getDefaultComponent());
  }
}
