package com.calsazo.calsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;

public abstract class TodoEmptyViewButHasTodosContentBinding extends ViewDataBinding {
  protected TodoEmptyViewButHasTodosContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static TodoEmptyViewButHasTodosContentBinding bind(@NonNull View view) {
    return (TodoEmptyViewButHasTodosContentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.todo_empty_view_but_has_todos_content);
  }
}
