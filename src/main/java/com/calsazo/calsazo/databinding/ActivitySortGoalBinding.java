/*
 * Declares the binding type for the goal-sorting layout. It holds the layout's list, back icon and
 * two text views as public fields, plus the SortGoalViewModel variable, and offers static inflate
 * and bind helpers that resolve the binding through DataBindingUtil's default component.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsazo.calsazo.feature.todo.viewmodel.SortGoalViewModel;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.calsazo.calsazo.R;
public abstract class ActivitySortGoalBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final RecyclerView goalRecyclerView;
    public final ImageView ivBack;
    public final TextView tvBody;
    public final TextView tvTitle;
    protected SortGoalViewModel mVm;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActivitySortGoalBinding(Object bindingComponent, View view, RecyclerView recyclerView, ImageView imageView, TextView textView, TextView textView2) {
        // The count 1 reserves one observable local field; the subclass uses id 0 for its
        // save-button flow.
        super(bindingComponent, view, 1);
        this.goalRecyclerView = recyclerView;
        this.ivBack = imageView;
        this.tvBody = textView;
        this.tvTitle = textView2;
    }

    public abstract void setVm(SortGoalViewModel viewModel);

  @NonNull
  public static ActivitySortGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_sort_goal and returns its binding; with attachToRoot false the root only
    // supplies layout params.
    return ViewDataBinding.<ActivitySortGoalBinding>inflateInternal(inflater, R.layout.activity_sort_goal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySortGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return ViewDataBinding.<ActivitySortGoalBinding>inflateInternal(inflater, R.layout.activity_sort_goal, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySortGoalBinding bind(@NonNull View view) {
    // Builds the binding for a view already inflated from activity_sort_goal, so the view must
    // come from that layout.
    return (ActivitySortGoalBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sort_goal);
  }

  @Nullable
  public SortGoalViewModel getVm() {
    return mVm;
  }
}
