package com.calsazo.calsazo.databinding;

import com.calsazo.calsazo.R;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;

import android.view.ViewGroup;

import android.view.LayoutInflater;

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
        // Passes 0 observable local fields, so nothing in this layout is watched for change.
        super(bindingComponent, root, 0);
        // The textview argument is stored as the dream description field.
        this.todoDreamDescriptionTextview = textview;
    }

  @Nullable
  public Goal getGoal() {
    return mGoal;
  }

  @NonNull
  public static TodoTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<TodoTitleItemBinding>inflateInternal(inflater, R.layout.todo_title_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TodoTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout params from a container until it
    // is added to one.
    return ViewDataBinding.<TodoTitleItemBinding>inflateInternal(inflater, R.layout.todo_title_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TodoTitleItemBinding bind(@NonNull View view) {
    return (TodoTitleItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.todo_title_item);
  }
}
