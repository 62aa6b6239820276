/*
 * Binds the views of the dream_detail_habit_content layout: a LinearLayout row holding a habit's
 * text, accomplished and paused icons, reminder and repeat-day labels, a delete card and a swipe
 * frame. inflate creates the row and hands it to bind, which looks up each required child by id in
 * a fixed order and builds the holder only if all sixteen are found. The first lookup that returns
 * null stops the search, and bind then throws a NullPointerException naming that id's resource.
 * The resulting object keeps final references, so the views are looked up once per bind and then
 * read directly from the fields.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

/**
 * This is a plain view binding with no variables and no rebind cycle, only direct view references.
 */
public final class DreamDetailHabitContentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the narrower LinearLayout type instead
   * of View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dreamDetailHabitAccomplishedDateTextview;

  @NonNull
  public final ImageView dreamDetailHabitAccomplishedImageview;

  @NonNull
  public final ImageView dreamDetailHabitPausedImageview;

  @NonNull
  public final LinearLayout dreamDetailHabitReminderLayout;

  @NonNull
  public final TextView dreamDetailHabitReminderTextview;

  /**
   * The weekday labels are declared in alphabetical name order, Fri before Mon, not in day-of-week
   * order.
   */
  @NonNull
  public final TextView dreamDetailHabitRepeatdaysFri;

  @NonNull
  public final TextView dreamDetailHabitRepeatdaysMon;

  @NonNull
  public final LinearLayout dreamDetailHabitRepeatdaysReminderLayout;

  @NonNull
  public final TextView dreamDetailHabitRepeatdaysSat;

  @NonNull
  public final TextView dreamDetailHabitRepeatdaysSun;

  @NonNull
  public final TextView dreamDetailHabitRepeatdaysThu;

  @NonNull
  public final TextView dreamDetailHabitRepeatdaysTue;

  @NonNull
  public final TextView dreamDetailHabitRepeatdaysWed;

  @NonNull
  public final TextView dreamDetailHabitTextview;

  @NonNull
  public final MaterialCardView habitContentDeleteButton;

  /**
   * Found through the id R.id.swipe_view, which the task row layout also uses. Lookups search only
   * below this row's root, so the shared id never reaches another row's view.
   */
  @NonNull
  public final FrameLayout swipeView;

  /**
   * Parameters are positional and follow the alphabetical field order. Eleven of them are
   * TextViews, so swapping two of those still compiles but binds the wrong labels.
   */
  public DreamDetailHabitContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dreamDetailHabitAccomplishedDateTextview,
      @NonNull ImageView dreamDetailHabitAccomplishedImageview,
      @NonNull ImageView dreamDetailHabitPausedImageview,
      @NonNull LinearLayout dreamDetailHabitReminderLayout,
      @NonNull TextView dreamDetailHabitReminderTextview,
      @NonNull TextView dreamDetailHabitRepeatdaysFri,
      @NonNull TextView dreamDetailHabitRepeatdaysMon,
      @NonNull LinearLayout dreamDetailHabitRepeatdaysReminderLayout,
      @NonNull TextView dreamDetailHabitRepeatdaysSat,
      @NonNull TextView dreamDetailHabitRepeatdaysSun,
      @NonNull TextView dreamDetailHabitRepeatdaysThu,
      @NonNull TextView dreamDetailHabitRepeatdaysTue,
      @NonNull TextView dreamDetailHabitRepeatdaysWed,
      @NonNull TextView dreamDetailHabitTextview,
      @NonNull MaterialCardView habitContentDeleteButton,
      @NonNull FrameLayout swipeView) {
    this.rootView = rootView;
    this.dreamDetailHabitAccomplishedDateTextview = dreamDetailHabitAccomplishedDateTextview;
    this.dreamDetailHabitAccomplishedImageview = dreamDetailHabitAccomplishedImageview;
    this.dreamDetailHabitPausedImageview = dreamDetailHabitPausedImageview;
    this.dreamDetailHabitReminderLayout = dreamDetailHabitReminderLayout;
    this.dreamDetailHabitReminderTextview = dreamDetailHabitReminderTextview;
    this.dreamDetailHabitRepeatdaysFri = dreamDetailHabitRepeatdaysFri;
    this.dreamDetailHabitRepeatdaysMon = dreamDetailHabitRepeatdaysMon;
    this.dreamDetailHabitRepeatdaysReminderLayout = dreamDetailHabitRepeatdaysReminderLayout;
    this.dreamDetailHabitRepeatdaysSat = dreamDetailHabitRepeatdaysSat;
    this.dreamDetailHabitRepeatdaysSun = dreamDetailHabitRepeatdaysSun;
    this.dreamDetailHabitRepeatdaysThu = dreamDetailHabitRepeatdaysThu;
    this.dreamDetailHabitRepeatdaysTue = dreamDetailHabitRepeatdaysTue;
    this.dreamDetailHabitRepeatdaysWed = dreamDetailHabitRepeatdaysWed;
    this.dreamDetailHabitTextview = dreamDetailHabitTextview;
    this.habitContentDeleteButton = habitContentDeleteButton;
    this.swipeView = swipeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DreamDetailHabitContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DreamDetailHabitContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when a parent is given. The parent only
    // supplies layout params, and attaching is done below by addView, so bind receives the
    // inflated row rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.dream_detail_habit_content, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind propagates after the row may already have been added to the parent.
    return bind(root);
  }

  @NonNull
  public static DreamDetailHabitContentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code below, and the only
    // normal exit is the return at its end.
    missingId: {
      id = R.id.dream_detail_habit_accomplished_date_textview;
      // findChildViewById searches the root's descendants and returns null rather than throwing
      // when the id is absent. Its generic result is cast on assignment, so a view of another
      // class with this id fails with ClassCastException instead of the missing-id error.
      TextView dreamDetailHabitAccomplishedDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailHabitAccomplishedDateTextview == null) {
        break missingId;
      }
      id = R.id.dream_detail_habit_accomplished_imageview;
      ImageView dreamDetailHabitAccomplishedImageview = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailHabitAccomplishedImageview == null) {
        break missingId;
      }
      id = R.id.dream_detail_habit_paused_imageview;
      ImageView dreamDetailHabitPausedImageview = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailHabitPausedImageview == null) {
        break missingId;
      }
      id = R.id.dream_detail_habit_reminder_layout;
      LinearLayout dreamDetailHabitReminderLayout = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailHabitReminderLayout == null) {
        break missingId;
      }
      id = R.id.dream_detail_habit_reminder_textview;
      TextView dreamDetailHabitReminderTextview = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailHabitReminderTextview == null) {
        break missingId;
      }
      id = R.id.dream_detail_habit_repeatdays_fri;
      TextView dreamDetailHabitRepeatdaysFri = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailHabitRepeatdaysFri == null) {
        break missingId;
      }
      id = R.id.dream_detail_habit_repeatdays_mon;
      TextView dreamDetailHabitRepeatdaysMon = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailHabitRepeatdaysMon == null) {
        break missingId;
      }
      id = R.id.dream_detail_habit_repeatdays_reminder_layout;
      LinearLayout dreamDetailHabitRepeatdaysReminderLayout = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailHabitRepeatdaysReminderLayout == null) {
        break missingId;
      }
      id = R.id.dream_detail_habit_repeatdays_sat;
      TextView dreamDetailHabitRepeatdaysSat = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailHabitRepeatdaysSat == null) {
        break missingId;
      }
      id = R.id.dream_detail_habit_repeatdays_sun;
      TextView dreamDetailHabitRepeatdaysSun = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailHabitRepeatdaysSun == null) {
        break missingId;
      }
      id = R.id.dream_detail_habit_repeatdays_thu;
      TextView dreamDetailHabitRepeatdaysThu = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailHabitRepeatdaysThu == null) {
        break missingId;
      }
      id = R.id.dream_detail_habit_repeatdays_tue;
      TextView dreamDetailHabitRepeatdaysTue = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailHabitRepeatdaysTue == null) {
        break missingId;
      }
      id = R.id.dream_detail_habit_repeatdays_wed;
      TextView dreamDetailHabitRepeatdaysWed = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailHabitRepeatdaysWed == null) {
        break missingId;
      }
      id = R.id.dream_detail_habit_textview;
      TextView dreamDetailHabitTextview = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailHabitTextview == null) {
        break missingId;
      }
      id = R.id.habit_content_delete_button;
      MaterialCardView habitContentDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (habitContentDeleteButton == null) {
        break missingId;
      }
      // This is the last check: if swipe_view alone is absent, fifteen lookups succeed first and
      // id still holds R.id.swipe_view when the break happens.
      id = R.id.swipe_view;
      FrameLayout swipeView = ViewBindings.findChildViewById(rootView, id);
      if (swipeView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast requires the layout's root
      // element to be a LinearLayout, so any other root type throws ClassCastException here.
      return new DreamDetailHabitContentBinding((LinearLayout) rootView, dreamDetailHabitAccomplishedDateTextview, dreamDetailHabitAccomplishedImageview, dreamDetailHabitPausedImageview, dreamDetailHabitReminderLayout, dreamDetailHabitReminderTextview, dreamDetailHabitRepeatdaysFri, dreamDetailHabitRepeatdaysMon, dreamDetailHabitRepeatdaysReminderLayout, dreamDetailHabitRepeatdaysSat, dreamDetailHabitRepeatdaysSun, dreamDetailHabitRepeatdaysThu, dreamDetailHabitRepeatdaysTue, dreamDetailHabitRepeatdaysWed, dreamDetailHabitTextview, habitContentDeleteButton, swipeView);
    }
    // Turns the numeric id into its package:type/entry name; for example, a missing swipe frame
    // gives com.calsazo.calsazo:id/swipe_view. An id with no resource name makes getResourceName
    // itself throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message carries the resource name, so
    // callers cannot tell it apart by type from other null errors.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
