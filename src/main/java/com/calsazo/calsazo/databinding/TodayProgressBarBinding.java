/*
 * Binds a progress header: a calendar switch, labels for habit and task counts, an all-done label,
 * a progress label and a ProgressBar. Construction runs through bind, either directly or from the
 * inflate overloads, which first inflate the layout unattached and optionally add it to a parent.
 * bind searches six ids in a fixed order and builds the binding only when all are found. The first
 * miss stops the search and is reported as a NullPointerException with that id's resource name.
 * Values such as progress or counts are set by whoever holds the binding, not here.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;

public final class TodayProgressBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat todayCalendarSwitch;

  @NonNull
  public final TextView todayNumberOfHabitsTextview;

  @NonNull
  public final TextView todayNumberOfTasksTextview;

  @NonNull
  public final TextView todayProgressAllDoneTextview;

  @NonNull
  public final TextView todayProgressTextview;

  @NonNull
  public final ProgressBar todayProgressbar;

  public TodayProgressBarBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat todayCalendarSwitch,
      @NonNull TextView todayNumberOfHabitsTextview,
      @NonNull TextView todayNumberOfTasksTextview,
      @NonNull TextView todayProgressAllDoneTextview,
      @NonNull TextView todayProgressTextview,
      @NonNull ProgressBar todayProgressbar) {
    this.rootView = rootView;
    this.todayCalendarSwitch = todayCalendarSwitch;
    this.todayNumberOfHabitsTextview = todayNumberOfHabitsTextview;
    this.todayNumberOfTasksTextview = todayNumberOfTasksTextview;
    this.todayProgressAllDoneTextview = todayProgressAllDoneTextview;
    this.todayProgressTextview = todayProgressTextview;
    this.todayProgressbar = todayProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the layout is inflated standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so bind below receives the layout's own root rather than
    // the parent; attaching is done by hand next and needs a non-null parent.
    View root = inflater.inflate(R.layout.today_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayProgressBarBinding bind(@NonNull View rootView) {
    int id;
    // Search order matters for the error text: if both the switch and the progress bar are
    // missing, the message names today_calendar_switch because it is checked first.
    missingId: {
      id = R.id.today_calendar_switch;
      SwitchCompat todayCalendarSwitch = ViewBindings.findChildViewById(rootView, id);
      if (todayCalendarSwitch == null) {
        break missingId;
      }
      id = R.id.today_number_of_habits_textview;
      TextView todayNumberOfHabitsTextview = ViewBindings.findChildViewById(rootView, id);
      if (todayNumberOfHabitsTextview == null) {
        break missingId;
      }
      id = R.id.today_number_of_tasks_textview;
      TextView todayNumberOfTasksTextview = ViewBindings.findChildViewById(rootView, id);
      if (todayNumberOfTasksTextview == null) {
        break missingId;
      }
      id = R.id.today_progress_all_done_textview;
      TextView todayProgressAllDoneTextview = ViewBindings.findChildViewById(rootView, id);
      if (todayProgressAllDoneTextview == null) {
        break missingId;
      }
      id = R.id.today_progress_textview;
      TextView todayProgressTextview = ViewBindings.findChildViewById(rootView, id);
      if (todayProgressTextview == null) {
        break missingId;
      }
      id = R.id.today_progressbar;
      ProgressBar todayProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (todayProgressbar == null) {
        break missingId;
      }

      // Reached only after all six null checks pass, which keeps every public field non-null as
      // annotated.
      return new TodayProgressBarBinding((LinearLayout) rootView, todayCalendarSwitch, todayNumberOfHabitsTextview, todayNumberOfTasksTextview, todayProgressAllDoneTextview, todayProgressTextview, todayProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
