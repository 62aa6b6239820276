package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;
import com.calsazo.domain.feature.todo.model.Routine;
import com.calsazo.domain.feature.todo.model.Todo;

public abstract class GoalFrequencyRoutineContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accomplishedImageView;

  @NonNull
  public final TextView frequencyTextView;

  /**
   * Null until setRoutine runs. The subclass turns its weekly count into the frequency text.
   */
  @Bindable
  protected Routine.FrequencyRoutine mRoutine;

  @Bindable
  protected Todo mTodo;

  /**
   * Views arrive already located. The implementation passes zero observable fields because neither
   * variable is watched for inner changes.
   */
  protected GoalFrequencyRoutineContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView accomplishedImageView, TextView frequencyTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accomplishedImageView = accomplishedImageView;
    this.frequencyTextView = frequencyTextView;
  }

  public abstract void setRoutine(@Nullable Routine.FrequencyRoutine routine);

  @Nullable
  public Routine.FrequencyRoutine getRoutine() {
    return mRoutine;
  }

  public abstract void setTodo(@Nullable Todo todo);

  @Nullable
  public Todo getTodo() {
    return mTodo;
  }

  @NonNull
  public static GoalFrequencyRoutineContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the row to root. False uses root only to size the layout params.
    return ViewDataBinding.<GoalFrequencyRoutineContentBinding>inflateInternal(inflater, R.layout.goal_frequency_routine_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoalFrequencyRoutineContentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<GoalFrequencyRoutineContentBinding>inflateInternal(inflater, R.layout.goal_frequency_routine_content, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static GoalFrequencyRoutineContentBinding bind(@NonNull View view) {
    return (GoalFrequencyRoutineContentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.goal_frequency_routine_content);
  }
}
