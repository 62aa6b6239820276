/*
 * Data-binding holder for create_todo_edit_task_due_date_bottom_sheet. It exposes one id-mapped
 * TextView and two bindable variables: the parent CreateTodoViewModel and the sheet's
 * CreateTodoEditTaskViewModel. Subclasses implement the two setters, and the getters return the
 * stored fields. The static methods inflate the layout or bind an existing view through the
 * default binding component.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoEditTaskViewModel;
import com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoViewModel;

public abstract class CreateTodoEditTaskDueDateBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  protected CreateTodoViewModel mParentVm;

  @Bindable
  protected CreateTodoEditTaskViewModel mVm;

  protected CreateTodoEditTaskDueDateBottomSheetBinding(Object _bindingComponent, View _root, TextView textView) {
    // The local field count is fixed at 6 here instead of being passed in, so every subclass gets
    // six observed-field slots.
    super(_bindingComponent, _root, 6);
    this.textView = textView;
  }

  public abstract void setParentVm(@Nullable CreateTodoViewModel parentVm);

  @Nullable
  public CreateTodoViewModel getParentVm() {
    return mParentVm;
  }

  public abstract void setVm(@Nullable CreateTodoEditTaskViewModel vm);

  @Nullable
  public CreateTodoEditTaskViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CreateTodoEditTaskDueDateBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<CreateTodoEditTaskDueDateBottomSheetBinding>inflateInternal(inflater, R.layout.create_todo_edit_task_due_date_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateTodoEditTaskDueDateBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CreateTodoEditTaskDueDateBottomSheetBinding>inflateInternal(inflater, R.layout.create_todo_edit_task_due_date_bottom_sheet, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CreateTodoEditTaskDueDateBottomSheetBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from this layout.
    return (CreateTodoEditTaskDueDateBottomSheetBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.create_todo_edit_task_due_date_bottom_sheet);
  }
}
