/*
 * Declares the abstract data-binding holder for sort_dream_content, exposing the drag-handle image
 * and a nested RecyclerView and holding two bindable variables, a Goal and a list of goal IDs.
 * Callers inflate or bind the layout through the static factories and then push data through the
 * abstract setters, which the concrete subclass implements by storing the value and marking the
 * binding dirty. The getters only return the last value set.
 */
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
import androidx.recyclerview.widget.RecyclerView;

import com.calsazo.calsazo.R;
import com.calsazo.domain.feature.todo.model.Goal;

import java.util.List;

public abstract class SortDreamContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView sortHandleImageView;

  @NonNull
  public final RecyclerView todoHabitsAndTasksRecyclerView;

  /**
   * Last goal passed to setGoal; null until the first call.
   */
  @Bindable
  protected Goal mGoal;

  /**
   * Last list passed to setGoalIds; the concrete setter stores the reference as given.
   */
  @Bindable
  protected List<String> mGoalIds;

  protected SortDreamContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView sortHandleImageView, RecyclerView todoHabitsAndTasksRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortHandleImageView = sortHandleImageView;
    this.todoHabitsAndTasksRecyclerView = todoHabitsAndTasksRecyclerView;
  }

  /**
   * Implemented by the subclass, which stores the goal, sets its dirty bit and schedules a rebind.
   */
  public abstract void setGoal(@Nullable Goal goal);

  @Nullable
  public Goal getGoal() {
    return mGoal;
  }

  public abstract void setGoalIds(@Nullable List<String> goalIds);

  @Nullable
  public List<String> getGoalIds() {
    return mGoalIds;
  }

  /**
   * Inflates a new goal row, attaching it to root only when attachToRoot is true.
   */
  @NonNull
  public static SortDreamContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<SortDreamContentBinding>inflateInternal(inflater, R.layout.sort_dream_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SortDreamContentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<SortDreamContentBinding>inflateInternal(inflater, R.layout.sort_dream_content, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from sort_dream_content.
   */
  public static SortDreamContentBinding bind(@NonNull View view) {
    return (SortDreamContentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.sort_dream_content);
  }
}
