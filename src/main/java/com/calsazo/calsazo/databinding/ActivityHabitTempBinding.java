/*
 * Holds typed references to the views of the activity_habit_temp layout together with two bindable
 * variables, a TempHabitPageViewModel and a TempHabitActivity. Callers get an instance from one of
 * the static inflate methods or from bind, which all go through ViewDataBinding with the default
 * binding component. The concrete subclass supplies setViewModel and setActivity, which store into
 * the protected fields that the getters read back. The view references are final and fixed at
 * construction, so the same view objects are returned for the life of the binding.
 */
package com.calsazo.calsazo.databinding;

import com.calsazo.calsazo.R;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calsazo.calsazo.feature.habit.view.TempHabitActivity;
import com.calsazo.calsazo.feature.habit.viewmodel.TempHabitPageViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
public abstract class ActivityHabitTempBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Because it is assigned in the static initializer and not at its declaration, it is not a
   * compile-time constant, so other classes read it at run time instead of copying the value in.
   */
  public static final int INITIAL_VALUE;

  public final ConstraintLayout habitLayout;

  public final ImageView habitPageBackButton;

  public final TextView habitPageDeleteButton;

  public final TextInputEditText habitPageDescriptionEdittext;

  public final FrameLayout habitPageDescriptionUnderline;

  public final MaterialCardView habitPageNoteCardview;

  public final TextView habitPageNoteTextview;

  public final MaterialCardView habitPagePauseCardview;

  public final MaterialCardView habitPageReminderButtonCardview;

  public final ImageView habitPageReminderDeleteImageview;

  public final TextView habitPageReminderTimeTextview;

  public final MaterialCardView habitPageRepeatdaysFri;

  public final TextView habitPageRepeatdaysFriTextview;

  public final MaterialCardView habitPageRepeatdaysMon;

  public final TextView habitPageRepeatdaysMonTextview;

  public final MaterialCardView habitPageRepeatdaysSat;

  public final TextView habitPageRepeatdaysSatTextview;

  public final MaterialCardView habitPageRepeatdaysSun;

  public final TextView habitPageRepeatdaysSunTextview;

  public final MaterialCardView habitPageRepeatdaysThu;

  public final TextView habitPageRepeatdaysThuTextview;

  public final MaterialCardView habitPageRepeatdaysTue;

  public final TextView habitPageRepeatdaysTueTextview;

  public final MaterialCardView habitPageRepeatdaysWed;

  public final TextView habitPageRepeatdaysWedTextview;

  public final ConstraintLayout habitPageToolbar;

  public final SwitchCompat habitPauseSwitch;

  public final TextView habitRepeatSettingReminderEmptyTextview;

  public final ImageView habitRepeatSettingReminderPickerImageView;

  /**
   * Stays null until the subclass's setViewModel assigns it, which is why getViewModel is marked
   * Nullable.
   */
  protected TempHabitPageViewModel mViewModel;

  /**
   * Same lifecycle as mViewModel: null until setActivity stores an activity.
   */
  protected TempHabitActivity mActivity;

  static {
    INITIAL_VALUE = 0;
  }

  /**
   * Receives each view already found in the inflated hierarchy and stores it once, so every field
   * points at a view inside _root.
   */
  public ActivityHabitTempBinding(Object _bindingComponent, View _root,
      ConstraintLayout habitLayout, ImageView habitPageBackButton, TextView habitPageDeleteButton,
      TextInputEditText habitPageDescriptionEdittext, FrameLayout habitPageDescriptionUnderline,
      MaterialCardView habitPageNoteCardview, TextView habitPageNoteTextview,
      MaterialCardView habitPagePauseCardview, MaterialCardView habitPageReminderButtonCardview,
      ImageView habitPageReminderDeleteImageview, TextView habitPageReminderTimeTextview,
      MaterialCardView habitPageRepeatdaysFri, TextView habitPageRepeatdaysFriTextview,
      MaterialCardView habitPageRepeatdaysMon, TextView habitPageRepeatdaysMonTextview,
      MaterialCardView habitPageRepeatdaysSat, TextView habitPageRepeatdaysSatTextview,
      MaterialCardView habitPageRepeatdaysSun, TextView habitPageRepeatdaysSunTextview,
      MaterialCardView habitPageRepeatdaysThu, TextView habitPageRepeatdaysThuTextview,
      MaterialCardView habitPageRepeatdaysTue, TextView habitPageRepeatdaysTueTextview,
      MaterialCardView habitPageRepeatdaysWed, TextView habitPageRepeatdaysWedTextview,
      ConstraintLayout habitPageToolbar, SwitchCompat habitPauseSwitch,
      TextView habitRepeatSettingReminderEmptyTextview,
      ImageView habitRepeatSettingReminderPickerImageView) {
    // 8 local observable fields in this layout
    super(_bindingComponent, _root, 8);
    // Each assignment keeps the reference passed in, so a field is null only if the caller passed
    // null for that view.
    this.habitLayout = habitLayout;
    this.habitPageBackButton = habitPageBackButton;
    this.habitPageDeleteButton = habitPageDeleteButton;
    this.habitPageDescriptionEdittext = habitPageDescriptionEdittext;
    this.habitPageDescriptionUnderline = habitPageDescriptionUnderline;
    this.habitPageNoteCardview = habitPageNoteCardview;
    this.habitPageNoteTextview = habitPageNoteTextview;
    this.habitPagePauseCardview = habitPagePauseCardview;
    this.habitPageReminderButtonCardview = habitPageReminderButtonCardview;
    this.habitPageReminderDeleteImageview = habitPageReminderDeleteImageview;
    this.habitPageReminderTimeTextview = habitPageReminderTimeTextview;
    this.habitPageRepeatdaysFri = habitPageRepeatdaysFri;
    this.habitPageRepeatdaysFriTextview = habitPageRepeatdaysFriTextview;
    this.habitPageRepeatdaysMon = habitPageRepeatdaysMon;
    this.habitPageRepeatdaysMonTextview = habitPageRepeatdaysMonTextview;
    this.habitPageRepeatdaysSat = habitPageRepeatdaysSat;
    this.habitPageRepeatdaysSatTextview = habitPageRepeatdaysSatTextview;
    this.habitPageRepeatdaysSun = habitPageRepeatdaysSun;
    this.habitPageRepeatdaysSunTextview = habitPageRepeatdaysSunTextview;
    this.habitPageRepeatdaysThu = habitPageRepeatdaysThu;
    this.habitPageRepeatdaysThuTextview = habitPageRepeatdaysThuTextview;
    this.habitPageRepeatdaysTue = habitPageRepeatdaysTue;
    this.habitPageRepeatdaysTueTextview = habitPageRepeatdaysTueTextview;
    this.habitPageRepeatdaysWed = habitPageRepeatdaysWed;
    this.habitPageRepeatdaysWedTextview = habitPageRepeatdaysWedTextview;
    this.habitPageToolbar = habitPageToolbar;
    this.habitPauseSwitch = habitPauseSwitch;
    this.habitRepeatSettingReminderEmptyTextview = habitRepeatSettingReminderEmptyTextview;
    this.habitRepeatSettingReminderPickerImageView = habitRepeatSettingReminderPickerImageView;
  }

  /**
   * Abstract so the subclass can both store the model in mViewModel and schedule the layout's
   * expressions to be re-evaluated against it.
   */
  public abstract void setViewModel(TempHabitPageViewModel viewModel);

  public abstract void setActivity(TempHabitActivity activity);

  /**
   * Returns whatever setViewModel last stored, or null if it was never called.
   */
  @Nullable
  public TempHabitPageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Returns whatever setActivity last stored, or null if it was never called.
   */
  @Nullable
  public TempHabitActivity getActivity() {
    return mActivity;
  }

  /**
   * Inflates a new hierarchy from R.layout.activity_habit_temp. Following LayoutInflater rules,
   * root supplies the layout parameters, and the new views are added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityHabitTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component from DataBindingUtil is passed so that any component-supplied binding
    // adapters apply to this instance too.
    return ViewDataBinding.<ActivityHabitTempBinding>inflateInternal(inflater, R.layout.activity_habit_temp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null root and no attaching, so the caller must place getRoot() itself, for example with
   * setContentView. The root's XML layout parameters are not resolved against any parent.
   */
  @NonNull
  public static ActivityHabitTempBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityHabitTempBinding>inflateInternal(inflater, R.layout.activity_habit_temp, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from activity_habit_temp instead of inflating a new
   * one, which is why the layout id is passed as well. The result is cast from the ViewDataBinding
   * that the base class returns.
   */
  public static ActivityHabitTempBinding bind(@NonNull View view) {
    return (ActivityHabitTempBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_habit_temp);
  }
}
