package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsazo.calsazo.feature.todo.viewmodel.TodoCreateViewModel;
import com.google.android.material.textfield.TextInputEditText;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calsazo.calsazo.R;
public abstract class ActivityFrequencyHabitCreateBinding extends ViewDataBinding {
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

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Read by the binding logic on each rebind; null until setVm is called, and getVm hands it back
   * unchanged.
   */
  @Bindable
  protected TodoCreateViewModel mVm;

  public ActivityFrequencyHabitCreateBinding(Object _bindingComponent, View _root,
      ConstraintLayout habitLayout, ImageView habitPageBackButton,
      TextInputEditText habitPageDescriptionEdittext, FrameLayout habitPageDescriptionUnderline,
      RecyclerView habitPageReminderRecyclerView, ConstraintLayout habitPageToolbar,
      LinearLayout linearLayout2) {
    // The last argument reserves five local observer slots that a subclass can use to watch
    // observable fields of the view model.
    super(_bindingComponent, _root, 5);
    this.habitLayout = habitLayout;
    this.habitPageBackButton = habitPageBackButton;
    this.habitPageDescriptionEdittext = habitPageDescriptionEdittext;
    this.habitPageDescriptionUnderline = habitPageDescriptionUnderline;
    this.habitPageReminderRecyclerView = habitPageReminderRecyclerView;
    this.habitPageToolbar = habitPageToolbar;
    this.linearLayout2 = linearLayout2;
  }

  public abstract void setVm(@Nullable TodoCreateViewModel vm);

  @NonNull
  public static ActivityFrequencyHabitCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is given it supplies layout params even if attachToRoot is false; the tree is
    // added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityFrequencyHabitCreateBinding>inflateInternal(inflater, R.layout.activity_frequency_habit_create, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFrequencyHabitCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no root and no attachment, so the returned tree is
    // detached until the caller places it.
    return ViewDataBinding.<ActivityFrequencyHabitCreateBinding>inflateInternal(inflater, R.layout.activity_frequency_habit_create, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFrequencyHabitCreateBinding bind(@NonNull View view) {
    // The layout id tells the binding component which concrete binding to build for view; the cast
    // narrows that result to this type.
    return (ActivityFrequencyHabitCreateBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_frequency_habit_create);
  }

  @Nullable
  public TodoCreateViewModel getVm() {
    return mVm;
  }
}
