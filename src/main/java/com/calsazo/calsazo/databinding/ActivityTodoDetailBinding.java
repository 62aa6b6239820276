package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.todo.viewmodel.TodoDetailViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityTodoDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout habitLayout;

  @NonNull
  public final ImageView habitPageBackButton;

  @NonNull
  public final ConstraintLayout habitPageToolbar;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Backing field for getViewModel; its name differs from the setter's, so code changing either
   * must keep both pointing at this field.
   */
  @Bindable
  protected TodoDetailViewModel mVm;

  protected ActivityTodoDetailBinding(Object _bindingComponent, View _root, LinearLayout habitLayout, ImageView habitPageBackButton, ConstraintLayout habitPageToolbar, TabLayout tablayout, ViewPager2 viewpager) {
    // Passes a fixed local field count of 1, so the subclass may observe one observable value.
    super(_bindingComponent, _root, 1);
    this.habitLayout = habitLayout;
    this.habitPageBackButton = habitPageBackButton;
    this.habitPageToolbar = habitPageToolbar;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  /**
   * Implemented by the concrete binding, which applies the model to the layout.
   */
  public abstract void setViewModel(@Nullable TodoDetailViewModel viewModel);

  @Nullable
  public TodoDetailViewModel getViewModel() {
    return mVm;
  }

  /**
   * Inflates activity_todo_detail through the default binding component; attachToRoot controls
   * whether the root is added to root.
   */
  @NonNull
  public static ActivityTodoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityTodoDetailBinding>inflateInternal(inflater, R.layout.activity_todo_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTodoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<ActivityTodoDetailBinding>inflateInternal(inflater, R.layout.activity_todo_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to an already inflated activity_todo_detail view and casts the result to this type.
   */
  public static ActivityTodoDetailBinding bind(@NonNull View view) {
    return (ActivityTodoDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_todo_detail);
  }
}
