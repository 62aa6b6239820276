/*
 * Declares the variables of the day-of-week card layout (selection flag, day, colour, click
 * listener and parent view model) and the ways to inflate or bind it. The fields are written by
 * the setters that a subclass implements; the getters just read them back. The static methods go
 * through ViewDataBinding and the default binding component, which choose the binding class from
 * the layout id, so callers get an instance of this type without naming the subclass.
 */
package com.calsazo.calsazo.databinding;

import com.calsazo.calsazo.R;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.feature.todo.dialog.DayOfWeekCardClickListener;

import java.time.DayOfWeek;

public abstract class HabitRepeatDayofweekCardBinding extends ViewDataBinding {
    /**
     * Boxed so that an unset value can be null; the subclass unboxes a null selection as false.
     */
    protected Boolean mIsSelected;
    protected DayOfWeek mDayOfWeek;
    protected Integer mDayOfWeekColorInt;
    protected DayOfWeekCardClickListener mListener;
    protected com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoViewModel mParentVm;


    /**
     * localFieldCount is the number of observable fields the subclass tracks, and bindingComponent
     * is passed on to ViewDataBinding unchanged.
     */
    public HabitRepeatDayofweekCardBinding(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setIsSelected(Boolean bool);

    public abstract void setDayOfWeek(DayOfWeek dayOfWeek);

    public abstract void setDayOfWeekColorInt(Integer integer);

    public abstract void setListener(DayOfWeekCardClickListener dayOfWeekCardClickListener);

    /**
     * Unlike the other variables, this one has no getter in this class.
     */
    public abstract void setParentVm(com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoViewModel parentVm);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  @Nullable
  public DayOfWeek getDayOfWeek() {
    return mDayOfWeek;
  }

  @Nullable
  public Integer getDayOfWeekColorInt() {
    return mDayOfWeekColorInt;
  }

  @Nullable
  public DayOfWeekCardClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static HabitRepeatDayofweekCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the view is added to root.
    return ViewDataBinding.<HabitRepeatDayofweekCardBinding>inflateInternal(inflater, R.layout.habit_repeat_dayofweek_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HabitRepeatDayofweekCardBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HabitRepeatDayofweekCardBinding>inflateInternal(inflater, R.layout.habit_repeat_dayofweek_card, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from habit_repeat_dayofweek_card.
   */
  public static HabitRepeatDayofweekCardBinding bind(@NonNull View view) {
    return (HabitRepeatDayofweekCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.habit_repeat_dayofweek_card);
  }
}
