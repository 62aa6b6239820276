/*
 * Holds the typed views and the view-model variable for the activity_sort_todo_in_temp_goal
 * layout. Static inflate and bind methods build instances through DataBindingUtil's default
 * component. setVm is abstract, and the generated subclass stores the model and requests a rebind.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsazo.calsazo.feature.todo.viewmodel.SortTodoInTempGoalViewModel;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calsazo.calsazo.R;
public abstract class ActivitySortTodoInTempGoalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView habitsAndTasksRecyclerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  protected SortTodoInTempGoalViewModel mVm;

  public ActivitySortTodoInTempGoalBinding(View _root, ImageView ivBack, TextView tvTitle,
      RecyclerView habitsAndTasksRecyclerView, Object _bindingComponent) {
    // Reserves one observable field slot, which the subclass fills with the save-visibility
    // StateFlow.
    super(_bindingComponent, _root, 1);
    this.habitsAndTasksRecyclerView = habitsAndTasksRecyclerView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass must store the model in mVm, which getVm below returns unchanged.
   */
  public abstract void setVm(@Nullable SortTodoInTempGoalViewModel vm);

  @NonNull
  public static ActivitySortTodoInTempGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<ActivitySortTodoInTempGoalBinding>inflateInternal(inflater, R.layout.activity_sort_todo_in_temp_goal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySortTodoInTempGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view and no attachment.
    return ViewDataBinding.<ActivitySortTodoInTempGoalBinding>inflateInternal(inflater, R.layout.activity_sort_todo_in_temp_goal, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySortTodoInTempGoalBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout instead of inflating a new one.
    return (ActivitySortTodoInTempGoalBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sort_todo_in_temp_goal);
  }

  @Nullable
  public SortTodoInTempGoalViewModel getVm() {
    // Null until setVm has been called.
    return mVm;
  }
}
