package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoEditHabitViewModel;
import com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoViewModel;

public abstract class CreateTodoEditHabitBottomSheetBinding extends ViewDataBinding {
  /**
   * NONE is assigned in a static block, so it is not a compile-time constant and callers read it
   * at run time instead of inlining it.
   */
  public static final int NONE;

  public final TextView closeButton;

  public final HabitRepeatDayofweekCardBinding habitRepeatSettingDayofweekFriday;

  public final HabitRepeatDayofweekCardBinding habitRepeatSettingDayofweekMonday;

  public final HabitRepeatDayofweekCardBinding habitRepeatSettingDayofweekSaturday;

  public final HabitRepeatDayofweekCardBinding habitRepeatSettingDayofweekSunday;

  public final HabitRepeatDayofweekCardBinding habitRepeatSettingDayofweekThursday;

  public final HabitRepeatDayofweekCardBinding habitRepeatSettingDayofweekTuesday;

  public final HabitRepeatDayofweekCardBinding habitRepeatSettingDayofweekWednesday;

  public final LinearLayout linearLayout7;

  public final TextView textView;

  public final ConstraintLayout toolbar;

  protected CreateTodoEditHabitViewModel mVm;

  protected CreateTodoViewModel mParentVm;

  static {
    NONE = 0;
  }

  /**
   * The day parameters are in alphabetical order (Friday, Monday, Saturday, ...), not weekday
   * order. Each argument must go to its matching slot, because all seven share one type and a swap
   * still compiles.
   */
  public CreateTodoEditHabitBottomSheetBinding(Object _bindingComponent, View _root,
      TextView closeButton,
      HabitRepeatDayofweekCardBinding habitRepeatSettingDayofweekFriday,
      HabitRepeatDayofweekCardBinding habitRepeatSettingDayofweekMonday,
      HabitRepeatDayofweekCardBinding habitRepeatSettingDayofweekSaturday,
      HabitRepeatDayofweekCardBinding habitRepeatSettingDayofweekSunday,
      HabitRepeatDayofweekCardBinding habitRepeatSettingDayofweekThursday,
      HabitRepeatDayofweekCardBinding habitRepeatSettingDayofweekTuesday,
      HabitRepeatDayofweekCardBinding habitRepeatSettingDayofweekWednesday, LinearLayout linearLayout7,
      TextView textView, ConstraintLayout toolbar) {
    // The 16 passed here is specific to this layout. The other sheets pass 6 and 1.
    super(_root, 16, _bindingComponent);
    this.closeButton = closeButton;
    this.habitRepeatSettingDayofweekFriday = habitRepeatSettingDayofweekFriday;
    this.habitRepeatSettingDayofweekMonday = habitRepeatSettingDayofweekMonday;
    this.habitRepeatSettingDayofweekSaturday = habitRepeatSettingDayofweekSaturday;
    this.habitRepeatSettingDayofweekSunday = habitRepeatSettingDayofweekSunday;
    this.habitRepeatSettingDayofweekThursday = habitRepeatSettingDayofweekThursday;
    this.habitRepeatSettingDayofweekTuesday = habitRepeatSettingDayofweekTuesday;
    this.habitRepeatSettingDayofweekWednesday = habitRepeatSettingDayofweekWednesday;
    this.linearLayout7 = linearLayout7;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  public abstract void setVm(CreateTodoEditHabitViewModel vm);

  public abstract void setParentVm(CreateTodoViewModel parentVm);
}
