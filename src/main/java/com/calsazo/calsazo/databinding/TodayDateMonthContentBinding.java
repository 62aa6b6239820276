/*
 * Binds the month-grid variant of a day cell: the day-of-month label, a card for marking the
 * current day, and the same habit and task cards and row as the single-day cell. Only bind is
 * provided, so the caller inflates the layout itself and passes the root in. Five children are
 * resolved by id in order, and any miss throws naming that id.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

public final class TodayDateMonthContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayOfMonthTextview;

  @NonNull
  public final MaterialCardView isTodayCardview;

  @NonNull
  public final MaterialCardView todayIsExistHabitCardview;

  @NonNull
  public final LinearLayout todayIsExistLinearlayout;

  @NonNull
  public final MaterialCardView todayIsExistTaskCardview;

  public TodayDateMonthContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dayOfMonthTextview,
      @NonNull MaterialCardView isTodayCardview,
      @NonNull MaterialCardView todayIsExistHabitCardview,
      @NonNull LinearLayout todayIsExistLinearlayout,
      @NonNull MaterialCardView todayIsExistTaskCardview) {
    this.rootView = rootView;
    this.dayOfMonthTextview = dayOfMonthTextview;
    this.isTodayCardview = isTodayCardview;
    this.todayIsExistHabitCardview = todayIsExistHabitCardview;
    this.todayIsExistLinearlayout = todayIsExistLinearlayout;
    this.todayIsExistTaskCardview = todayIsExistTaskCardview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayDateMonthContentBinding bind(@NonNull View rootView) {
    int id;
    // Ids are assigned before each search, so a break leaves id pointing at the absent view; for
    // example, a layout lacking is_today_cardview passes the first check, then breaks with id set
    // to is_today_cardview.
    missingId: {
      id = R.id.day_of_month_textview;
      TextView dayOfMonthTextview = ViewBindings.findChildViewById(rootView, id);
      if (dayOfMonthTextview == null) {
        break missingId;
      }
      id = R.id.is_today_cardview;
      MaterialCardView isTodayCardview = ViewBindings.findChildViewById(rootView, id);
      if (isTodayCardview == null) {
        break missingId;
      }
      id = R.id.today_is_exist_habit_cardview;
      MaterialCardView todayIsExistHabitCardview = ViewBindings.findChildViewById(rootView, id);
      if (todayIsExistHabitCardview == null) {
        break missingId;
      }
      id = R.id.today_is_exist_linearlayout;
      LinearLayout todayIsExistLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (todayIsExistLinearlayout == null) {
        break missingId;
      }
      id = R.id.today_is_exist_task_cardview;
      MaterialCardView todayIsExistTaskCardview = ViewBindings.findChildViewById(rootView, id);
      if (todayIsExistTaskCardview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind also needs the layout's top element to be a
      // LinearLayout or the cast throws.
      return new TodayDateMonthContentBinding((LinearLayout) rootView, dayOfMonthTextview, isTodayCardview, todayIsExistHabitCardview, todayIsExistLinearlayout, todayIsExistTaskCardview);
    }
    // Reached only through a break; the resource name is looked up here, after the searches stop,
    // to build the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
