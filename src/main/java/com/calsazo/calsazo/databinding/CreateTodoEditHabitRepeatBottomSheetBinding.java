/*
 * Data-binding holder for create_todo_edit_habit_repeat_bottom_sheet with two variables: the
 * sheet's own CreateTodoEditHabitRepeatViewModel and the parent CreateTodoViewModel.
 * CreateTodoEditHabitRepeatBottomSheetBindingImpl implements the two abstract setters by storing
 * the value, marking a dirty bit and requesting a rebind; the getters return the stored fields.
 * inflate and bind create the holder from the layout using the default binding component.
 */
package com.calsazo.calsazo.databinding;

import com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoViewModel;

import com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoEditHabitRepeatViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;

public abstract class CreateTodoEditHabitRepeatBottomSheetBinding extends ViewDataBinding {
  @Nullable
  protected CreateTodoEditHabitRepeatViewModel mViewModel;

  @Nullable
  protected CreateTodoViewModel mParentViewModel;

  protected CreateTodoEditHabitRepeatBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount comes from the subclass; the Impl passes 4, one for each StateFlow it
    // observes.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CreateTodoEditHabitRepeatBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CreateTodoEditHabitRepeatBottomSheetBinding>inflateInternal(inflater, R.layout.create_todo_edit_habit_repeat_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateTodoEditHabitRepeatBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CreateTodoEditHabitRepeatBottomSheetBinding>inflateInternal(inflater, R.layout.create_todo_edit_habit_repeat_bottom_sheet, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CreateTodoEditHabitRepeatBottomSheetBinding bind(@NonNull View view) {
    return (CreateTodoEditHabitRepeatBottomSheetBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.create_todo_edit_habit_repeat_bottom_sheet);
  }

  /**
   * The Impl sets dirty bit 0x2, which triggers a refresh of the selection state.
   */
  public abstract void setViewModel(@Nullable CreateTodoEditHabitRepeatViewModel viewModel);

  @Nullable
  public CreateTodoEditHabitRepeatViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The Impl sets dirty bit 0x4 and notifies BR.parentViewModel.
   */
  public abstract void setParentViewModel(@Nullable CreateTodoViewModel parentViewModel);

  @Nullable
  public CreateTodoViewModel getParentViewModel() {
    return mParentViewModel;
  }
}
