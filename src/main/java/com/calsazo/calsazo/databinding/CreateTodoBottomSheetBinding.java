/*
 * Data-binding holder for create_todo_bottom_sheet with one bindable variable, a
 * CreateTodoViewModel. Subclasses implement setViewModel so that setting the model marks bindings
 * dirty; getViewModel returns the stored field. The static methods inflate the layout or bind an
 * existing view through the default binding component.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoViewModel;

public abstract class CreateTodoBottomSheetBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; the Impl's click and binding code checks for null before using
   * it.
   */
  @Bindable
  protected CreateTodoViewModel mViewModel;

  protected CreateTodoBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The Impl stores the model, sets dirty bit 0x4 and requests a rebind.
   */
  public abstract void setViewModel(@Nullable CreateTodoViewModel viewModel);

  @Nullable
  public CreateTodoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CreateTodoBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CreateTodoBottomSheetBinding>inflateInternal(inflater, R.layout.create_todo_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateTodoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CreateTodoBottomSheetBinding>inflateInternal(inflater, R.layout.create_todo_bottom_sheet, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CreateTodoBottomSheetBinding bind(@NonNull View view) {
    return (CreateTodoBottomSheetBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.create_todo_bottom_sheet);
  }
}
