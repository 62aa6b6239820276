/*
 * Holds the views of the color_select_bottom_sheet layout for data binding: a back-button card and
 * two RecyclerViews, one for basic colors and one for premium colors, stored as final fields.
 * Callers get an instance from the static inflate or bind methods rather than from the protected
 * constructor. Both routes go through ViewDataBinding with the default binding component.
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

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ColorSelectBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView backButton;

  @NonNull
  public final RecyclerView basicColorRecyclerView;

  @NonNull
  public final RecyclerView premiumColorRecyclerView;

  /**
   * _localFieldCount is passed on to ViewDataBinding unchanged; ColorSelectBottomSheetBindingImpl
   * passes 0 because this layout observes no fields.
   */
  protected ColorSelectBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView backButton, RecyclerView basicColorRecyclerView, RecyclerView premiumColorRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.basicColorRecyclerView = basicColorRecyclerView;
    this.premiumColorRecyclerView = premiumColorRecyclerView;
  }

  @NonNull
  public static ColorSelectBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters for the inflated view and, when attachToRoot is true,
    // becomes its parent.
    return ViewDataBinding.<ColorSelectBottomSheetBinding>inflateInternal(inflater, R.layout.color_select_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ColorSelectBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<ColorSelectBottomSheetBinding>inflateInternal(inflater, R.layout.color_select_bottom_sheet, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ColorSelectBottomSheetBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; the cast assumes the view came from
    // color_select_bottom_sheet.
    return (ColorSelectBottomSheetBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.color_select_bottom_sheet);
  }
}
