/*
 * Declares the bindable state of one calendar day cell: date, day, previous-selected and selected
 * flags, today flag and main color. Getters return protected fields, and the setters are abstract
 * so a subclass decides how each change marks itself and triggers a rebind. The static bind and
 * inflate methods tie the class to the calendar_picker_day layout through the default binding
 * component.
 */
package com.calsazo.calsazo.databinding;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;
import com.kizitonwose.calendar.core.CalendarDay;

import java.time.LocalDate;

public abstract class CalendarPickerDayBinding extends ViewDataBinding {
  @Bindable
  protected LocalDate mDate;

  @Bindable
  protected CalendarDay mDay;

  /**
   * The flags are boxed Booleans, so a getter returns null until its setter has been called.
   */
  @Bindable
  protected Boolean mIsPreviousSelected;

  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected Boolean mIsToday;

  @Bindable
  protected Integer mMainColor;

  protected CalendarPickerDayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each getter returns whatever the matching setter last stored, and null before the first call.
   */
  public abstract void setDate(@Nullable LocalDate date);

  @Nullable
  public LocalDate getDate() {
    return mDate;
  }

  public abstract void setDay(@Nullable CalendarDay day);

  @Nullable
  public CalendarDay getDay() {
    return mDay;
  }

  public abstract void setIsPreviousSelected(@Nullable Boolean isPreviousSelected);

  @Nullable
  public Boolean getIsPreviousSelected() {
    return mIsPreviousSelected;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setIsToday(@Nullable Boolean isToday);

  @Nullable
  public Boolean getIsToday() {
    return mIsToday;
  }

  public abstract void setMainColor(@Nullable Integer mainColor);

  @Nullable
  public Integer getMainColor() {
    return mMainColor;
  }

  /**
   * Expects a view inflated from calendar_picker_day; the result of ViewDataBinding.bind is cast
   * to this type.
   */
  public static CalendarPickerDayBinding bind(@NonNull View view) {
    return (CalendarPickerDayBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.calendar_picker_day);
  }

  @NonNull
  public static CalendarPickerDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CalendarPickerDayBinding>inflateInternal(inflater, R.layout.calendar_picker_day, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CalendarPickerDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the caller must add the returned root to a view
    // hierarchy itself.
    return ViewDataBinding.<CalendarPickerDayBinding>inflateInternal(inflater, R.layout.calendar_picker_day, null, false, DataBindingUtil.getDefaultComponent());
  }
}
