/*
 * Binds one day cell of the weekly streak calendar. Setters store the date, selection and streak
 * status, mark a bit in mDirtyFlags under the instance lock and request a rebind. executeBindings
 * then writes the weekday name, day number, text color, background and selected state into four
 * views. No view is looked up by id; mapBindings places all four through their layout tags.
 */
package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.BR;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.todo.view.StreakCalendarBindingAdaptersKt;
import com.calsazo.domain.feature.todo.model.StreakStatus;

import java.time.LocalDate;

public class StreakWeeklyCalendarDayBindingImpl extends StreakWeeklyCalendarDayBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Both are null: there are no included layouts and no views looked up by id, so every slot in
    // the bindings array comes from layout tags.
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final FrameLayout mboundView3;

  /**
   * Bits 0x1, 0x2 and 0x4 mark date, selected and streak status, and invalidateAll sets 0x8; any
   * nonzero value counts as pending.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public StreakWeeklyCalendarDayBindingImpl(@NonNull View root) {
    // Slot 0 is the root layout, 1 the weekday text, 2 the day number and 3 the background frame.
    this(root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
  }

  private StreakWeeklyCalendarDayBindingImpl(View root, Object[] bindings) {
    super(null
        , root
        , 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (FrameLayout) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A bit outside the three variable bits is enough, since executeBindings reapplies every
      // value on each pass.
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
    // Only date is reachable by id here; selection and streak status are set through their typed
    // setters, and any other id returns false.
    if (BR.date == variableId) {
      setDate((LocalDate) variable);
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
    // Only the date setter notifies property listeners; the other two just mark their bit and
    // rebind.
    notifyPropertyChanged(BR.date);
    super.requestRebind();
  }

  @Override
  public void setSelected(@Nullable Boolean selected) {
    this.mSelected = selected;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setStreakStatus(@Nullable StreakStatus streakStatus) {
    this.mStreakStatus = streakStatus;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared first, so a setter that runs during the pass marks its bit again and
      // schedules another rebind.
      mDirtyFlags = 0;
    }
    // The weekday over the day's number, colored when the day is in a streak.
    if (mDate != null) {
      this.mboundView1.setText(StreakCalendarBindingAdaptersKt.formatShortDayOfWeek(mDate.getDayOfWeek()));
      StreakCalendarBindingAdaptersKt.bindDayText(this.mboundView2, mDate);
    }
    if (mStreakStatus != null) {
      StreakCalendarBindingAdaptersKt.bindTextColor(this.mboundView2, mStreakStatus);
      // The selection flag is fixed at false here, so the background ignores mSelected; selection
      // reaches only the day text below.
      StreakCalendarBindingAdaptersKt.bindStreakBackground(this.mboundView3, mStreakStatus, null, 3, 12, false, null);
    }
    // safeUnbox maps a null selection to false, and this line runs every pass even when date and
    // status are null.
    this.mboundView2.setSelected(safeUnbox(mSelected));
  }
}
