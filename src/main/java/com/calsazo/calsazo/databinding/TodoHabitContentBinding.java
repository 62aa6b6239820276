package com.calsazo.calsazo.databinding;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;
import com.calsazo.domain.feature.todo.model.Goal;
import com.calsazo.domain.feature.todo.model.Todo;

public abstract class TodoHabitContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkCountTextView;

  @NonNull
  public final FrameLayout habitCheckBoxFrameLayout;

  @NonNull
  public final TextView habitDescriptionTextView;

  @NonNull
  public final ProgressBar habitProgressBar;

  @NonNull
  public final TextView habitProgressTextView;

  @NonNull
  public final CheckBox skipCheckBox;

  @Bindable
  protected Integer mFrequencyPerDay;

  @Bindable
  protected Goal mGoal;

  @Bindable
  protected Todo mTodo;

  /**
   * The views arrive already cast by the subclass, and _localFieldCount is handed unchanged to
   * ViewDataBinding.
   */
  protected TodoHabitContentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView checkCountTextView, FrameLayout habitCheckBoxFrameLayout, TextView habitDescriptionTextView, ProgressBar habitProgressBar, TextView habitProgressTextView, CheckBox skipCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkCountTextView = checkCountTextView;
    this.habitCheckBoxFrameLayout = habitCheckBoxFrameLayout;
    this.habitDescriptionTextView = habitDescriptionTextView;
    this.habitProgressBar = habitProgressBar;
    this.habitProgressTextView = habitProgressTextView;
    this.skipCheckBox = skipCheckBox;
  }

  public abstract void setFrequencyPerDay(@Nullable Integer frequencyPerDay);

  @Nullable
  public Integer getFrequencyPerDay() {
    return mFrequencyPerDay;
  }

  public abstract void setGoal(@Nullable Goal goal);

  @Nullable
  public Goal getGoal() {
    return mGoal;
  }

  public abstract void setTodo(@Nullable Todo todo);

  @Nullable
  public Todo getTodo() {
    return mTodo;
  }

  public static TodoHabitContentBinding bind(@NonNull View view) {
    return (TodoHabitContentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.todo_habit_content);
  }

  @NonNull
  public static TodoHabitContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<TodoHabitContentBinding>inflateInternal(inflater, R.layout.todo_habit_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TodoHabitContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the layout is inflated on its own, and the caller
    // must add the returned root view somewhere.
    return ViewDataBinding.<TodoHabitContentBinding>inflateInternal(inflater, R.layout.todo_habit_content, null, false, DataBindingUtil.getDefaultComponent());
  }
}
