package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.kizitonwose.calendar.view.WeekCalendarView;

/**
 * Exposes the week calendar view of this layout. getRoot returns rootView as it stands.
 */
public final class TodoWeeklyCalendarContentBinding implements ViewBinding {
  private LinearLayout rootView;

  public WeekCalendarView calendarView;

  @Override
  public View getRoot() {
    return rootView;
  }
}
