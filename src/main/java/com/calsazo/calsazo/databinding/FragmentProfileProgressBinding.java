/*
 * Wraps the profile-progress layout: a LinearLayout root holding a nested scroll view and two bar
 * charts for completed habits and completed tasks. Both inflate methods end in bind, which looks
 * up the three views and throws if any is missing. An instance from these factories therefore
 * holds all three.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;
import com.github.mikephil.charting.charts.BarChart;

public final class FragmentProfileProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView profileProgressNestedscrollview;

  @NonNull
  public final BarChart progressHabitsCompletedBarchart;

  @NonNull
  public final BarChart progressTasksCompletedBarchart;

  public FragmentProfileProgressBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView profileProgressNestedscrollview,
      @NonNull BarChart progressHabitsCompletedBarchart,
      @NonNull BarChart progressTasksCompletedBarchart) {
    this.rootView = rootView;
    this.profileProgressNestedscrollview = profileProgressNestedscrollview;
    this.progressHabitsCompletedBarchart = progressHabitsCompletedBarchart;
    this.progressTasksCompletedBarchart = progressTasksCompletedBarchart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is neither given a parent's layout parameters nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so bind receives the layout's own
    // root rather than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_profile_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileProgressBinding bind(@NonNull View rootView) {
    int id;
    // id holds the view being sought at each step, so the error names the first missing one.
    missingId: {
      id = R.id.profile_progress_nestedscrollview;
      NestedScrollView profileProgressNestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (profileProgressNestedscrollview == null) {
        break missingId;
      }
      id = R.id.progress_habits_completed_barchart;
      BarChart progressHabitsCompletedBarchart = ViewBindings.findChildViewById(rootView, id);
      if (progressHabitsCompletedBarchart == null) {
        break missingId;
      }
      id = R.id.progress_tasks_completed_barchart;
      BarChart progressTasksCompletedBarchart = ViewBindings.findChildViewById(rootView, id);
      if (progressTasksCompletedBarchart == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException.
      return new FragmentProfileProgressBinding((LinearLayout) rootView, profileProgressNestedscrollview, progressHabitsCompletedBarchart, progressTasksCompletedBarchart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the missing id's resource name in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
