package com.calsazo.calsazo.databinding;

import androidx.annotation.Nullable;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;

public abstract class TodoFreeUserLimitViewContentBinding extends ViewDataBinding {
  protected TodoFreeUserLimitViewContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static TodoFreeUserLimitViewContentBinding bind(@NonNull View view) {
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
