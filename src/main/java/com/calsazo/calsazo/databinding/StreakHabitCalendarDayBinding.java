/*
 * Declares the abstract data-binding holder for one day cell of a habit streak calendar. It
 * exposes the cut-off image and five bindable variables: color, date, calendar day, streak status
 * and a HabitProgressViewModel. Each is read through a getter and written through an abstract
 * setter that the concrete subclass implements by storing the value and scheduling a rebind.
 * Static factories bind or inflate streak_habit_calendar_day through the default binding
 * component.
 */
package com.calsazo.calsazo.databinding;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.todo.viewmodel.HabitProgressViewModel;
import com.calsazo.domain.feature.todo.model.StreakStatus;
import com.kizitonwose.calendar.core.CalendarDay;

import java.time.LocalDate;

public abstract class StreakHabitCalendarDayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView streakCutOffImageView;

  /**
   * Boxed, so it stays null until setColor is called.
   */
  @Bindable
  protected Integer mColor;

  /**
   * Date whose day number the cell shows; null until setDate.
   */
  @Bindable
  protected LocalDate mDate;

  @Bindable
  protected CalendarDay mDay;

  /**
   * Streak status that drives the text color and streak background in the subclass's binding pass.
   */
  @Bindable
  protected StreakStatus mStreakStatus;

  /**
   * View model for the habit progress screen, given through setVm or by ID through setVariable.
   */
  @Bindable
  protected HabitProgressViewModel mVm;

  protected StreakHabitCalendarDayBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView streakCutOffImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.streakCutOffImageView = streakCutOffImageView;
  }

  public abstract void setColor(@Nullable Integer color);

  @Nullable
  public Integer getColor() {
    return mColor;
  }

  public abstract void setDate(@Nullable LocalDate date);

  @Nullable
  public LocalDate getDate() {
    return mDate;
  }

  public abstract void setDay(@Nullable CalendarDay day);

  @Nullable
  public CalendarDay getDay() {
    return mDay;
  }

  public abstract void setStreakStatus(@Nullable StreakStatus streakStatus);

  @Nullable
  public StreakStatus getStreakStatus() {
    return mStreakStatus;
  }

  public abstract void setVm(@Nullable HabitProgressViewModel vm);

  @Nullable
  public HabitProgressViewModel getVm() {
    return mVm;
  }

  /**
   * The cast holds only for a view inflated from streak_habit_calendar_day.
   */
  public static StreakHabitCalendarDayBinding bind(@NonNull View view) {
    return (StreakHabitCalendarDayBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.streak_habit_calendar_day);
  }

  /**
   * Inflates a new day cell, attaching it to root only when attachToRoot is true.
   */
  @NonNull
  public static StreakHabitCalendarDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<StreakHabitCalendarDayBinding>inflateInternal(inflater, R.layout.streak_habit_calendar_day, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StreakHabitCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<StreakHabitCalendarDayBinding>inflateInternal(inflater, R.layout.streak_habit_calendar_day, null, false, DataBindingUtil.getDefaultComponent());
  }
}
