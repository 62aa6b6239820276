/*
 * Holds the typed views and the view-model variable for the activity_sort_todo_in_goal_detail
 * layout. Static inflate and bind methods create instances through DataBindingUtil's default
 * component. setVm is left to the generated subclass, which stores the model and schedules a
 * rebind.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsazo.calsazo.feature.todo.viewmodel.SortTodoInGoalViewModel;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calsazo.calsazo.R;
public abstract class ActivitySortTodoInGoalDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView habitsAndTasksRecyclerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  protected SortTodoInGoalViewModel mVm;

  public ActivitySortTodoInGoalDetailBinding(View _root, ImageView ivBack, TextView tvTitle,
      RecyclerView habitsAndTasksRecyclerView, Object _bindingComponent) {
    // The 1 reserves one observable field slot. The subclass uses that slot for the
    // save-visibility StateFlow, so the two counts must stay in step.
    super(_bindingComponent, _root, 1);
    this.habitsAndTasksRecyclerView = habitsAndTasksRecyclerView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model in mVm. getVm only returns that field, which is null until
   * setVm is called.
   */
  public abstract void setVm(@Nullable SortTodoInGoalViewModel vm);

  @Nullable
  public SortTodoInGoalViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySortTodoInGoalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The view is attached to root only when attachToRoot is true; root can still supply layout
    // parameters when it is not.
    return ViewDataBinding.<ActivitySortTodoInGoalDetailBinding>inflateInternal(inflater, R.layout.activity_sort_todo_in_goal_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySortTodoInGoalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and no attachment.
    return ViewDataBinding.<ActivitySortTodoInGoalDetailBinding>inflateInternal(inflater, R.layout.activity_sort_todo_in_goal_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySortTodoInGoalDetailBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one.
    return (ActivitySortTodoInGoalDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sort_todo_in_goal_detail);
  }
}
