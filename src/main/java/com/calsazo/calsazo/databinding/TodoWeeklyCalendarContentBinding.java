package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;
import com.kizitonwose.calendar.view.WeekCalendarView;

public final class TodoWeeklyCalendarContentBinding implements ViewBinding {
  private LinearLayout rootView;

  public WeekCalendarView calendarView;

  private TodoWeeklyCalendarContentBinding(@NonNull LinearLayout rootView,
      @NonNull WeekCalendarView calendarView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TodoWeeklyCalendarContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodoWeeklyCalendarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and then added by hand, so the returned root is the layout
    // itself rather than parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.todo_weekly_calendar_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodoWeeklyCalendarContentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reports the last id tried, by its
    // resource name, in a NullPointerException. rootView must be a LinearLayout, or the cast below
    // fails.
    missingId: {
      id = R.id.calendarView;
      WeekCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      return new TodoWeeklyCalendarContentBinding((LinearLayout) rootView, calendarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
