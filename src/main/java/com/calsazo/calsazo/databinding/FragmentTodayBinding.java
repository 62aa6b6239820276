/*
 * Holds direct references to the views of an inflated today screen and is built only through bind.
 * bind takes the root view and looks up twenty child ids one after another. Any lookup that finds
 * nothing jumps out of the labelled block with id still holding that id, and the code after the
 * block turns it into a NullPointerException naming the resource. The view under today_adview is
 * not kept as a view; it is passed to AdAdmobTodayContentBinding.bind, so the field holds that
 * nested binding.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;
import com.kizitonwose.calendar.view.CalendarView;

public final class FragmentTodayBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to LinearLayout. It is private and exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView calendarAddButton;

  @NonNull
  public final MotionLayout calendarMotionLayout;

  @NonNull
  public final CalendarView monthCalendarView;

  @NonNull
  public final LinearLayout pointLayout;

  @NonNull
  public final LottieAnimationView pointLottieView;

  @NonNull
  public final ImageView pointSeedDisabledImageView;

  @NonNull
  public final ImageView pointSeedImageView;

  @NonNull
  public final TextView pointTextView;

  /**
   * A nested binding built from the included ad view, not a view itself.
   */
  @NonNull
  public final AdAdmobTodayContentBinding todayAdview;

  @NonNull
  public final FrameLayout todayAllClearView;

  @NonNull
  public final ImageView todayCalendarButton;

  @NonNull
  public final MaterialCardView todayCalendarMenuButton;

  @NonNull
  public final SwitchCompat todayCalendarSwitch;

  @NonNull
  public final TextView todayCurrentDateTextview;

  @NonNull
  public final FrameLayout todayEmptyviewNoHabitsTasks;

  @NonNull
  public final FrameLayout todayEmptyviewNoHabitsTasksByDate;

  @NonNull
  public final RecyclerView todayOuterRecyclerview;

  @NonNull
  public final MaterialCardView todayPetButton;

  /**
   * A RecyclerView, while monthCalendarView is a CalendarView. bind checks each view against its
   * own declared type.
   */
  @NonNull
  public final RecyclerView weekCalendarView;

  @NonNull
  public final FrameLayout monthCalendarViewContainer;

  public FragmentTodayBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView calendarAddButton,
      @NonNull MotionLayout calendarMotionLayout,
      @NonNull CalendarView monthCalendarView,
      @NonNull LinearLayout pointLayout,
      @NonNull LottieAnimationView pointLottieView,
      @NonNull ImageView pointSeedDisabledImageView,
      @NonNull ImageView pointSeedImageView,
      @NonNull TextView pointTextView,
      @NonNull AdAdmobTodayContentBinding todayAdview,
      @NonNull FrameLayout todayAllClearView,
      @NonNull ImageView todayCalendarButton,
      @NonNull MaterialCardView todayCalendarMenuButton,
      @NonNull SwitchCompat todayCalendarSwitch,
      @NonNull TextView todayCurrentDateTextview,
      @NonNull FrameLayout todayEmptyviewNoHabitsTasks,
      @NonNull FrameLayout todayEmptyviewNoHabitsTasksByDate,
      @NonNull RecyclerView todayOuterRecyclerview,
      @NonNull MaterialCardView todayPetButton,
      @NonNull RecyclerView weekCalendarView,
      @NonNull FrameLayout monthCalendarViewContainer) {
    this.rootView = rootView;
    this.calendarAddButton = calendarAddButton;
    this.calendarMotionLayout = calendarMotionLayout;
    this.monthCalendarView = monthCalendarView;
    this.pointLayout = pointLayout;
    this.pointLottieView = pointLottieView;
    this.pointSeedDisabledImageView = pointSeedDisabledImageView;
    this.pointSeedImageView = pointSeedImageView;
    this.pointTextView = pointTextView;
    this.todayAdview = todayAdview;
    this.todayAllClearView = todayAllClearView;
    this.todayCalendarButton = todayCalendarButton;
    this.todayCalendarMenuButton = todayCalendarMenuButton;
    this.todayCalendarSwitch = todayCalendarSwitch;
    this.todayCurrentDateTextview = todayCurrentDateTextview;
    this.todayEmptyviewNoHabitsTasks = todayEmptyviewNoHabitsTasks;
    this.todayEmptyviewNoHabitsTasksByDate = todayEmptyviewNoHabitsTasksByDate;
    this.todayOuterRecyclerview = todayOuterRecyclerview;
    this.todayPetButton = todayPetButton;
    this.weekCalendarView = weekCalendarView;
    this.monthCalendarViewContainer = monthCalendarViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout type rather than View, so callers get the layout type without a
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentTodayBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value can still be read after a break.
    int id;
    // Every check below breaks to the same exit. Example: if point_layout is missing, the three
    // lookups before it succeed, id is left as R.id.point_layout, and the thrown message names
    // that resource.
    missingId: {
      id = R.id.calendar_add_button;
      // findChildViewById returns null when no view with this id is found under rootView. Its
      // generic result takes the variable's type, so a view of an unrelated class fails here with
      // ClassCastException.
      MaterialCardView calendarAddButton = ViewBindings.findChildViewById(rootView, id);
      if (calendarAddButton == null) {
        break missingId;
      }
      id = R.id.calendar_motion_layout;
      MotionLayout calendarMotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarMotionLayout == null) {
        break missingId;
      }
      id = R.id.month_calendar_view;
      CalendarView monthCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (monthCalendarView == null) {
        break missingId;
      }
      id = R.id.point_layout;
      LinearLayout pointLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointLayout == null) {
        break missingId;
      }
      id = R.id.point_lottie_view;
      LottieAnimationView pointLottieView = ViewBindings.findChildViewById(rootView, id);
      if (pointLottieView == null) {
        break missingId;
      }
      id = R.id.point_seed_disabled_image_view;
      ImageView pointSeedDisabledImageView = ViewBindings.findChildViewById(rootView, id);
      if (pointSeedDisabledImageView == null) {
        break missingId;
      }
      id = R.id.point_seed_image_view;
      ImageView pointSeedImageView = ViewBindings.findChildViewById(rootView, id);
      if (pointSeedImageView == null) {
        break missingId;
      }
      id = R.id.point_text_view;
      TextView pointTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointTextView == null) {
        break missingId;
      }
      id = R.id.today_adview;
      View todayAdview = ViewBindings.findChildViewById(rootView, id);
      if (todayAdview == null) {
        break missingId;
      }
      // Runs as soon as the ad view is found, ahead of the remaining lookups. The constructor
      // receives this result, not the raw view.
      AdAdmobTodayContentBinding binding_todayAdview = AdAdmobTodayContentBinding.bind(todayAdview);
      id = R.id.today_all_clear_view;
      FrameLayout todayAllClearView = ViewBindings.findChildViewById(rootView, id);
      if (todayAllClearView == null) {
        break missingId;
      }
      id = R.id.today_calendar_button;
      ImageView todayCalendarButton = ViewBindings.findChildViewById(rootView, id);
      if (todayCalendarButton == null) {
        break missingId;
      }
      id = R.id.today_calendar_menu_button;
      MaterialCardView todayCalendarMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (todayCalendarMenuButton == null) {
        break missingId;
      }
      id = R.id.today_calendar_switch;
      SwitchCompat todayCalendarSwitch = ViewBindings.findChildViewById(rootView, id);
      if (todayCalendarSwitch == null) {
        break missingId;
      }
      id = R.id.today_current_date_textview;
      TextView todayCurrentDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (todayCurrentDateTextview == null) {
        break missingId;
      }
      id = R.id.today_emptyview_no_habits_tasks;
      FrameLayout todayEmptyviewNoHabitsTasks = ViewBindings.findChildViewById(rootView, id);
      if (todayEmptyviewNoHabitsTasks == null) {
        break missingId;
      }
      id = R.id.today_emptyview_no_habits_tasks_by_date;
      FrameLayout todayEmptyviewNoHabitsTasksByDate = ViewBindings.findChildViewById(rootView, id);
      if (todayEmptyviewNoHabitsTasksByDate == null) {
        break missingId;
      }
      id = R.id.today_outer_recyclerview;
      RecyclerView todayOuterRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (todayOuterRecyclerview == null) {
        break missingId;
      }
      id = R.id.today_pet_button;
      MaterialCardView todayPetButton = ViewBindings.findChildViewById(rootView, id);
      if (todayPetButton == null) {
        break missingId;
      }
      id = R.id.week_calendar_view;
      RecyclerView weekCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (weekCalendarView == null) {
        break missingId;
      }

      // Looked up last. If this id and an earlier one are both missing, the earlier id is the one
      // reported.
      id = R.id.month_calendar_view_container;

      FrameLayout monthCalendarViewContainer = ViewBindings.findChildViewById(rootView, id);

      if (monthCalendarViewContainer == null) {

        break missingId;

      }


      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all twenty lookups have passed.
      return new FragmentTodayBinding((LinearLayout) rootView, calendarAddButton, calendarMotionLayout, monthCalendarView, pointLayout, pointLottieView, pointSeedDisabledImageView, pointSeedImageView, pointTextView, binding_todayAdview, todayAllClearView, todayCalendarButton, todayCalendarMenuButton, todayCalendarSwitch, todayCurrentDateTextview, todayEmptyviewNoHabitsTasks, todayEmptyviewNoHabitsTasksByDate, todayOuterRecyclerview, todayPetButton, weekCalendarView, monthCalendarViewContainer);
    }
    // Reached only through a break. getResourceName turns the numeric id left from the failed
    // lookup into the resource's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing instead of leaving a null field, so no instance ever
    // holds a missing reference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
