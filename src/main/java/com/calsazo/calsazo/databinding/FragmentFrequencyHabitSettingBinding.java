package com.calsazo.calsazo.databinding;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsazo.calsazo.feature.todo.viewmodel.TodoDetailViewModel;
import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.DataBindingUtil;
import com.calsazo.calsazo.R;
public abstract class FragmentFrequencyHabitSettingBinding extends ViewDataBinding {

  /**
   * A public constant, set to 0 in the static block below.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final LinearLayout addReminderButton;

  @NonNull
  public final TextView habitFormButton;

  @NonNull
  public final ConstraintLayout habitLayout;

  @NonNull
  public final FrameLayout habitPageAccomplishedOverlay;

  @NonNull
  public final TextInputEditText habitPageDescriptionEdittext;

  @NonNull
  public final FrameLayout habitPageDescriptionUnderline;

  @NonNull
  public final LinearLayout habitPageDreamText;

  @NonNull
  public final RecyclerView habitPageReminderRecyclerView;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Protected so that the concrete subclass can store the view model when setVm is called. It is
   * null until then.
   */
  protected TodoDetailViewModel mVm;

  static {
    DEFAULT_VALUE = 0;
  }

  public FragmentFrequencyHabitSettingBinding(Object _bindingComponent, View _root,
      LinearLayout addReminderButton, TextView habitFormButton,
      ConstraintLayout habitLayout, FrameLayout habitPageAccomplishedOverlay,
      TextInputEditText habitPageDescriptionEdittext, FrameLayout habitPageDescriptionUnderline,
      LinearLayout habitPageDreamText, RecyclerView habitPageReminderRecyclerView,
      LinearLayout linearLayout2) {
    // The third argument, 8, is the number of local observable fields that ViewDataBinding
    // reserves listener slots for.
    super(_bindingComponent, _root, 8);
    this.addReminderButton = addReminderButton;
    this.habitFormButton = habitFormButton;
    this.habitLayout = habitLayout;
    this.habitPageAccomplishedOverlay = habitPageAccomplishedOverlay;
    this.habitPageDescriptionEdittext = habitPageDescriptionEdittext;
    this.habitPageDescriptionUnderline = habitPageDescriptionUnderline;
    this.habitPageDreamText = habitPageDreamText;
    this.habitPageReminderRecyclerView = habitPageReminderRecyclerView;
    this.linearLayout2 = linearLayout2;
  }

  /**
   * Implemented by the concrete subclass; a null view model is allowed.
   */
  public abstract void setVm(@Nullable TodoDetailViewModel vm);

  public static FragmentFrequencyHabitSettingBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from this same layout, so that ViewDataBinding.bind
    // creates a binding of this type.
    return (FragmentFrequencyHabitSettingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_frequency_habit_setting);
  }

  @Nullable
  public TodoDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentFrequencyHabitSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout and creates its binding in one step. With attachToRoot true, the new
    // view is added to root.
    return ViewDataBinding.<FragmentFrequencyHabitSettingBinding>inflateInternal(inflater, R.layout.fragment_frequency_habit_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFrequencyHabitSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the returned root.
    return ViewDataBinding.<FragmentFrequencyHabitSettingBinding>inflateInternal(inflater, R.layout.fragment_frequency_habit_setting, null, false, DataBindingUtil.getDefaultComponent());
  }
}
