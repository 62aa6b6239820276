package com.calsazo.calsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calsazo.domain.feature.todo.model.Todo;
import com.calsazo.calsazo.feature.unassigned.viewmodel.AssignTodoViewModel;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.calsazo.calsazo.R;
public abstract class AssignTodoListContentBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  protected boolean mIsSelected;

  protected Todo mModel;

  protected AssignTodoViewModel mViewModel;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Unlike the other bindings in this package, this constructor takes the root first and the
   * component last; the arguments are reordered for the superclass.
   */
  public AssignTodoListContentBinding(View _root, int _localFieldCount,
      Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsSelected(boolean isSelected);

  public abstract void setModel(Todo model);

  public abstract void setViewModel(AssignTodoViewModel viewModel);

  @Nullable
  public AssignTodoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AssignTodoListContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<AssignTodoListContentBinding>inflateInternal(inflater, R.layout.assign_todo_list_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AssignTodoListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<AssignTodoListContentBinding>inflateInternal(inflater, R.layout.assign_todo_list_content, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AssignTodoListContentBinding bind(@NonNull View view) {
    return (AssignTodoListContentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.assign_todo_list_content);
  }

  public boolean getIsSelected() {
    return mIsSelected;
  }

  @Nullable
  public Todo getModel() {
    return mModel;
  }

  @Nullable
  public Todo getTodo() {
    return mModel;
  }

  /**
   * Delegating to setModel keeps a single mModel, so getModel and getTodo return the same object.
   */
  public void setTodo(@Nullable Todo todo) {
    setModel(todo);
  }

  public boolean getChecked() {
    return mIsSelected;
  }

  public void setChecked(boolean checked) {
    setIsSelected(checked);
  }
}
