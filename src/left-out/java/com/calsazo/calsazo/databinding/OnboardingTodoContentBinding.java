package com.calsazo.calsazo.databinding;

import android.view.View;

import androidx.databinding.p_2;

import com.calsazo.domain.feature.todo.model.Todo;
import com.calsazo.calsazo.feature.onboarding.model.SelectableTodo;
import com.calsazo.calsazo.feature.onboarding.viewmodel.OnboardingViewModel;

public abstract class OnboardingTodoContentBinding extends p_2 {
  public static final int DEFAULT_INDEX = 0;

  /**
   * A primitive, so an unset selection reads false, never null.
   */
  protected boolean mIsSelected;

  protected Todo mModel;

  protected SelectableTodo mSelectableTodo;

  protected OnboardingViewModel mViewModel;

  public OnboardingTodoContentBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_root, _localFieldCount, _bindingComponent);
  }

  public abstract void setIsSelected(boolean isSelected);

  public abstract void setModel(Todo model);

  public abstract void setSelectableTodo(SelectableTodo selectableTodo);

  public abstract void setViewModel(OnboardingViewModel viewModel);
}
