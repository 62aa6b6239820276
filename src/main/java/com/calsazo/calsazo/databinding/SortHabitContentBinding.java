package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;
import com.calsazo.domain.feature.todo.model.Todo;

import java.util.List;

public abstract class SortHabitContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView sortHandleImageView;

  @Bindable
  protected Todo mTodo;

  /**
   * Last list passed to setTodoIds, stored by reference.
   */
  @Bindable
  protected List<String> mTodoIds;

  protected SortHabitContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView sortHandleImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortHandleImageView = sortHandleImageView;
  }

  public abstract void setTodo(@Nullable Todo todo);

  @Nullable
  public Todo getTodo() {
    return mTodo;
  }

  public abstract void setTodoIds(@Nullable List<String> todoIds);

  @Nullable
  public List<String> getTodoIds() {
    return mTodoIds;
  }

  /**
   * Inflates a new habit row, attaching it to root only when attachToRoot is true.
   */
  @NonNull
  public static SortHabitContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<SortHabitContentBinding>inflateInternal(inflater, R.layout.sort_habit_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SortHabitContentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<SortHabitContentBinding>inflateInternal(inflater, R.layout.sort_habit_content, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from sort_habit_content.
   */
  public static SortHabitContentBinding bind(@NonNull View view) {
    return (SortHabitContentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.sort_habit_content);
  }
}
