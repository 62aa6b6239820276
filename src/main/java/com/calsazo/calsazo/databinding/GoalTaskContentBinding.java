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
import com.google.android.material.card.MaterialCardView;

public abstract class GoalTaskContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView taskDescriptionTextView;

  @NonNull
  public final MaterialCardView inboxForegroundCardView;

  @Bindable
  protected Todo mModel;

  @Bindable
  protected Routine.TaskRoutine mRoutine;

  /**
   * The root comes first and the binding component last, the reverse of the other bindings here.
   * The observable field count is fixed at zero.
   */
  protected GoalTaskContentBinding(View _root, TextView taskDescriptionTextView, MaterialCardView inboxForegroundCardView, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.taskDescriptionTextView = taskDescriptionTextView;
    this.inboxForegroundCardView = inboxForegroundCardView;
  }

  public abstract void setModel(@Nullable Todo model);

  @Nullable
  public Todo getModel() {
    return mModel;
  }

  public abstract void setRoutine(@Nullable Routine.TaskRoutine routine);

  @Nullable
  public Routine.TaskRoutine getRoutine() {
    return mRoutine;
  }

  @NonNull
  public static GoalTaskContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the row to root. False uses root only to size the layout params.
    return ViewDataBinding.<GoalTaskContentBinding>inflateInternal(inflater, R.layout.goal_task_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoalTaskContentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<GoalTaskContentBinding>inflateInternal(inflater, R.layout.goal_task_content, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static GoalTaskContentBinding bind(@NonNull View view) {
    return (GoalTaskContentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.goal_task_content);
  }
}
