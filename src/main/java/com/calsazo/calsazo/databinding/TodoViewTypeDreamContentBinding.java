package com.calsazo.calsazo.databinding;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsazo.calsazo.R;
import com.calsazo.domain.feature.todo.model.Goal;

public abstract class TodoViewTypeDreamContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView todoDreamDescriptionTextview;

  @NonNull
  public final RecyclerView todoHabitsAndTasksRecyclerView;

  @Bindable
  protected Goal mGoal;

  protected TodoViewTypeDreamContentBinding(Object _bindingComponent, View _root, TextView todoDreamDescriptionTextview, RecyclerView todoHabitsAndTasksRecyclerView) {
    // No observed local fields are kept, so the count passed to ViewDataBinding is 0.
    super(_bindingComponent, _root, 0);
    this.todoDreamDescriptionTextview = todoDreamDescriptionTextview;
    this.todoHabitsAndTasksRecyclerView = todoHabitsAndTasksRecyclerView;
  }

  public static TodoViewTypeDreamContentBinding bind(@NonNull View view) {
    return (TodoViewTypeDreamContentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.todo_view_type_dream_content);
  }

  public abstract void setGoal(@Nullable Goal goal);

  @Nullable
  public Goal getGoal() {
    return mGoal;
  }

  @NonNull
  public static TodoViewTypeDreamContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<TodoViewTypeDreamContentBinding>inflateInternal(inflater, R.layout.todo_view_type_dream_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TodoViewTypeDreamContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<TodoViewTypeDreamContentBinding>inflateInternal(inflater, R.layout.todo_view_type_dream_content, null, false, DataBindingUtil.getDefaultComponent());
  }
}
