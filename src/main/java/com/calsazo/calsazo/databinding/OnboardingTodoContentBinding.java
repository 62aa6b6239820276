package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsazo.domain.feature.todo.model.Todo;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.onboarding.model.SelectableTodo;
import com.calsazo.calsazo.feature.onboarding.viewmodel.OnboardingViewModel;

public abstract class OnboardingTodoContentBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;

  /**
   * Unlike the object fields, this is a primitive, so getIsSelected returns false rather than null
   * before any value is set.
   */
  protected boolean mIsSelected;

  protected Todo mModel;

  protected SelectableTodo mSelectableTodo;

  protected OnboardingViewModel mViewModel;

  /**
   * The parameter order differs from the superclass: ViewDataBinding takes the component first,
   * then the root and the local field count.
   */
  public OnboardingTodoContentBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsSelected(boolean isSelected);

  public abstract void setModel(Todo model);

  public abstract void setSelectableTodo(SelectableTodo selectableTodo);

  public abstract void setViewModel(OnboardingViewModel viewModel);

  @NonNull
  public static OnboardingTodoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<OnboardingTodoContentBinding>inflateInternal(inflater, R.layout.onboarding_todo_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnboardingTodoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<OnboardingTodoContentBinding>inflateInternal(inflater, R.layout.onboarding_todo_content, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static OnboardingTodoContentBinding bind(@NonNull View view) {
    // Works on a view already inflated from onboarding_todo_content instead of inflating a new
    // one.
    return (OnboardingTodoContentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.onboarding_todo_content);
  }

  public boolean getIsSelected() {
    return mIsSelected;
  }

  @Nullable
  public Todo getModel() {
    return mModel;
  }

  @Nullable
  public SelectableTodo getSelectableTodo() {
    return mSelectableTodo;
  }

  @Nullable
  public OnboardingViewModel getViewModel() {
    return mViewModel;
  }
}
