package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoEditTaskViewModel;
import com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoViewModel;

public abstract class CreateTodoEditTaskBottomSheetBinding extends ViewDataBinding {
  /**
   * NONE is assigned in a static block, so it is not a compile-time constant.
   */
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
    // The 6 passed here is specific to this layout. The habit sheet passes 16.
    super(_root, 6, _bindingComponent);
    this.closeButton = closeButton;
    this.linearLayout8 = linearLayout8;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  public abstract void setVm(CreateTodoEditTaskViewModel vm);

  public abstract void setParentVm(CreateTodoViewModel parentVm);
}
