package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.unassigned.viewmodel.AssignTodoViewModel;

public abstract class ActivityTodoAssignDreamBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DetailPageToolbarBinding toolbar;

  /**
   * Set through the subclass's setViewModel and read back by getViewModel; stays null until a
   * model is supplied.
   */
  @Bindable
  protected AssignTodoViewModel mViewModel;

  protected ActivityTodoAssignDreamBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, DetailPageToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the concrete binding, which stores the model, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable AssignTodoViewModel viewModel);

  @Nullable
  public AssignTodoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates activity_todo_assign_dream with the default binding component; attachToRoot decides
   * whether the new root is added to root.
   */
  @NonNull
  public static ActivityTodoAssignDreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityTodoAssignDreamBinding>inflateInternal(inflater, R.layout.activity_todo_assign_dream, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the inflated root is not attached and its XML layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityTodoAssignDreamBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityTodoAssignDreamBinding>inflateInternal(inflater, R.layout.activity_todo_assign_dream, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated activity_todo_assign_dream view, casting the shared bind result to
   * this type.
   */
  public static ActivityTodoAssignDreamBinding bind(@NonNull View view) {
    return (ActivityTodoAssignDreamBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_todo_assign_dream);
  }
}
