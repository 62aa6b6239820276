/*
 * Typed binding for discover_detail_habit_content: one text view per weekday plus a habit text
 * view, under a LinearLayout root. bind resolves the eight ids in the order Fri, Mon, Sat, Sun,
 * Thu, Tue, Wed, then the habit text. It stops at the first missing id and throws with that id's
 * resource name. The two inflate overloads differ only in whether a parent is supplied.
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

public final class DiscoverDetailHabitContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The weekday fields are separate references with nothing tying them to calendar order, so
   * callers must pick the field by its day name.
   */
  @NonNull
  public final TextView discoverDetailHabitRepeatdaysFri;

  @NonNull
  public final TextView discoverDetailHabitRepeatdaysMon;

  @NonNull
  public final TextView discoverDetailHabitRepeatdaysSat;

  @NonNull
  public final TextView discoverDetailHabitRepeatdaysSun;

  @NonNull
  public final TextView discoverDetailHabitRepeatdaysThu;

  @NonNull
  public final TextView discoverDetailHabitRepeatdaysTue;

  @NonNull
  public final TextView discoverDetailHabitRepeatdaysWed;

  @NonNull
  public final TextView discoverDetailHabitTextview;

  /**
   * The constructor's parameters follow the same Fri-to-Wed lookup order as bind, not the order of
   * the week.
   */
  public DiscoverDetailHabitContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discoverDetailHabitRepeatdaysFri,
      @NonNull TextView discoverDetailHabitRepeatdaysMon,
      @NonNull TextView discoverDetailHabitRepeatdaysSat,
      @NonNull TextView discoverDetailHabitRepeatdaysSun,
      @NonNull TextView discoverDetailHabitRepeatdaysThu,
      @NonNull TextView discoverDetailHabitRepeatdaysTue,
      @NonNull TextView discoverDetailHabitRepeatdaysWed,
      @NonNull TextView discoverDetailHabitTextview) {
    this.rootView = rootView;
    this.discoverDetailHabitRepeatdaysFri = discoverDetailHabitRepeatdaysFri;
    this.discoverDetailHabitRepeatdaysMon = discoverDetailHabitRepeatdaysMon;
    this.discoverDetailHabitRepeatdaysSat = discoverDetailHabitRepeatdaysSat;
    this.discoverDetailHabitRepeatdaysSun = discoverDetailHabitRepeatdaysSun;
    this.discoverDetailHabitRepeatdaysThu = discoverDetailHabitRepeatdaysThu;
    this.discoverDetailHabitRepeatdaysTue = discoverDetailHabitRepeatdaysTue;
    this.discoverDetailHabitRepeatdaysWed = discoverDetailHabitRepeatdaysWed;
    this.discoverDetailHabitTextview = discoverDetailHabitTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverDetailHabitContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverDetailHabitContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.discover_detail_habit_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverDetailHabitContentBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. If Mon is missing, Fri has already been found, id is
    // discover_detail_habit_repeatdays_mon at the break, and the remaining six lookups never run.
    int id;
    missingId: {
      id = R.id.discover_detail_habit_repeatdays_fri;
      TextView discoverDetailHabitRepeatdaysFri = ViewBindings.findChildViewById(rootView, id);
      if (discoverDetailHabitRepeatdaysFri == null) {
        break missingId;
      }
      id = R.id.discover_detail_habit_repeatdays_mon;
      TextView discoverDetailHabitRepeatdaysMon = ViewBindings.findChildViewById(rootView, id);
      if (discoverDetailHabitRepeatdaysMon == null) {
        break missingId;
      }
      id = R.id.discover_detail_habit_repeatdays_sat;
      TextView discoverDetailHabitRepeatdaysSat = ViewBindings.findChildViewById(rootView, id);
      if (discoverDetailHabitRepeatdaysSat == null) {
        break missingId;
      }
      id = R.id.discover_detail_habit_repeatdays_sun;
      TextView discoverDetailHabitRepeatdaysSun = ViewBindings.findChildViewById(rootView, id);
      if (discoverDetailHabitRepeatdaysSun == null) {
        break missingId;
      }
      id = R.id.discover_detail_habit_repeatdays_thu;
      TextView discoverDetailHabitRepeatdaysThu = ViewBindings.findChildViewById(rootView, id);
      if (discoverDetailHabitRepeatdaysThu == null) {
        break missingId;
      }
      id = R.id.discover_detail_habit_repeatdays_tue;
      TextView discoverDetailHabitRepeatdaysTue = ViewBindings.findChildViewById(rootView, id);
      if (discoverDetailHabitRepeatdaysTue == null) {
        break missingId;
      }
      id = R.id.discover_detail_habit_repeatdays_wed;
      TextView discoverDetailHabitRepeatdaysWed = ViewBindings.findChildViewById(rootView, id);
      if (discoverDetailHabitRepeatdaysWed == null) {
        break missingId;
      }
      id = R.id.discover_detail_habit_textview;
      TextView discoverDetailHabitTextview = ViewBindings.findChildViewById(rootView, id);
      if (discoverDetailHabitTextview == null) {
        break missingId;
      }

      // The arguments must follow the parameter order exactly. All but the root are TextViews, so
      // swapping two of them still compiles but binds the wrong day.
      return new DiscoverDetailHabitContentBinding((LinearLayout) rootView, discoverDetailHabitRepeatdaysFri, discoverDetailHabitRepeatdaysMon, discoverDetailHabitRepeatdaysSat, discoverDetailHabitRepeatdaysSun, discoverDetailHabitRepeatdaysThu, discoverDetailHabitRepeatdaysTue, discoverDetailHabitRepeatdaysWed, discoverDetailHabitTextview);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
