package com.calsazo.calsazo.databinding;

import com.calsazo.calsazo.feature.todo.viewmodel.TodoCreateViewModel;

import androidx.annotation.Nullable;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsazo.calsazo.R;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityDaysHabitCreateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout habitLayout;

  @NonNull
  public final ImageView habitPageBackButton;

  @NonNull
  public final TextInputEditText habitPageDescriptionEdittext;

  @NonNull
  public final FrameLayout habitPageDescriptionUnderline;

  @NonNull
  public final RecyclerView habitPageReminderRecyclerView;

  @NonNull
  public final ConstraintLayout habitPageToolbar;

  /**
   * setVm in the subclass writes this field, and it is read at bind time and again at each click
   * or text change; it is null until a model is set.
   */
  @Nullable
  protected TodoCreateViewModel mVm;

  /**
   * Six views are passed in and fixed for the binding's lifetime, while the subclass keeps the day
   * views and the save view privately.
   */
  protected ActivityDaysHabitCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout habitLayout, ImageView habitPageBackButton,
      TextInputEditText habitPageDescriptionEdittext, FrameLayout habitPageDescriptionUnderline,
      RecyclerView habitPageReminderRecyclerView, ConstraintLayout habitPageToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.habitLayout = habitLayout;
    this.habitPageBackButton = habitPageBackButton;
    this.habitPageDescriptionEdittext = habitPageDescriptionEdittext;
    this.habitPageDescriptionUnderline = habitPageDescriptionUnderline;
    this.habitPageReminderRecyclerView = habitPageReminderRecyclerView;
    this.habitPageToolbar = habitPageToolbar;
  }

  public static ActivityDaysHabitCreateBinding bind(@NonNull View view) {
    return (ActivityDaysHabitCreateBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_days_habit_create);
  }

  @NonNull
  public static ActivityDaysHabitCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityDaysHabitCreateBinding>inflateInternal(inflater, R.layout.activity_days_habit_create, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDaysHabitCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so the caller must add the root to a
    // hierarchy.
    return ViewDataBinding.<ActivityDaysHabitCreateBinding>inflateInternal(inflater, R.layout.activity_days_habit_create, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Abstract so the subclass can raise its model bit and schedule a rebind.
   */
  public abstract void setVm(@Nullable TodoCreateViewModel vm);

  @Nullable
  public TodoCreateViewModel getVm() {
    return mVm;
  }
}
