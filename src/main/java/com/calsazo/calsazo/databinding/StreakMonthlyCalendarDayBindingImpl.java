/*
 * Binds one day cell of the monthly streak calendar. Setters store a date, day, selection flag,
 * streak status and view model. Each setter marks its own bit in mDirtyFlags and requests a
 * rebind. executeBindings later writes the date, status and selection into the day text view and
 * its background frame. The streak cut-off image is found by its id and handed to the base class,
 * while mapBindings places the other three views through their layout tags. All flag reads and
 * writes happen under the instance lock, so a setter on one thread and a rebind on another see the
 * same flag word.
 */
package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.BR;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.todo.view.StreakCalendarBindingAdaptersKt;
import com.calsazo.calsazo.feature.todo.viewmodel.StreakMonthlyViewModel;
import com.calsazo.domain.feature.todo.model.StreakStatus;
import com.kizitonwose.calendar.core.CalendarDay;

import java.time.LocalDate;

public class StreakMonthlyCalendarDayBindingImpl extends StreakMonthlyCalendarDayBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps this id to slot 1 of the array mapBindings builds; the constructor casts that slot to
    // ImageView and passes it to the base class.
    sViewsWithIds.put(R.id.streak_cut_off_image_view, 1);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final FrameLayout mboundView3;

  /**
   * Bits 0x1 to 0x10 track date, day, selected, status and vm in that order, and 0x20 is the bit
   * invalidateAll sets; any nonzero value means a rebind is pending.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public StreakMonthlyCalendarDayBindingImpl(@NonNull View root) {
    // Four slots: 0 is the root layout, 1 the cut-off image, 2 the day text and 3 the background
    // frame, matching the casts below.
    this(root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
  }

  private StreakMonthlyCalendarDayBindingImpl(View root, Object[] bindings) {
    super(null
        , root
        , 0
        , (ImageView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // These views are placed by mapBindings through their tags, and each tag is cleared once the
    // view is held in a field.
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (FrameLayout) bindings[3];
    this.mboundView3.setTag(null);
    // Stores this binding on the root so it can be fetched from the view later; invalidateAll then
    // schedules the first full bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This replaces the flags rather than ORing into them. executeBindings applies every value
      // whichever bit is set, so one nonzero bit is enough to force a full rebind.
      mDirtyFlags = 0x20L;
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
    // Dispatches by BR id. An id not listed here returns false, so the caller learns this layout
    // has no such variable. A value of the wrong type fails its cast with ClassCastException.
    if (BR.date == variableId) {
      setDate((LocalDate) variable);
    }
    else if (BR.vm == variableId) {
      setVm((StreakMonthlyViewModel) variable);
    }
    else if (BR.day == variableId) {
      setDay((CalendarDay) variable);
    }
    else if (BR.selected == variableId) {
      setSelected((Boolean) variable);
    }
    else if (BR.status == variableId) {
      setStatus((StreakStatus) variable);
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
      // Only the date and vm setters also notify property listeners; all five mark their own dirty
      // bit and request a rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.date);
    super.requestRebind();
  }

  @Override
  public void setDay(@Nullable CalendarDay day) {
    this.mDay = day;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setSelected(@Nullable Boolean selected) {
    this.mSelected = selected;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  @Override
  public void setStatus(@Nullable StreakStatus status) {
    this.mStatus = status;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable StreakMonthlyViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the fields are read, so a setter that runs during this pass
      // sets its bit again and gets another rebind instead of being lost.
      mDirtyFlags = 0;
    }
    // The day's number, colored when the day is in a streak.
    if (mDate != null) {
      StreakCalendarBindingAdaptersKt.bindDayText(this.mboundView2, mDate);
    }
    // With a null status, the text color and background are left as they were.
    if (mStatus != null) {
      StreakCalendarBindingAdaptersKt.bindTextColor(this.mboundView2, mStatus);
      // The unboxed selection is passed here so the background can reflect it; safeUnbox turns a
      // null selection into false.
      StreakCalendarBindingAdaptersKt.bindStreakBackground(this.mboundView3, mStatus, null, 3, 12, safeUnbox(mSelected), null);
    }
    // This runs on every pass, even with no date or status, so a null selection clears the text
    // view's selected state.
    this.mboundView2.setSelected(safeUnbox(mSelected));
  }
}
