package com.calsazo.calsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;

public abstract class TodoEmptyViewContentBinding extends ViewDataBinding {
  protected TodoEmptyViewContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static TodoEmptyViewContentBinding bind(@NonNull View view) {
    return (TodoEmptyViewContentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.todo_empty_view_content);
  }
}
