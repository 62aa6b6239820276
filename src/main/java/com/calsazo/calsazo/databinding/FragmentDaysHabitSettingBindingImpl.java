package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.calsazo.calsazo.BR;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.todo.viewmodel.TodoDetailViewModel;
import com.google.android.material.textfield.TextInputEditText;

public class FragmentDaysHabitSettingBindingImpl extends FragmentDaysHabitSettingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0,
        new String[] {"habit_repeat_dayofweek_card", "habit_repeat_dayofweek_card", "habit_repeat_dayofweek_card", "habit_repeat_dayofweek_card", "habit_repeat_dayofweek_card", "habit_repeat_dayofweek_card", "habit_repeat_dayofweek_card"},
        new int[] {8, 9, 10, 11, 12, 13, 14},
        new int[] {R.layout.habit_repeat_dayofweek_card, R.layout.habit_repeat_dayofweek_card, R.layout.habit_repeat_dayofweek_card, R.layout.habit_repeat_dayofweek_card, R.layout.habit_repeat_dayofweek_card, R.layout.habit_repeat_dayofweek_card, R.layout.habit_repeat_dayofweek_card});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.add_reminder_button, 1);
    sViewsWithIds.put(R.id.habit_form_button, 2);
    sViewsWithIds.put(R.id.habit_page_accomplished_overlay, 3);
    sViewsWithIds.put(R.id.habit_page_description_edittext, 4);
    sViewsWithIds.put(R.id.habit_page_description_underline, 5);
    sViewsWithIds.put(R.id.habit_page_dream_text, 6);
    sViewsWithIds.put(R.id.habit_page_reminder_recycler_view, 7);
    sViewsWithIds.put(R.id.linearLayout, 15);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentDaysHabitSettingBindingImpl(@NonNull View root) {
    this(root, mapBindings(null, root, 16, sIncludes, sViewsWithIds));
  }

  private FragmentDaysHabitSettingBindingImpl(View root, Object[] bindings) {
    super(null
        , root
        , (LinearLayout) bindings[1]
        , (TextView) bindings[2]
        , (FrameLayout) bindings[3]
        , (TextInputEditText) bindings[4]
        , (FrameLayout) bindings[5]
        , (LinearLayout) bindings[6]
        , (RecyclerView) bindings[7]
        , (HabitRepeatDayofweekCardBinding) bindings[8]
        , (HabitRepeatDayofweekCardBinding) bindings[9]
        , (HabitRepeatDayofweekCardBinding) bindings[10]
        , (HabitRepeatDayofweekCardBinding) bindings[11]
        , (HabitRepeatDayofweekCardBinding) bindings[12]
        , (HabitRepeatDayofweekCardBinding) bindings[13]
        , (HabitRepeatDayofweekCardBinding) bindings[14]
        , (LinearLayout) bindings[15]);
    setContainedBinding(this.habitRepeatSettingDayofweekFriday);
    setContainedBinding(this.habitRepeatSettingDayofweekMonday);
    setContainedBinding(this.habitRepeatSettingDayofweekSaturday);
    setContainedBinding(this.habitRepeatSettingDayofweekSunday);
    setContainedBinding(this.habitRepeatSettingDayofweekThursday);
    setContainedBinding(this.habitRepeatSettingDayofweekTuesday);
    setContainedBinding(this.habitRepeatSettingDayofweekWednesday);
    this.habitRepeatSettingDayofweekFriday.setDayOfWeek(java.time.DayOfWeek.FRIDAY);
    this.habitRepeatSettingDayofweekMonday.setDayOfWeek(java.time.DayOfWeek.MONDAY);
    this.habitRepeatSettingDayofweekSaturday.setDayOfWeek(java.time.DayOfWeek.SATURDAY);
    this.habitRepeatSettingDayofweekSunday.setDayOfWeek(java.time.DayOfWeek.SUNDAY);
    this.habitRepeatSettingDayofweekThursday.setDayOfWeek(java.time.DayOfWeek.THURSDAY);
    this.habitRepeatSettingDayofweekTuesday.setDayOfWeek(java.time.DayOfWeek.TUESDAY);
    this.habitRepeatSettingDayofweekWednesday.setDayOfWeek(java.time.DayOfWeek.WEDNESDAY);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    habitRepeatSettingDayofweekFriday.invalidateAll();
    habitRepeatSettingDayofweekMonday.invalidateAll();
    habitRepeatSettingDayofweekSaturday.invalidateAll();
    habitRepeatSettingDayofweekSunday.invalidateAll();
    habitRepeatSettingDayofweekThursday.invalidateAll();
    habitRepeatSettingDayofweekTuesday.invalidateAll();
    habitRepeatSettingDayofweekWednesday.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (habitRepeatSettingDayofweekFriday.hasPendingBindings()) {
      return true;
    }
    if (habitRepeatSettingDayofweekMonday.hasPendingBindings()) {
      return true;
    }
    if (habitRepeatSettingDayofweekSaturday.hasPendingBindings()) {
      return true;
    }
    if (habitRepeatSettingDayofweekSunday.hasPendingBindings()) {
      return true;
    }
    if (habitRepeatSettingDayofweekThursday.hasPendingBindings()) {
      return true;
    }
    if (habitRepeatSettingDayofweekTuesday.hasPendingBindings()) {
      return true;
    }
    if (habitRepeatSettingDayofweekWednesday.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((TodoDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable TodoDetailViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    habitRepeatSettingDayofweekFriday.setLifecycleOwner(lifecycleOwner);
    habitRepeatSettingDayofweekMonday.setLifecycleOwner(lifecycleOwner);
    habitRepeatSettingDayofweekSaturday.setLifecycleOwner(lifecycleOwner);
    habitRepeatSettingDayofweekSunday.setLifecycleOwner(lifecycleOwner);
    habitRepeatSettingDayofweekThursday.setLifecycleOwner(lifecycleOwner);
    habitRepeatSettingDayofweekTuesday.setLifecycleOwner(lifecycleOwner);
    habitRepeatSettingDayofweekWednesday.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(habitRepeatSettingDayofweekFriday);
    executeBindingsOn(habitRepeatSettingDayofweekMonday);
    executeBindingsOn(habitRepeatSettingDayofweekSaturday);
    executeBindingsOn(habitRepeatSettingDayofweekSunday);
    executeBindingsOn(habitRepeatSettingDayofweekThursday);
    executeBindingsOn(habitRepeatSettingDayofweekTuesday);
    executeBindingsOn(habitRepeatSettingDayofweekWednesday);
  }
}
