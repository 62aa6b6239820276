package com.calsazo.calsazo.databinding;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsazo.calsazo.feature.todo.viewmodel.TodoDetailViewModel;
import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.DataBindingUtil;
import com.calsazo.calsazo.R;
public abstract class FragmentDaysHabitSettingBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final LinearLayout addReminderButton;

  @NonNull
  public final TextView habitFormButton;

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

  /**
   * Unlike the other fields, the seven day-of-week card bindings are nullable. A subclass may pass
   * null for any of them, so code reading them must check for null first.
   */
  @Nullable
  public final HabitRepeatDayofweekCardBinding habitRepeatSettingDayofweekFriday;

  @Nullable
  public final HabitRepeatDayofweekCardBinding habitRepeatSettingDayofweekMonday;

  @Nullable
  public final HabitRepeatDayofweekCardBinding habitRepeatSettingDayofweekSaturday;

  @Nullable
  public final HabitRepeatDayofweekCardBinding habitRepeatSettingDayofweekSunday;

  @Nullable
  public final HabitRepeatDayofweekCardBinding habitRepeatSettingDayofweekThursday;

  @Nullable
  public final HabitRepeatDayofweekCardBinding habitRepeatSettingDayofweekTuesday;

  @Nullable
  public final HabitRepeatDayofweekCardBinding habitRepeatSettingDayofweekWednesday;

  @NonNull
  public final LinearLayout linearLayout;

  @Bindable
  protected TodoDetailViewModel mVm;

  public FragmentDaysHabitSettingBinding(Object _bindingComponent, View _root,
      LinearLayout addReminderButton, TextView habitFormButton,
      FrameLayout habitPageAccomplishedOverlay, TextInputEditText habitPageDescriptionEdittext,
      FrameLayout habitPageDescriptionUnderline, LinearLayout habitPageDreamText,
      RecyclerView habitPageReminderRecyclerView,
      HabitRepeatDayofweekCardBinding habitRepeatSettingDayofweekFriday,
      HabitRepeatDayofweekCardBinding habitRepeatSettingDayofweekMonday,
      HabitRepeatDayofweekCardBinding habitRepeatSettingDayofweekSaturday,
      HabitRepeatDayofweekCardBinding habitRepeatSettingDayofweekSunday,
      HabitRepeatDayofweekCardBinding habitRepeatSettingDayofweekThursday,
      HabitRepeatDayofweekCardBinding habitRepeatSettingDayofweekTuesday,
      HabitRepeatDayofweekCardBinding habitRepeatSettingDayofweekWednesday,
      LinearLayout linearLayout) {
    // 14 is the local field count handed to ViewDataBinding, which sizes the slots a subclass can
    // use to observe observable values. FragmentDiaryBinding passes 0 here.
    super(_bindingComponent, _root, 14);
    this.addReminderButton = addReminderButton;
    this.habitFormButton = habitFormButton;
    this.habitPageAccomplishedOverlay = habitPageAccomplishedOverlay;
    this.habitPageDescriptionEdittext = habitPageDescriptionEdittext;
    this.habitPageDescriptionUnderline = habitPageDescriptionUnderline;
    this.habitPageDreamText = habitPageDreamText;
    this.habitPageReminderRecyclerView = habitPageReminderRecyclerView;
    this.habitRepeatSettingDayofweekFriday = habitRepeatSettingDayofweekFriday;
    this.habitRepeatSettingDayofweekMonday = habitRepeatSettingDayofweekMonday;
    this.habitRepeatSettingDayofweekSaturday = habitRepeatSettingDayofweekSaturday;
    this.habitRepeatSettingDayofweekSunday = habitRepeatSettingDayofweekSunday;
    this.habitRepeatSettingDayofweekThursday = habitRepeatSettingDayofweekThursday;
    this.habitRepeatSettingDayofweekTuesday = habitRepeatSettingDayofweekTuesday;
    this.habitRepeatSettingDayofweekWednesday = habitRepeatSettingDayofweekWednesday;
    this.linearLayout = linearLayout;
  }

  /**
   * Abstract: the concrete subclass for this layout decides how a new view model is stored and
   * rebound.
   */
  public abstract void setVm(@Nullable TodoDetailViewModel vm);

  /**
   * Only reads mVm, so it returns null until an implementation of setVm stores a value there.
   */
  @Nullable
  public TodoDetailViewModel getVm() {
    return mVm;
  }

  public static FragmentDaysHabitSettingBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout. The cast assumes ViewDataBinding.bind returns
    // the binding class registered for fragment_days_habit_setting.
    return (FragmentDaysHabitSettingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_days_habit_setting);
  }

  @NonNull
  public static FragmentDaysHabitSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates and binds in one step, attaching to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentDaysHabitSettingBinding>inflateInternal(inflater, R.layout.fragment_days_habit_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDaysHabitSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null root and no attachment.
    return ViewDataBinding.<FragmentDaysHabitSettingBinding>inflateInternal(inflater, R.layout.fragment_days_habit_setting, null, false, DataBindingUtil.getDefaultComponent());
  }
}
