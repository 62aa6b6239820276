/*
 * Declares the data a calendar day cell binds to: a LocalDate, a Boolean selection flag and a
 * DiaryEntry, each kept in a protected @Bindable field. Getters return those fields as stored and
 * may return null. Setters are abstract, so updates must go through the concrete class to mark
 * dirty bits and schedule a rebind. No view fields are exposed, so the cell is driven through
 * these three variables. bind and inflate resolve the layout diary_calendar_day through the
 * default binding component.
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
import com.calsazo.domain.feature.diary.model.DiaryEntry;

import java.time.LocalDate;

public abstract class DiaryCalendarDayBinding extends ViewDataBinding {
  @Bindable
  protected LocalDate mDate;

  /**
   * A boxed Boolean, so it can be null; the concrete binding treats null as not selected.
   */
  @Bindable
  protected Boolean mDaySelected;

  @Bindable
  protected DiaryEntry mEntry;

  protected DiaryCalendarDayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDate(@Nullable LocalDate date);

  @Nullable
  public LocalDate getDate() {
    return mDate;
  }

  public abstract void setDaySelected(@Nullable Boolean daySelected);

  @Nullable
  public Boolean getDaySelected() {
    return mDaySelected;
  }

  public abstract void setEntry(@Nullable DiaryEntry entry);

  @Nullable
  public DiaryEntry getEntry() {
    return mEntry;
  }

  public static DiaryCalendarDayBinding bind(@NonNull View view) {
    return (DiaryCalendarDayBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.diary_calendar_day);
  }

  @NonNull
  public static DiaryCalendarDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DiaryCalendarDayBinding>inflateInternal(inflater, R.layout.diary_calendar_day, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiaryCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DiaryCalendarDayBinding>inflateInternal(inflater, R.layout.diary_calendar_day, null, false, DataBindingUtil.getDefaultComponent());
  }
}
