/*
 * Holds the views of one day cell: day-of-month and day-of-week labels, the card around the date,
 * and a row holding habit and task cards. Callers either use the inflate overloads, which route
 * through bind, or call bind on a view they already inflated. bind resolves six children by id in
 * a fixed order and returns only when every one is found. Otherwise it throws a
 * NullPointerException naming the first missing id, so a layout edit that renames or removes one
 * of these ids breaks binding at runtime.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

public final class TodayDateContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayOfMonthTextview;

  @NonNull
  public final TextView dayOfWeekTextview;

  @NonNull
  public final MaterialCardView todayDateCardview;

  @NonNull
  public final MaterialCardView todayIsExistHabitCardview;

  @NonNull
  public final LinearLayout todayIsExistLinearlayout;

  @NonNull
  public final MaterialCardView todayIsExistTaskCardview;

  public TodayDateContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dayOfMonthTextview,
      @NonNull TextView dayOfWeekTextview,
      @NonNull MaterialCardView todayDateCardview,
      @NonNull MaterialCardView todayIsExistHabitCardview,
      @NonNull LinearLayout todayIsExistLinearlayout,
      @NonNull MaterialCardView todayIsExistTaskCardview) {
    this.rootView = rootView;
    this.dayOfMonthTextview = dayOfMonthTextview;
    this.dayOfWeekTextview = dayOfWeekTextview;
    this.todayDateCardview = todayDateCardview;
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
  public static TodayDateContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayDateContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attachment happens on the next line only when requested,
    // and a null parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.today_date_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayDateContentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id that was searched; the
    // block's return is reached only when all six views exist.
    missingId: {
      id = R.id.day_of_month_textview;
      TextView dayOfMonthTextview = ViewBindings.findChildViewById(rootView, id);
      if (dayOfMonthTextview == null) {
        break missingId;
      }
      id = R.id.day_of_week_textview;
      TextView dayOfWeekTextview = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeekTextview == null) {
        break missingId;
      }
      id = R.id.today_date_cardview;
      MaterialCardView todayDateCardview = ViewBindings.findChildViewById(rootView, id);
      if (todayDateCardview == null) {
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

      return new TodayDateContentBinding((LinearLayout) rootView, dayOfMonthTextview, dayOfWeekTextview, todayDateCardview, todayIsExistHabitCardview, todayIsExistLinearlayout, todayIsExistTaskCardview);
    }
    // getResourceName turns the int id into its full resource name for the message, so the
    // exception shows the layout's id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
