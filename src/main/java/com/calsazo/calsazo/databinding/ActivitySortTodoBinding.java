package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsazo.calsazo.feature.todo.viewmodel.SortTodoViewModel;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.calsazo.calsazo.R;
public abstract class ActivitySortTodoBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final RecyclerView habitsAndTasksRecyclerView;
    public final ImageView ivBack;
    public final TextView tvBody;
    public final TextView tvTitle;
    protected SortTodoViewModel mVm;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActivitySortTodoBinding(Object bindingComponent, View view, RecyclerView recyclerView, ImageView imageView, TextView textView, TextView textView2) {
        // The count 1 reserves one observable local field for the subclass.
        super(bindingComponent, view, 1);
        this.habitsAndTasksRecyclerView = recyclerView;
        this.ivBack = imageView;
        this.tvBody = textView;
        this.tvTitle = textView2;
    }

    public abstract void setVm(SortTodoViewModel viewModel);

  @Nullable
  public SortTodoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySortTodoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params, and the caller attaches the
    // root view.
    return ViewDataBinding.<ActivitySortTodoBinding>inflateInternal(inflater, R.layout.activity_sort_todo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySortTodoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return ViewDataBinding.<ActivitySortTodoBinding>inflateInternal(inflater, R.layout.activity_sort_todo, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySortTodoBinding bind(@NonNull View view) {
    // Expects a view already inflated from activity_sort_todo.
    return (ActivitySortTodoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sort_todo);
  }
}
