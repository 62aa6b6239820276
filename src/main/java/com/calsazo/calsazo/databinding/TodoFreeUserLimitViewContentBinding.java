package com.calsazo.calsazo.databinding;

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
}
