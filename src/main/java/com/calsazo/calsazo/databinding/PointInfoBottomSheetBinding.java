/*
 * Declares the data binding type for point_info_bottom_sheet, which exposes only the got-it card
 * button. Lookups and bookkeeping are left to ViewDataBinding. bind and both inflate overloads go
 * through the library with the default binding component, and a concrete subclass supplies the
 * binding behavior.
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
import com.google.android.material.card.MaterialCardView;

public abstract class PointInfoBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView gotItButton;

  /**
   * _localFieldCount sets how many observable slots the base class tracks; the subclass shown
   * passes 0 because this layout observes nothing.
   */
  protected PointInfoBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView gotItButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gotItButton = gotItButton;
  }

  public static PointInfoBottomSheetBinding bind(@NonNull View view) {
    // The cast assumes the library maps this layout to a subclass of this type; otherwise it
    // throws ClassCastException.
    return (PointInfoBottomSheetBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.point_info_bottom_sheet);
  }

  @NonNull
  public static PointInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PointInfoBottomSheetBinding>inflateInternal(inflater, R.layout.point_info_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PointInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<PointInfoBottomSheetBinding>inflateInternal(inflater, R.layout.point_info_bottom_sheet, null, false, DataBindingUtil.getDefaultComponent());
  }
}
