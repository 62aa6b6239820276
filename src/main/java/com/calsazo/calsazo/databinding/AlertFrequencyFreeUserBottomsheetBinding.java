/*
 * Binding for a bottom sheet shown about alert frequency to free users, holding a negative and a
 * positive card button with their label TextViews. With no bindable variables and zero local
 * fields, all text and click wiring on these exposed views happens in the calling code.
 */
package com.calsazo.calsazo.databinding;

import androidx.annotation.Nullable;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

public abstract class AlertFrequencyFreeUserBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView alertDialogNegativeButton;

  @NonNull
  public final TextView alertDialogNegativeTextView;

  @NonNull
  public final MaterialCardView alertDialogPositiveButton;

  @NonNull
  public final TextView alertDialogPositiveTextView;

  protected AlertFrequencyFreeUserBottomsheetBinding(Object _bindingComponent, View _root, MaterialCardView alertDialogNegativeButton, TextView alertDialogNegativeTextView, MaterialCardView alertDialogPositiveButton, TextView alertDialogPositiveTextView) {
    // A local field count of 0 means no observable values are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.alertDialogNegativeButton = alertDialogNegativeButton;
    this.alertDialogNegativeTextView = alertDialogNegativeTextView;
    this.alertDialogPositiveButton = alertDialogPositiveButton;
    this.alertDialogPositiveTextView = alertDialogPositiveTextView;
  }

  /**
   * Binds a view already inflated from alert_frequency_free_user_bottomsheet and casts the result
   * to this type.
   */
  public static AlertFrequencyFreeUserBottomsheetBinding bind(@NonNull View view) {
    return (AlertFrequencyFreeUserBottomsheetBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.alert_frequency_free_user_bottomsheet);
  }

  /**
   * Inflates the sheet through the default binding component, adding it to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static AlertFrequencyFreeUserBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<AlertFrequencyFreeUserBottomsheetBinding>inflateInternal(inflater, R.layout.alert_frequency_free_user_bottomsheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Leaves the root detached with no parent, so its XML layout parameters are not applied until
   * the caller adds it somewhere.
   */
  @NonNull
  public static AlertFrequencyFreeUserBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<AlertFrequencyFreeUserBottomsheetBinding>inflateInternal(inflater, R.layout.alert_frequency_free_user_bottomsheet, null, false, DataBindingUtil.getDefaultComponent());
  }
}
