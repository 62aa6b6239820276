package com.calsazo.calsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calsazo.domain.feature.todo.model.Todo;
import com.calsazo.calsazo.feature.unassigned.viewmodel.AssignTodoViewModel;

public abstract class AssignTodoListContentBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  protected boolean mIsSelected;

  protected Todo mModel;

  protected AssignTodoViewModel mViewModel;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Unlike the alert bases, the field count is passed in by the subclass rather than fixed at 0.
   */
  public AssignTodoListContentBinding(View _root, int _localFieldCount,
      Object _bindingComponent) {
    super(_root, _localFieldCount, _bindingComponent);
  }

  public abstract void setIsSelected(boolean isSelected);

  public abstract void setModel(Todo model);

  public abstract void setViewModel(AssignTodoViewModel viewModel);
}
