/*
 * Binding for the skip-limit-days bottom sheet, with one positive card button and its label
 * TextView. Nothing is bound or observed, so the text and click behaviour come from the code that
 * inflates it.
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

public abstract class AlertSkipLimitDaysBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertDialogPositiveTextView;

  @NonNull
  public final MaterialCardView alertDialogPositiveButton;

  /**
   * The binding component comes last here, after the root and views, so subclass calls must pass
   * arguments in this order.
   */
  protected AlertSkipLimitDaysBottomsheetBinding(View _root, TextView alertDialogPositiveTextView, MaterialCardView alertDialogPositiveButton, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.alertDialogPositiveTextView = alertDialogPositiveTextView;
    this.alertDialogPositiveButton = alertDialogPositiveButton;
  }

  /**
   * Binds an existing alert_skip_limit_days_bottomsheet view and casts the result to this type.
   */
  public static AlertSkipLimitDaysBottomsheetBinding bind(@NonNull View view) {
    return (AlertSkipLimitDaysBottomsheetBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.alert_skip_limit_days_bottomsheet);
  }

  /**
   * Inflates through the default binding component and attaches to root only if attachToRoot is
   * true.
   */
  @NonNull
  public static AlertSkipLimitDaysBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<AlertSkipLimitDaysBottomsheetBinding>inflateInternal(inflater, R.layout.alert_skip_limit_days_bottomsheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root stays detached and its XML layout parameters are not applied.
   */
  @NonNull
  public static AlertSkipLimitDaysBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<AlertSkipLimitDaysBottomsheetBinding>inflateInternal(inflater, R.layout.alert_skip_limit_days_bottomsheet, null, false, DataBindingUtil.getDefaultComponent());
  }
}
