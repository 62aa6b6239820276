/*
 * Gives typed access to the views of a weekday repeat picker layout: seven day cards, each paired
 * with a text label, and one save card. Callers get an instance through bind or one of the inflate
 * overloads, which pass the layout resource id and the default binding component to the data
 * binding library. A concrete subclass passes the views in through the protected constructor. The
 * fields are final, so each one points at the same view for the life of the binding, and the class
 * holds no bindable variables.
 */
package com.calsazo.calsazo.databinding;

import androidx.annotation.Nullable;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

public abstract class HabitRepeatdaysPickerBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView habitAddSheetRepeatdaysPickerFriButton;

  @NonNull
  public final TextView habitAddSheetRepeatdaysPickerFriTextview;

  @NonNull
  public final MaterialCardView habitAddSheetRepeatdaysPickerMonButton;

  @NonNull
  public final TextView habitAddSheetRepeatdaysPickerMonTextview;

  @NonNull
  public final MaterialCardView habitAddSheetRepeatdaysPickerSatButton;

  @NonNull
  public final TextView habitAddSheetRepeatdaysPickerSatTextview;

  /**
   * The fields run in alphabetical order, so the save card sits between Sat and Sun rather than
   * after the days. Keep that in mind when matching constructor arguments.
   */
  @NonNull
  public final MaterialCardView habitAddSheetRepeatdaysPickerSaveButton;

  @NonNull
  public final MaterialCardView habitAddSheetRepeatdaysPickerSunButton;

  @NonNull
  public final TextView habitAddSheetRepeatdaysPickerSunTextview;

  @NonNull
  public final MaterialCardView habitAddSheetRepeatdaysPickerThuButton;

  @NonNull
  public final TextView habitAddSheetRepeatdaysPickerThuTextview;

  @NonNull
  public final MaterialCardView habitAddSheetRepeatdaysPickerTueButton;

  @NonNull
  public final TextView habitAddSheetRepeatdaysPickerTueTextview;

  @NonNull
  public final MaterialCardView habitAddSheetRepeatdaysPickerWedButton;

  @NonNull
  public final TextView habitAddSheetRepeatdaysPickerWedTextview;

  /**
   * A subclass must pass the arguments in the same order as the fields. The Impl passes
   * bindings[1] to bindings[15] here, each index matching the id stored at that index in its
   * sViewsWithIds table. If either side is reordered, views of the same type swap silently, and
   * views of different types fail a cast.
   */
  protected HabitRepeatdaysPickerBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView habitAddSheetRepeatdaysPickerFriButton, TextView habitAddSheetRepeatdaysPickerFriTextview, MaterialCardView habitAddSheetRepeatdaysPickerMonButton, TextView habitAddSheetRepeatdaysPickerMonTextview, MaterialCardView habitAddSheetRepeatdaysPickerSatButton, TextView habitAddSheetRepeatdaysPickerSatTextview, MaterialCardView habitAddSheetRepeatdaysPickerSaveButton, MaterialCardView habitAddSheetRepeatdaysPickerSunButton, TextView habitAddSheetRepeatdaysPickerSunTextview, MaterialCardView habitAddSheetRepeatdaysPickerThuButton, TextView habitAddSheetRepeatdaysPickerThuTextview, MaterialCardView habitAddSheetRepeatdaysPickerTueButton, TextView habitAddSheetRepeatdaysPickerTueTextview, MaterialCardView habitAddSheetRepeatdaysPickerWedButton, TextView habitAddSheetRepeatdaysPickerWedTextview) {
    // _localFieldCount is the number of observable fields the base class tracks; the Impl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.habitAddSheetRepeatdaysPickerFriButton = habitAddSheetRepeatdaysPickerFriButton;
    this.habitAddSheetRepeatdaysPickerFriTextview = habitAddSheetRepeatdaysPickerFriTextview;
    this.habitAddSheetRepeatdaysPickerMonButton = habitAddSheetRepeatdaysPickerMonButton;
    this.habitAddSheetRepeatdaysPickerMonTextview = habitAddSheetRepeatdaysPickerMonTextview;
    this.habitAddSheetRepeatdaysPickerSatButton = habitAddSheetRepeatdaysPickerSatButton;
    this.habitAddSheetRepeatdaysPickerSatTextview = habitAddSheetRepeatdaysPickerSatTextview;
    this.habitAddSheetRepeatdaysPickerSaveButton = habitAddSheetRepeatdaysPickerSaveButton;
    this.habitAddSheetRepeatdaysPickerSunButton = habitAddSheetRepeatdaysPickerSunButton;
    this.habitAddSheetRepeatdaysPickerSunTextview = habitAddSheetRepeatdaysPickerSunTextview;
    this.habitAddSheetRepeatdaysPickerThuButton = habitAddSheetRepeatdaysPickerThuButton;
    this.habitAddSheetRepeatdaysPickerThuTextview = habitAddSheetRepeatdaysPickerThuTextview;
    this.habitAddSheetRepeatdaysPickerTueButton = habitAddSheetRepeatdaysPickerTueButton;
    this.habitAddSheetRepeatdaysPickerTueTextview = habitAddSheetRepeatdaysPickerTueTextview;
    this.habitAddSheetRepeatdaysPickerWedButton = habitAddSheetRepeatdaysPickerWedButton;
    this.habitAddSheetRepeatdaysPickerWedTextview = habitAddSheetRepeatdaysPickerWedTextview;
  }

  /**
   * Builds the binding for an existing view tree through the library, using this layout's id. The
   * cast assumes that view was inflated from this layout.
   */
  public static HabitRepeatdaysPickerBottomsheetBinding bind(@NonNull View view) {
    return (HabitRepeatdaysPickerBottomsheetBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.habit_repeatdays_picker_bottomsheet);
  }

  @NonNull
  public static HabitRepeatdaysPickerBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated root view. With
    // true, the inflated view is also added to root.
    return ViewDataBinding.<HabitRepeatdaysPickerBottomsheetBinding>inflateInternal(inflater, R.layout.habit_repeatdays_picker_bottomsheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HabitRepeatdaysPickerBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root view gets no layout params from a parent until it is added
    // somewhere.
    return ViewDataBinding.<HabitRepeatdaysPickerBottomsheetBinding>inflateInternal(inflater, R.layout.habit_repeatdays_picker_bottomsheet, null, false, DataBindingUtil.getDefaultComponent());
  }
}
