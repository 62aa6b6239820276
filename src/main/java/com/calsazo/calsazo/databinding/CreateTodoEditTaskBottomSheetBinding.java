package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoEditTaskViewModel;
import com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoViewModel;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.calsazo.calsazo.R;
public abstract class CreateTodoEditTaskBottomSheetBinding extends ViewDataBinding {
  public static final int NONE;

  public final TextView closeButton;

  public final LinearLayout linearLayout8;

  public final TextView textView;

  public final ConstraintLayout toolbar;

  protected CreateTodoEditTaskViewModel mVm;

  protected CreateTodoViewModel mParentVm;

  static {
    NONE = 0;
  }

  public CreateTodoEditTaskBottomSheetBinding(Object _bindingComponent, View _root,
      TextView closeButton, LinearLayout linearLayout8, TextView textView,
      ConstraintLayout toolbar) {
    // Six observable field slots are reserved here, fewer than the habit sheet's 16.
    super(_bindingComponent, _root, 6);
    this.closeButton = closeButton;
    this.linearLayout8 = linearLayout8;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  public abstract void setVm(CreateTodoEditTaskViewModel vm);

  public abstract void setParentVm(CreateTodoViewModel parentVm);

  @Nullable
  public CreateTodoViewModel getParentVm() {
    return mParentVm;
  }

  @Nullable
  public CreateTodoEditTaskViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CreateTodoEditTaskBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The type argument fixes the cast target, and the layout resource id selects which binding is
    // built.
    return ViewDataBinding.<CreateTodoEditTaskBottomSheetBinding>inflateInternal(inflater, R.layout.create_todo_edit_task_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateTodoEditTaskBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<CreateTodoEditTaskBottomSheetBinding>inflateInternal(inflater, R.layout.create_todo_edit_task_bottom_sheet, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CreateTodoEditTaskBottomSheetBinding bind(@NonNull View view) {
    return (CreateTodoEditTaskBottomSheetBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.create_todo_edit_task_bottom_sheet);
  }
}
