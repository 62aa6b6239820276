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

public abstract class TodoEmptyViewButHasTodosContentBinding extends ViewDataBinding {
  @NonNull
  public final AdAdmobTodayContentBinding adView;

  protected TodoEmptyViewButHasTodosContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdAdmobTodayContentBinding adView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
  }

  /**
   * Holds the last value given to setVm; getVm only reads it, and it stays null until a view model
   * is set.
   */
  @Nullable
  protected TodoViewModel mVm;

  public abstract void setVm(@Nullable TodoViewModel vm);

  @Nullable
  public TodoViewModel getVm() {
    return mVm;
  }

  public static TodoEmptyViewButHasTodosContentBinding bind(@NonNull View view) {
    return (TodoEmptyViewButHasTodosContentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.todo_empty_view_but_has_todos_content);
  }

  @NonNull
  public static TodoEmptyViewButHasTodosContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<TodoEmptyViewButHasTodosContentBinding>inflateInternal(inflater, R.layout.todo_empty_view_but_has_todos_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TodoEmptyViewButHasTodosContentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<TodoEmptyViewButHasTodosContentBinding>inflateInternal(inflater, R.layout.todo_empty_view_but_has_todos_content, null, false, DataBindingUtil.getDefaultComponent());
  }
}
