/*
 * Declares the views and the billingVm variable for a bottom sheet with a message text and two
 * labeled card buttons, plus static factories. The inflate overloads build the view tree from
 * alert_unlock_dialog_premium_bottomsheet, and bind wraps an existing tree. Each resolves through
 * the default binding component to the concrete subclass, which also implements setBillingVm. The
 * view fields are final and set once in the constructor, while assigning mBillingVm is left to the
 * subclass.
 */
package com.calsazo.calsazo.databinding;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.feature.premium.viewmodel.BillingViewModel;
import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.calsazo.calsazo.R;
public abstract class AlertUnlockDialogPremiumBottomsheetBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final TextView alertDialogMessageTextView;

  public final MaterialCardView alertDialogNegativeButton;

  public final TextView alertDialogNegativeTextView;

  public final MaterialCardView alertDialogPositiveButton;

  public final TextView alertDialogPositiveTextView;

  protected BillingViewModel mBillingVm;

  static {
    // No observable fields are tracked, and the constructor passes the same 0 to the superclass.
    LOCAL_FIELD_COUNT = 0;
  }

  public AlertUnlockDialogPremiumBottomsheetBinding(Object _bindingComponent, View _root,
      TextView alertDialogMessageTextView,
      MaterialCardView alertDialogNegativeButton, TextView alertDialogNegativeTextView,
      MaterialCardView alertDialogPositiveButton, TextView alertDialogPositiveTextView) {
    super(_bindingComponent, _root, 0);
    this.alertDialogMessageTextView = alertDialogMessageTextView;
    this.alertDialogNegativeButton = alertDialogNegativeButton;
    this.alertDialogNegativeTextView = alertDialogNegativeTextView;
    this.alertDialogPositiveButton = alertDialogPositiveButton;
    this.alertDialogPositiveTextView = alertDialogPositiveTextView;
  }

  public abstract void setBillingVm(BillingViewModel billingVm);

  @Nullable
  public BillingViewModel getBillingVm() {
    return mBillingVm;
  }

  public static AlertUnlockDialogPremiumBottomsheetBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from this layout; otherwise the cast to this type
    // does not hold.
    return (AlertUnlockDialogPremiumBottomsheetBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.alert_unlock_dialog_premium_bottomsheet);
  }

  @NonNull
  public static AlertUnlockDialogPremiumBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<AlertUnlockDialogPremiumBottomsheetBinding>inflateInternal(inflater, R.layout.alert_unlock_dialog_premium_bottomsheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertUnlockDialogPremiumBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement of the returned root to
    // the caller.
    return ViewDataBinding.<AlertUnlockDialogPremiumBottomsheetBinding>inflateInternal(inflater, R.layout.alert_unlock_dialog_premium_bottomsheet, null, false, DataBindingUtil.getDefaultComponent());
  }
}
