/*
 * Declares a binding with a Goal variable and a RecyclerView field, along with static inflate and
 * bind entry points for assign_todo_list_goal_content. setGoal is abstract, so storing the goal
 * and refreshing views falls to the concrete subclass. getGoal returns whatever is in mGoal.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsazo.domain.feature.todo.model.Goal;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.calsazo.calsazo.R;
public abstract class AssignTodoListGoalContentBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final RecyclerView todoHabitsAndTasksRecyclerView;

  protected Goal mGoal;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public AssignTodoListGoalContentBinding(Object _bindingComponent, View _root,
      RecyclerView todoHabitsAndTasksRecyclerView) {
    // The 0 matches LOCAL_FIELD_COUNT: no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.todoHabitsAndTasksRecyclerView = todoHabitsAndTasksRecyclerView;
  }

  public abstract void setGoal(Goal goal);

  @Nullable
  public Goal getGoal() {
    return mGoal;
  }

  @NonNull
  public static AssignTodoListGoalContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<AssignTodoListGoalContentBinding>inflateInternal(inflater, R.layout.assign_todo_list_goal_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AssignTodoListGoalContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and without attaching.
    return ViewDataBinding.<AssignTodoListGoalContentBinding>inflateInternal(inflater, R.layout.assign_todo_list_goal_content, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AssignTodoListGoalContentBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from assign_todo_list_goal_content.
    return (AssignTodoListGoalContentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.assign_todo_list_goal_content);
  }
}
