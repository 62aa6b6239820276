package com.calsazo.calsazo.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.feature.todo.dialog.DayOfWeekCardClickListener;

import java.time.DayOfWeek;

/**
 * Base for a day-of-week card. The Impl subclass records each setter in dirty bits and reads these
 * protected fields when binding.
 */
public abstract class HabitRepeatDayofweekCardBinding extends ViewDataBinding {
    protected Boolean mIsSelected;
    protected DayOfWeek mDayOfWeek;
    protected Integer mDayOfWeekColorInt;
    protected DayOfWeekCardClickListener mListener;


    public HabitRepeatDayofweekCardBinding(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setIsSelected(Boolean bool);

    public abstract void setDayOfWeek(DayOfWeek dayOfWeek);

    public abstract void setDayOfWeekColorInt(Integer integer);

    public abstract void setListener(DayOfWeekCardClickListener dayOfWeekCardClickListener);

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
}
