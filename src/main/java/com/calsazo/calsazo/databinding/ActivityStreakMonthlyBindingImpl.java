/*
 * Keeps the monthly streak screen in step with a StreakMonthlyViewModel: it reads the streak text,
 * selected-date text and selected-date visibility from three StateFlows into the views, and sends
 * clicks on the skip label and month arrows back to the view model. Setters and flow emissions
 * only set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those
 * bits and redoes just the affected work. The included toolbar binding is owned here, so
 * invalidation, pending checks, the lifecycle owner and execution are all passed on to it.
 */
package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.calsazo.calsazo.BR;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.premium.viewmodel.BillingViewModel;
import com.calsazo.calsazo.feature.todo.viewmodel.StreakMonthlyViewModel;
import com.calsazo.calsazo.generated.callback.OnClickListener;
import com.calsazo.calsazo.global.BindingAdapters;
import com.calsazo.calsazo.global.OnThrottleClickListenerKt;
import com.github.mikephil.charting.charts.BarChart;
import com.kizitonwose.calendar.core.CalendarMonth;
import com.kizitonwose.calendar.view.CalendarView;

import kotlinx.coroutines.flow.StateFlow;

public class ActivityStreakMonthlyBindingImpl extends ActivityStreakMonthlyBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // The root, slot 0, includes detail_page_toolbar_with_option, and that include's binding is
    // placed in slot 9.
    sIncludes.setIncludes(0,
        new String[] {"detail_page_toolbar_with_option"},
        new int[] {9},
        new int[] {R.layout.detail_page_toolbar_with_option});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.calendarView, 1);
    sViewsWithIds.put(R.id.current_streak_count_text_view, 2);
    sViewsWithIds.put(R.id.monthYearText, 3);
    sViewsWithIds.put(R.id.nextMonthButton, 4);
    sViewsWithIds.put(R.id.previousMonthButton, 5);
    sViewsWithIds.put(R.id.progress_habits_check_date_text_view, 6);
    sViewsWithIds.put(R.id.progress_habits_completed_barchart, 7);
    sViewsWithIds.put(R.id.streak_monthly_selected_date_text_view, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView10;

  // 1 skip, 2 previous month, 3 next month
  private final View.OnClickListener[] mCallbacks = new View.OnClickListener[4];

  /**
   * Bits: 0x1 vm changed, 0x2 billingVm changed, 0x4 full refresh, 0x8 an observed flow emitted.
   * The all-ones start is replaced by 0x4 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityStreakMonthlyBindingImpl(@NonNull View root) {
    // mapBindings walks the tree into 11 slots: 0 the root, 1 to 8 the views listed in
    // sViewsWithIds, 9 the included toolbar, and 10 a bound view not listed by id.
    this(root, mapBindings(null, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityStreakMonthlyBindingImpl(View root, Object[] bindings) {
    super(null
        , root
        , (CalendarView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (TextView) bindings[6]
        , (BarChart) bindings[7]
        , (TextView) bindings[8]
        , (DetailPageToolbarWithOptionBinding) bindings[9]);
    // Makes this binding the toolbar's container, so the toolbar's rebind requests are routed
    // through this one.
    setContainedBinding(this.toolbar);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Drops the tag that was only needed to find this view during mapping.
    this.mboundView0.setTag(null);
    this.mboundView10 = (TextView) bindings[10];
    this.mboundView10.setTag(null);
    // Slot 0 stays empty, so each listener's index equals the sourceId that
    // _internalCallbackOnClick switches on.
    for (int i = 1; i < 4; i++) {
      this.mCallbacks[i] = new OnClickListener(this, i);
    }
    setRootTag(root);
    // Forces the first pass: it sets the full-refresh bit and schedules executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing, so earlier bits collapse into 0x4; both masks in executeBindings
      // contain 0x4, so everything is redone.
      mDirtyFlags = 0x4L;
    }
    // The toolbar needs its own invalidation, because executeBindingsOn only runs it when it has
    // pending work.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending toolbar work counts as well, so anyone waiting for this binding to settle also waits
    // for the toolbar.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((StreakMonthlyViewModel) variable);
    }
    else if (BR.billingVm == variableId) {
      setBillingVm((BillingViewModel) variable);
    }
    else {
      // Ids that this layout does not declare are ignored and reported as not set.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable StreakMonthlyViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of the binding itself; the views are updated only when the requested rebind
    // runs.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setBillingVm(@Nullable BillingViewModel billingVm) {
    this.mBillingVm = billingVm;
    synchronized(this) {
      // 0x2 is in neither mask of executeBindings, so a new billingVm here leads only to the
      // toolbar being executed again.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.billingVm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The StateFlow registrations need a lifecycle owner to collect; passing it down gives the
    // toolbar's flows the same owner.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  // Local fields 0-2: vm.currentStreakDaysTextFlow, vm.selectedDateText, vm.isSelectedDateVisible (flag 0x8).
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A change in any of the three slots sets the same bit, and executeBindings then rereads all
    // three flows; other slots or property ids are ignored.
    if (localFieldId <= 2 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      // Returning true makes the base class schedule a rebind.
      return true;
    }
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId) {
    StreakMonthlyViewModel vm = mVm;
    // The view model is read when a click happens, so listeners attached once keep working after
    // setVm; with no view model the click does nothing.
    if (vm == null) {
      return;
    }
    // The arrows move relative to the first month shown in the calendar; if none is visible, arrow
    // clicks are dropped while skip still works.
    CalendarMonth month = this.calendarView.findFirstVisibleMonth();
    switch (sourceId) {
      case 1: vm.onSkipClick(); break;
      case 2: if (month != null) vm.onPreviousMonthClick(month); break;
      case 3: if (month != null) vm.onNextMonthClick(month); break;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Bits are taken and cleared under the lock, so a change during this pass sets fresh bits
      // and leads to another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    StreakMonthlyViewModel vm = mVm;
    // 0xd is vm changed, full refresh or a flow emission; for example 0x2 alone gives 0x2 & 0xd =
    // 0 and skips this block.
    if ((dirtyFlags & 0xdL) != 0) {
      // The current streak, and the picked day with its skip button.
      StateFlow<String> streak = vm != null ? vm.getCurrentStreakDaysTextFlow() : null;
      StateFlow<String> selectedDate = vm != null ? vm.getSelectedDateText() : null;
      StateFlow<Boolean> isSelectedDateVisible = vm != null ? vm.isSelectedDateVisible() : null;
      // Ties each flow to a local slot; a new flow replaces the previous one in that slot, and
      // null, as when vm is null, drops the registration.
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, streak);
      ViewDataBindingKtx.updateStateFlowRegistration(this, 1, selectedDate);
      ViewDataBindingKtx.updateStateFlowRegistration(this, 2, isSelectedDateVisible);
      // Values are read once per pass; later emissions return through onFieldChange.
      TextViewBindingAdapter.setText(this.currentStreakCountTextView, streak != null ? streak.getValue() : null);
      TextViewBindingAdapter.setText(this.streakMonthlySelectedDateTextView, selectedDate != null ? selectedDate.getValue() : null);
      // The skip label's visibility comes from the flow's Boolean, and null is passed when there
      // is no view model.
      BindingAdapters.setVisibilityFromBoolean(this.mboundView10, isSelectedDateVisible != null ? isSelectedDateVisible.getValue() : null);
    }
    // Listeners are attached only on a full refresh such as the constructor's, because the
    // callbacks look up mVm themselves.
    if ((dirtyFlags & 0x4L) != 0) {
      OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView10, mCallbacks[1]);
      OnThrottleClickListenerKt.setOnThrottleClickListener(this.previousMonthButton, mCallbacks[2]);
      OnThrottleClickListenerKt.setOnThrottleClickListener(this.nextMonthButton, mCallbacks[3]);
    }
    // Runs the toolbar's pending bindings after this binding's own work, within the same pass.
    executeBindingsOn(toolbar);
  }
}
