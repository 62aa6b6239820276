/*
 * Declares the view fields and the billingVm variable for a bottom-sheet layout with a message
 * text and two card buttons with labels, and provides the static ways to obtain a binding. inflate
 * builds the view tree from the layout resource and bind attaches to an existing tree, both
 * through the library's default binding component. The concrete subclass supplies setBillingVm.
 * mBillingVm is protected so that subclass can store into it, and getBillingVm reads it back.
 */
package com.calsazo.calsazo.databinding;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;

import com.calsazo.calsazo.feature.premium.viewmodel.BillingViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class AlertCannotManageTodoFreeUserBottomsheetBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final TextView alertDialogMessageTextView;

  public final MaterialCardView alertDialogNegativeButton;

  public final TextView alertDialogNegativeTextView;

  public final MaterialCardView alertDialogPositiveButton;

  public final TextView alertDialogPositiveTextView;

  protected BillingViewModel mBillingVm;

  static {
    // Zero observable fields are tracked, matching the 0 passed to the superclass constructor.
    LOCAL_FIELD_COUNT = 0;
  }

  public AlertCannotManageTodoFreeUserBottomsheetBinding(Object _bindingComponent, View _root,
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

  public static AlertCannotManageTodoFreeUserBottomsheetBinding bind(@NonNull View view) {
    // The cast holds only if view was inflated from
    // alert_cannot_manage_todo_free_user_bottomsheet; the layout id is passed so the library can
    // pick the matching binding class.
    return (AlertCannotManageTodoFreeUserBottomsheetBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.alert_cannot_manage_todo_free_user_bottomsheet);
  }

  @Nullable
  public BillingViewModel getBillingVm() {
    return mBillingVm;
  }

  @NonNull
  public static AlertCannotManageTodoFreeUserBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<AlertCannotManageTodoFreeUserBottomsheetBinding>inflateInternal(inflater, R.layout.alert_cannot_manage_todo_free_user_bottomsheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertCannotManageTodoFreeUserBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false, so the caller must
    // add the returned root to a container itself.
    return ViewDataBinding.<AlertCannotManageTodoFreeUserBottomsheetBinding>inflateInternal(inflater, R.layout.alert_cannot_manage_todo_free_user_bottomsheet, null, false, DataBindingUtil.getDefaultComponent());
  }
}
