/*
 * Exposes the activity_coupon layout as typed fields: the apply Button, the coupon EditText, two
 * status TextViews and the included toolbar binding. The layout declares no variables, so this
 * class has no setters. The static bind and inflate methods delegate to ViewDataBinding with the
 * default component, which builds the concrete subclass that fills the fields.
 */
package com.calsazo.calsazo.databinding;

import androidx.annotation.Nullable;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;

public abstract class ActivityCouponBinding extends ViewDataBinding {
  @NonNull
  public final Button applyButton;

  @NonNull
  public final EditText couponEditText;

  @NonNull
  public final TextView couponExpiryDateTextview;

  @NonNull
  public final TextView couponStatusTextview;

  @NonNull
  public final DetailPageToolbarBinding detailPageToolbar;

  /**
   * Subclasses must pass the views in parameter order. The two TextViews share a type, so swapping
   * them would still compile but bind each view to the wrong field.
   */
  protected ActivityCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button applyButton, EditText couponEditText, TextView couponExpiryDateTextview,
      TextView couponStatusTextview, DetailPageToolbarBinding detailPageToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.couponEditText = couponEditText;
    this.couponExpiryDateTextview = couponExpiryDateTextview;
    this.couponStatusTextview = couponStatusTextview;
    this.detailPageToolbar = detailPageToolbar;
  }

  public static ActivityCouponBinding bind(@NonNull View view) {
    return (ActivityCouponBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_coupon);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityCouponBinding>inflateInternal(inflater, R.layout.activity_coupon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller places the returned root.
    return ViewDataBinding.<ActivityCouponBinding>inflateInternal(inflater, R.layout.activity_coupon, null, false, DataBindingUtil.getDefaultComponent());
  }
}
