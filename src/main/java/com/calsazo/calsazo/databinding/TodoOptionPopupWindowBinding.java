package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.todo.viewmodel.TodoViewModel;

public abstract class TodoOptionPopupWindowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout todoOptionSkipButton;

  @Bindable
  protected TodoViewModel mVm;

  protected TodoOptionPopupWindowBinding(Object _bindingComponent, View _root, LinearLayout todoOptionSkipButton) {
    // Unlike the other bindings here, the local field count is fixed at 3 rather than passed in by
    // the caller.
    super(_bindingComponent, _root, 3);
    this.todoOptionSkipButton = todoOptionSkipButton;
  }

  public abstract void setVm(@Nullable TodoViewModel vm);

  @Nullable
  public TodoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static TodoOptionPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<TodoOptionPopupWindowBinding>inflateInternal(inflater, R.layout.todo_option_popup_window, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TodoOptionPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<TodoOptionPopupWindowBinding>inflateInternal(inflater, R.layout.todo_option_popup_window, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TodoOptionPopupWindowBinding bind(@NonNull View view) {
    return (TodoOptionPopupWindowBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.todo_option_popup_window);
  }
}
