/*
 * Declares the abstract data-binding holder for one day cell of the monthly streak calendar,
 * exposing the cut-off image and five bindable variables: date, calendar day, a selected flag,
 * streak status and a StreakMonthlyViewModel. Each getter returns the last value passed to its
 * abstract setter, which the concrete subclass implements, and all are null until set. Static
 * factories bind or inflate streak_monthly_calendar_day through the default binding component.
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
import com.calsazo.calsazo.feature.todo.viewmodel.StreakMonthlyViewModel;
import com.calsazo.domain.feature.todo.model.StreakStatus;
import com.kizitonwose.calendar.core.CalendarDay;

import java.time.LocalDate;

public abstract class StreakMonthlyCalendarDayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView streakCutOffImageView;

  @Bindable
  protected LocalDate mDate;

  @Bindable
  protected CalendarDay mDay;

  /**
   * Boxed Boolean with three states: null before setSelected is called, then true or false.
   */
  @Bindable
  protected Boolean mSelected;

  /**
   * Streak status for this day; null until setStatus.
   */
  @Bindable
  protected StreakStatus mStatus;

  /**
   * View model for the monthly streak screen, stored as given.
   */
  @Bindable
  protected StreakMonthlyViewModel mVm;

  protected StreakMonthlyCalendarDayBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView streakCutOffImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.streakCutOffImageView = streakCutOffImageView;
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

  /**
   * Implemented by the subclass, which stores the flag and schedules a rebind.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setStatus(@Nullable StreakStatus status);

  @Nullable
  public StreakStatus getStatus() {
    return mStatus;
  }

  public abstract void setVm(@Nullable StreakMonthlyViewModel vm);

  @Nullable
  public StreakMonthlyViewModel getVm() {
    return mVm;
  }

  /**
   * The view must come from streak_monthly_calendar_day for the cast to hold.
   */
  public static StreakMonthlyCalendarDayBinding bind(@NonNull View view) {
    return (StreakMonthlyCalendarDayBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.streak_monthly_calendar_day);
  }

  /**
   * Inflates a new day cell, attaching it to root only when attachToRoot is true.
   */
  @NonNull
  public static StreakMonthlyCalendarDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<StreakMonthlyCalendarDayBinding>inflateInternal(inflater, R.layout.streak_monthly_calendar_day, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StreakMonthlyCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<StreakMonthlyCalendarDayBinding>inflateInternal(inflater, R.layout.streak_monthly_calendar_day, null, false, DataBindingUtil.getDefaultComponent());
  }
}
