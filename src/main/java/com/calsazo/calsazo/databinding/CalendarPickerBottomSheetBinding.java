/*
 * Binding base for the calendar picker bottom sheet. It exposes the month CalendarView, the title
 * and month-year texts, and the cancel and move buttons. It also holds two bindable inputs, a main
 * colour and a CalendarPickerViewModel, which the concrete subclass applies to these views.
 */
package com.calsazo.calsazo.databinding;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;
import com.calsazo.calsazo.global.viewmodel.CalendarPickerViewModel;
import com.google.android.material.card.MaterialCardView;
import com.kizitonwose.calendar.view.CalendarView;

public abstract class CalendarPickerBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final MaterialCardView cancelButton;

  @NonNull
  public final TextView monthYearText;

  @NonNull
  public final MaterialCardView moveButton;

  @NonNull
  public final TextView titleText;

  /**
   * Boxed so that null can mean no colour has been supplied; getMainColor returns it unchanged.
   */
  @Bindable
  protected Integer mMainColor;

  /**
   * Read back by getViewModel; null until setViewModel is called.
   */
  @Bindable
  protected CalendarPickerViewModel mViewModel;

  protected CalendarPickerBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, CalendarView calendarView, MaterialCardView cancelButton, TextView monthYearText, MaterialCardView moveButton, TextView titleText) {
    // The subclass decides how many observable values it tracks and passes that count here.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.cancelButton = cancelButton;
    this.monthYearText = monthYearText;
    this.moveButton = moveButton;
    this.titleText = titleText;
  }

  /**
   * Implemented by the concrete binding, which stores the colour and schedules a rebind.
   */
  public abstract void setMainColor(@Nullable Integer mainColor);

  @Nullable
  public Integer getMainColor() {
    return mMainColor;
  }

  /**
   * Implemented by the concrete binding, which stores the model and applies it to the views.
   */
  public abstract void setViewModel(@Nullable CalendarPickerViewModel viewModel);

  @Nullable
  public CalendarPickerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Wraps an already inflated calendar_picker_bottom_sheet view and casts the result to this type.
   */
  public static CalendarPickerBottomSheetBinding bind(@NonNull View view) {
    return (CalendarPickerBottomSheetBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.calendar_picker_bottom_sheet);
  }

  /**
   * Inflates through the default binding component; attachToRoot controls whether root gets the
   * new view.
   */
  @NonNull
  public static CalendarPickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CalendarPickerBottomSheetBinding>inflateInternal(inflater, R.layout.calendar_picker_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a detached root whose layout parameters are not resolved against a parent.
   */
  @NonNull
  public static CalendarPickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CalendarPickerBottomSheetBinding>inflateInternal(inflater, R.layout.calendar_picker_bottom_sheet, null, false, DataBindingUtil.getDefaultComponent());
  }
}
