package com.calsazo.calsazo.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Variant that takes the day as a ready string and a text colour. It has no click listener.
 */
public abstract class HabitRepeatDayofweekTextBinding extends ViewDataBinding {
    protected Boolean mIsSelected;
    protected String mDayOfWeek;
    protected Integer mDayOfWeekTextColor;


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
}
