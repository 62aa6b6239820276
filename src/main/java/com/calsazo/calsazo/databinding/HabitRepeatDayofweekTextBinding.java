/*
 * Declares the variables of the day-of-week text layout: a selection flag, the day as a string and
 * a text colour, with getters that return the stored values. The setters are left to a subclass
 * that binds them to views. The static inflate and bind methods go through ViewDataBinding and the
 * default binding component, which create the binding for the habit_repeat_dayofweek_text layout.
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

/**
 * Boxed types let each variable stay null until a setter provides a value.
 */
public abstract class HabitRepeatDayofweekTextBinding extends ViewDataBinding {
    protected Boolean mIsSelected;
    protected String mDayOfWeek;
    protected Integer mDayOfWeekTextColor;


    /**
     * i is the observable field count and obj the binding component, both passed on to
     * ViewDataBinding.
     */
    public HabitRepeatDayofweekTextBinding(View view, int i, Object obj) {
        super(obj, view, i);
    }

    public abstract void setIsSelected(Boolean bool);

    public abstract void setDayOfWeek(String str);

    public abstract void setDayOfWeekTextColor(Integer num);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  @Nullable
  public String getDayOfWeek() {
    return mDayOfWeek;
  }

  @Nullable
  public Integer getDayOfWeekTextColor() {
    return mDayOfWeekTextColor;
  }

  @NonNull
  public static HabitRepeatDayofweekTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<HabitRepeatDayofweekTextBinding>inflateInternal(inflater, R.layout.habit_repeat_dayofweek_text, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HabitRepeatDayofweekTextBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HabitRepeatDayofweekTextBinding>inflateInternal(inflater, R.layout.habit_repeat_dayofweek_text, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from habit_repeat_dayofweek_text.
   */
  public static HabitRepeatDayofweekTextBinding bind(@NonNull View view) {
    return (HabitRepeatDayofweekTextBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.habit_repeat_dayofweek_text);
  }
}
