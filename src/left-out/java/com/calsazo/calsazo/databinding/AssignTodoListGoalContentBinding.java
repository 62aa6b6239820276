package com.calsazo.calsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsazo.domain.feature.todo.model.Goal;

/**
 * Goal row holding a RecyclerView for its habits and tasks. No fields are observed, so 0 is passed
 * to super.
 */
public abstract class AssignTodoListGoalContentBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final RecyclerView todoHabitsAndTasksRecyclerView;

  /**
   * Null until setGoal is given a value.
   */
  protected Goal mGoal;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public AssignTodoListGoalContentBinding(Object _bindingComponent, View _root,
      RecyclerView todoHabitsAndTasksRecyclerView) {
    super(_root, 0, _bindingComponent);
    this.todoHabitsAndTasksRecyclerView = todoHabitsAndTasksRecyclerView;
  }

  public abstract void setGoal(Goal goal);
}
