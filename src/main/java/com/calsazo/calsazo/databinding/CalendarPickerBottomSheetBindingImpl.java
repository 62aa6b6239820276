/*
 * Binds the calendar picker sheet layout. The constructor puts the root, the calendar, two card
 * buttons and two text views into fields, and gives three more text views click listeners that
 * forward to a CalendarPickerViewModel. A bit mask records what changed: 0x1 is mainColor, 0x2 is
 * viewModel and 0x4 is a full invalidation. Setters mark their bit and request a rebind.
 * executeBindings clears the mask and attaches throttled click listeners only when 0x4 was set.
 * Clicks read the view model at click time, so one set after the listeners are attached still
 * receives clicks.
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
import com.calsazo.calsazo.generated.callback.OnClickListener;
import com.calsazo.calsazo.global.OnThrottleClickListenerKt;
import com.calsazo.calsazo.global.viewmodel.CalendarPickerViewModel;
import com.google.android.material.card.MaterialCardView;
import com.kizitonwose.calendar.view.CalendarView;

public class CalendarPickerBottomSheetBindingImpl extends CalendarPickerBottomSheetBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Layout ids map to slots 1 to 5 of the bindings array, which the superclass constructor casts
    // in that order; slots 0 and 6 to 8 are not keyed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.calendarView, 1);
    sViewsWithIds.put(R.id.cancelButton, 2);
    sViewsWithIds.put(R.id.monthYearText, 3);
    sViewsWithIds.put(R.id.moveButton, 4);
    sViewsWithIds.put(R.id.titleText, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  // 6 close, 7 previous month, 8 next month
  @NonNull
  private final TextView[] mboundViews = new TextView[9];

  private final View.OnClickListener[] mCallbacks = new View.OnClickListener[9];

  /**
   * Every bit starts set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll narrows the mask to 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public CalendarPickerBottomSheetBindingImpl(@NonNull View root) {
    this(root, mapBindings(null, root, 9, sIncludes, sViewsWithIds));
  }

  private CalendarPickerBottomSheetBindingImpl(View root, Object[] bindings) {
    super(null
        , root
        , 0
        , (CalendarView) bindings[1]
        , (MaterialCardView) bindings[2]
        , (TextView) bindings[3]
        , (MaterialCardView) bindings[4]
        , (TextView) bindings[5]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slots 6 to 8 each get an OnClickListener carrying the slot number as its source id, and
    // _internalCallbackOnClick switches on that id; the bounds must stay within the arrays' size
    // of 9.
    for (int i = 6; i < 9; i++) {
      this.mboundViews[i] = (TextView) bindings[i];
      this.mboundViews[i].setTag(null);
      this.mCallbacks[i] = new OnClickListener(this, i);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This replaces the mask instead of OR-ing into it, so any pending setter bits are dropped
      // and only the 0x4 invalidation bit remains.
      mDirtyFlags = 0x4L;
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
    // Only the mainColor and viewModel ids are accepted; a value of the wrong type for either id
    // fails its cast with a ClassCastException.
    boolean variableSet = true;
    if (BR.mainColor == variableId) {
      setMainColor((Integer) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((CalendarPickerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMainColor(@Nullable Integer mainColor) {
    this.mMainColor = mainColor;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.mainColor);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable CalendarPickerViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing the mask under the lock means a setter that runs during binding marks
      // a fresh pass and is not lost.
      mDirtyFlags = 0;
    }
    // Listeners are attached only after a full invalidation. For example, the constructor sets 0x4
    // and attaches them once, while a later setViewModel sets only 0x2 and rebinds without
    // re-attaching them.
    if ((dirtyFlags & 0x4L) != 0) {
      for (int i = 6; i < 9; i++) {
        OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundViews[i], mCallbacks[i]);
      }
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId) {
    // A local copy keeps the null check and the call on the same reference even if the field is
    // replaced during the click.
    CalendarPickerViewModel viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    switch (sourceId) {
      case 6: viewModel.onCloseClick(); break;
      // Both month buttons pass the calendar's first visible month, so the view model works from
      // what is on screen, not from its own record of the month.
      case 7: viewModel.onPreviousMonthClick(this.calendarView.findFirstVisibleMonth()); break;
      case 8: viewModel.onNextMonthClick(this.calendarView.findFirstVisibleMonth()); break;
    }
  }
}
