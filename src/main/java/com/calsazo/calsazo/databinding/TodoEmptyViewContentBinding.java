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

public abstract class TodoEmptyViewContentBinding extends ViewDataBinding {
  @NonNull
  public final AdAdmobTodayContentBinding adView;

  protected TodoEmptyViewContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdAdmobTodayContentBinding adView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
  }

  @Nullable
  protected TodoViewModel mVm;

  public abstract void setVm(@Nullable TodoViewModel vm);

  @Nullable
  public TodoViewModel getVm() {
    return mVm;
  }

  /**
   * The layout id picks which binding class the runtime builds; the result is cast to this type.
   */
  public static TodoEmptyViewContentBinding bind(@NonNull View view) {
    return (TodoEmptyViewContentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.todo_empty_view_content);
  }

  @NonNull
  public static TodoEmptyViewContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<TodoEmptyViewContentBinding>inflateInternal(inflater, R.layout.todo_empty_view_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TodoEmptyViewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<TodoEmptyViewContentBinding>inflateInternal(inflater, R.layout.todo_empty_view_content, null, false, DataBindingUtil.getDefaultComponent());
  }
}
