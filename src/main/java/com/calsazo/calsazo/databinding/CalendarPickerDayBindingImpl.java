/*
 * Concrete binding for one day cell. It holds the root LinearLayout and a single TextView, and
 * each setter records a change in its own bit: 0x1 date, 0x2 day, 0x4 previous-selected, 0x8
 * selected, 0x10 today, 0x20 main color, with 0x40 for a full invalidation. executeBindings does
 * not check which bits are set; on every pass it writes the current date text and selected state
 * to the TextView.
 */
package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.BR;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.todo.view.StreakCalendarBindingAdaptersKt;
import com.kizitonwose.calendar.core.CalendarDay;

import java.time.LocalDate;

public class CalendarPickerDayBindingImpl extends CalendarPickerDayBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No ids are mapped, so the two-slot bindings array holds only the root and the text view.
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public CalendarPickerDayBindingImpl(@NonNull View root) {
    this(root, mapBindings(null, root, 2, sIncludes, sViewsWithIds));
  }

  private CalendarPickerDayBindingImpl(View root, Object[] bindings) {
    super(null
        , root
        , 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only 0x40, which replaces any pending setter bits; executeBindings rebinds everything
      // regardless.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts the date, isSelected, isToday and mainColor ids; day and isPreviousSelected can be
    // set only through their typed setters, and for any other id this returns false.
    boolean variableSet = true;
    if (BR.date == variableId) {
      setDate((LocalDate) variable);
    }
    else if (BR.isSelected == variableId) {
      setIsSelected((Boolean) variable);
    }
    else if (BR.isToday == variableId) {
      setIsToday((Boolean) variable);
    }
    else if (BR.mainColor == variableId) {
      setMainColor((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDate(@Nullable LocalDate date) {
    this.mDate = date;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.date);
    super.requestRebind();
  }

  @Override
  public void setDay(@Nullable CalendarDay day) {
    // Unlike the other setters, setDay and setIsPreviousSelected do not call
    // notifyPropertyChanged, so property observers receive no callback for them, though a rebind
    // is still requested.
    this.mDay = day;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setIsPreviousSelected(@Nullable Boolean isPreviousSelected) {
    this.mIsPreviousSelected = isPreviousSelected;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  @Override
  public void setIsSelected(@Nullable Boolean isSelected) {
    this.mIsSelected = isSelected;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.isSelected);
    super.requestRebind();
  }

  @Override
  public void setIsToday(@Nullable Boolean isToday) {
    this.mIsToday = isToday;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.isToday);
    super.requestRebind();
  }

  @Override
  public void setMainColor(@Nullable Integer mainColor) {
    this.mMainColor = mainColor;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.mainColor);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The mask is cleared before the views are written, so a setter called during this pass
      // schedules another rebind.
      mDirtyFlags = 0;
    }
    // The day's number; the picked day is marked selected.
    if (mDate != null) {
      StreakCalendarBindingAdaptersKt.bindDayText(this.mboundView1, mDate);
    }
    // safeUnbox turns a null mIsSelected into false, so a cell whose flag was never set shows as
    // unselected.
    this.mboundView1.setSelected(safeUnbox(mIsSelected));
  }
}
