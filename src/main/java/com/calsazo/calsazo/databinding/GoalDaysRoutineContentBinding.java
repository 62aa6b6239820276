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
import com.calsazo.domain.feature.todo.model.Routine;
import com.calsazo.domain.feature.todo.model.Todo;

public abstract class GoalDaysRoutineContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView friTextView;

  @NonNull
  public final TextView monTextView;

  @NonNull
  public final TextView satTextView;

  @NonNull
  public final TextView sunTextView;

  @NonNull
  public final TextView thuTextView;

  @NonNull
  public final TextView tueTextView;

  @NonNull
  public final TextView wedTextView;

  /**
   * Last value handed to setRoutine, read back unchanged by getRoutine.
   */
  @Bindable
  protected Routine.DaysRoutine mRoutine;

  @Bindable
  protected Todo mTodo;

  /**
   * Receives the day views already located by the subclass. _localFieldCount is the number of
   * observable fields the subclass watches, and the implementation passes zero.
   */
  protected GoalDaysRoutineContentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView friTextView, TextView monTextView, TextView satTextView, TextView sunTextView, TextView thuTextView, TextView tueTextView, TextView wedTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friTextView = friTextView;
    this.monTextView = monTextView;
    this.satTextView = satTextView;
    this.sunTextView = sunTextView;
    this.thuTextView = thuTextView;
    this.tueTextView = tueTextView;
    this.wedTextView = wedTextView;
  }

  public abstract void setRoutine(@Nullable Routine.DaysRoutine routine);

  @Nullable
  public Routine.DaysRoutine getRoutine() {
    return mRoutine;
  }

  public abstract void setTodo(@Nullable Todo todo);

  @Nullable
  public Todo getTodo() {
    return mTodo;
  }

  @NonNull
  public static GoalDaysRoutineContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<GoalDaysRoutineContentBinding>inflateInternal(inflater, R.layout.goal_days_routine_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoalDaysRoutineContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching, so no parent layout
    // params apply to the root.
    return ViewDataBinding.<GoalDaysRoutineContentBinding>inflateInternal(inflater, R.layout.goal_days_routine_content, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static GoalDaysRoutineContentBinding bind(@NonNull View view) {
    return (GoalDaysRoutineContentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.goal_days_routine_content);
  }
}
