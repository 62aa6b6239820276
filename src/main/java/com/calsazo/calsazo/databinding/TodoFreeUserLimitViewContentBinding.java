package com.calsazo.calsazo.databinding;

import androidx.annotation.Nullable;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.todo.viewmodel.TodoViewModel;
import com.calsazo.calsazo.feature.premium.viewmodel.BillingViewModel;

public abstract class TodoFreeUserLimitViewContentBinding extends ViewDataBinding {
  protected TodoFreeUserLimitViewContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  protected TodoViewModel mVm;

  public abstract void setVm(@Nullable TodoViewModel vm);

  @Nullable
  public TodoViewModel getVm() {
    return mVm;
  }

  /**
   * Stays null until setBillingVm runs; the getter only reads the stored reference.
   */
  @Nullable
  protected BillingViewModel mBillingVm;

  public abstract void setBillingVm(@Nullable BillingViewModel billingVm);

  @Nullable
  public BillingViewModel getBillingVm() {
    return mBillingVm;
  }

  public static TodoFreeUserLimitViewContentBinding bind(@NonNull View view) {
    // The layout id decides which binding class the runtime returns; the result is cast to this
    // type.
    return (TodoFreeUserLimitViewContentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.todo_free_user_limit_view_content);
  }

  @NonNull
  public static TodoFreeUserLimitViewContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<TodoFreeUserLimitViewContentBinding>inflateInternal(inflater, R.layout.todo_free_user_limit_view_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TodoFreeUserLimitViewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<TodoFreeUserLimitViewContentBinding>inflateInternal(inflater, R.layout.todo_free_user_limit_view_content, null, false, DataBindingUtil.getDefaultComponent());
  }
}
