package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoEditHabitViewModel;
import com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoViewModel;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.calsazo.calsazo.R;
public abstract class CreateTodoEditHabitBottomSheetBinding extends ViewDataBinding {
  public static final int NONE;

  public final TextView closeButton;

  /**
   * Each weekday card is an included layout held as its own binding, so its inner views are
   * reached through that binding's fields.
   */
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
    // 16 is the local observable field count handed to ViewDataBinding, which sizes the field
    // slots that onFieldChange can report; the task sheet passes 6.
    super(_bindingComponent, _root, 16);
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

  /**
   * The subclass implements both setters; the getters below return whatever mVm and mParentVm
   * hold, which is null until a subclass assigns them.
   */
  public abstract void setVm(CreateTodoEditHabitViewModel vm);

  public abstract void setParentVm(CreateTodoViewModel parentVm);

  @Nullable
  public CreateTodoViewModel getParentVm() {
    return mParentVm;
  }

  @Nullable
  public CreateTodoEditHabitViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CreateTodoEditHabitBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CreateTodoEditHabitBottomSheetBinding>inflateInternal(inflater, R.layout.create_todo_edit_habit_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateTodoEditHabitBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CreateTodoEditHabitBottomSheetBinding>inflateInternal(inflater, R.layout.create_todo_edit_habit_bottom_sheet, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout and casts the result to this type.
   */
  public static CreateTodoEditHabitBottomSheetBinding bind(@NonNull View view) {
    return (CreateTodoEditHabitBottomSheetBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.create_todo_edit_habit_bottom_sheet);
  }
}
