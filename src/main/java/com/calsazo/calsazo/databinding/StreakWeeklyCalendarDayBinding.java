/*
 * Declares the weekly streak day cell binding. It holds the bindable date, selection and streak
 * status fields with their getters, and abstract setters that the implementation fills in to mark
 * dirty bits and rebind. Static bind and inflate methods tie it to the streak_weekly_calendar_day
 * layout.
 */
package com.calsazo.calsazo.databinding;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;
import com.calsazo.domain.feature.todo.model.StreakStatus;

import java.time.LocalDate;

public abstract class StreakWeeklyCalendarDayBinding extends ViewDataBinding {
  /**
   * The fields are protected so the implementation's setters and executeBindings read and write
   * them directly. All start null until set.
   */
  @Bindable
  protected LocalDate mDate;

  @Bindable
  protected Boolean mSelected;

  @Bindable
  protected StreakStatus mStreakStatus;

  protected StreakWeeklyCalendarDayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDate(@Nullable LocalDate date);

  @Nullable
  public LocalDate getDate() {
    return mDate;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setStreakStatus(@Nullable StreakStatus streakStatus);

  @Nullable
  public StreakStatus getStreakStatus() {
    return mStreakStatus;
  }

  public static StreakWeeklyCalendarDayBinding bind(@NonNull View view) {
    // The layout id tells the framework which binding to build for the given view; the result is
    // cast to this type.
    return (StreakWeeklyCalendarDayBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.streak_weekly_calendar_day);
  }

  @NonNull
  public static StreakWeeklyCalendarDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller must add
    // the root view itself; with true, the view is also added to root.
    return ViewDataBinding.<StreakWeeklyCalendarDayBinding>inflateInternal(inflater, R.layout.streak_weekly_calendar_day, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StreakWeeklyCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout attributes are not turned into layout
    // parameters until the view is added somewhere.
    return ViewDataBinding.<StreakWeeklyCalendarDayBinding>inflateInternal(inflater, R.layout.streak_weekly_calendar_day, null, false, DataBindingUtil.getDefaultComponent());
  }
}
