/*
 * Binds a single weekday label with three variables: whether it is selected, the day's text and a
 * text color. Each setter stores the value in the field inherited from
 * HabitRepeatDayofweekTextBinding, sets its own dirty bit (0x1, 0x2 or 0x4), notifies observers
 * and schedules a rebind; 0x8 stands for a full rebind. executeBindings only clears the flags, so
 * no view is changed by this class.
 */
package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.BR;
import com.calsazo.calsazo.R;

public class HabitRepeatDayofweekTextBindingImpl extends HabitRepeatDayofweekTextBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no includes and no ids, mapBindings fills only slot 0 with the root LinearLayout.
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public HabitRepeatDayofweekTextBindingImpl(@NonNull View root) {
    this(root, mapBindings(null, root, 1, sIncludes, sViewsWithIds));
  }

  private HabitRepeatDayofweekTextBindingImpl(View root, Object[] bindings) {
    // The superclass gets the root, zero observable fields and a null binding component, in the
    // order its constructor declares them.
    super(root
        , 0
        , null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 sits above the three variable bits, so a full rebind can be told apart from any single
      // change.
      mDirtyFlags = 0x8L;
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
    boolean variableSet = true;
    // The three variables are matched by id in turn, and any other id returns false. Values are
    // cast, so passing a non-Boolean for isSelected throws ClassCastException, while null passes
    // through.
    if (BR.isSelected == variableId) {
      setIsSelected((Boolean) variable);
    }
    else if (BR.dayOfWeek == variableId) {
      setDayOfWeek((String) variable);
    }
    else if (BR.dayOfWeekTextColor == variableId) {
      setDayOfWeekTextColor((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsSelected(@Nullable Boolean isSelected) {
    this.mIsSelected = isSelected;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isSelected);
    super.requestRebind();
  }

  @Override
  public void setDayOfWeek(@Nullable String dayOfWeek) {
    this.mDayOfWeek = dayOfWeek;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.dayOfWeek);
    super.requestRebind();
  }

  @Override
  public void setDayOfWeekTextColor(@Nullable Integer dayOfWeekTextColor) {
    this.mDayOfWeekTextColor = dayOfWeekTextColor;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.dayOfWeekTextColor);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Zeroing the flags makes hasPendingBindings report false after a pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
