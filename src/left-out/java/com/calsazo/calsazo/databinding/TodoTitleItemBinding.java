package com.calsazo.calsazo.databinding;

import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;


import com.calsazo.domain.feature.todo.model.Goal;

public abstract class TodoTitleItemBinding extends ViewDataBinding {

    // unused marker, always 0
    public static final int CLASS_INIT_MARKER;
    public final TextView todoDreamDescriptionTextview;
    protected Goal mGoal;
    public abstract void setGoal(Goal Goal);

    static {
        CLASS_INIT_MARKER = 0;
    }

    public TodoTitleItemBinding(Object bindingComponent, View root,
        TextView textview
    ) {
        super(bindingComponent, root, 0);
        this.todoDreamDescriptionTextview = textview;
    }

  @Nullable
  public Goal getGoal() {
    return mGoal;
  }
}
