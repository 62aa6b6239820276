package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.calsazo.calsazo.BR;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.todo.viewmodel.OnNavigateToSettingsClickKt;
import com.calsazo.calsazo.generated.callback.OnClickListener;
import com.calsazo.calsazo.global.BindingAdapters;
import com.calsazo.calsazo.global.OnThrottleClickListenerKt;

import kotlinx.coroutines.flow.StateFlow;
import com.calsazo.calsazo.feature.premium.viewmodel.BillingViewModel;
import com.calsazo.calsazo.feature.todo.viewmodel.HabitProgressViewModel;
import com.calsazo.calsazo.feature.todo.viewmodel.TodoDetailViewModel;
import com.github.mikephil.charting.charts.LineChart;
import com.kizitonwose.calendar.view.CalendarView;

public class FragmentHabitProgressBindingImpl extends FragmentHabitProgressBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, slots 1-6 are these views, and slots 7 and 8 are the two text views read
    // in the constructor, making 9 slots in all.
    sViewsWithIds.put(R.id.calendarView, 1);
    sViewsWithIds.put(R.id.lineChart, 2);
    sViewsWithIds.put(R.id.monthYearText, 3);
    sViewsWithIds.put(R.id.nextMonthButton, 4);
    sViewsWithIds.put(R.id.previousMonthButton, 5);
    sViewsWithIds.put(R.id.progressBar, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  // 7 settings, 8 premium
  @NonNull
  private final TextView mboundView7;

  @NonNull
  private final TextView mboundView8;

  // 1 previous month, 2 next month, 3 settings, 4 premium
  private final View.OnClickListener[] mCallbacks = new View.OnClickListener[5];

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentHabitProgressBindingImpl(@NonNull View root) {
    this(root, mapBindings(null, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentHabitProgressBindingImpl(View root, Object[] bindings) {
    super(null
        , root
        , (CalendarView) bindings[1]
        , (LineChart) bindings[2]
        , (TextView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ProgressBar) bindings[6]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    // Callback ids 1-4 equal the case numbers in _internalCallbackOnClick; slot 0 stays empty.
    for (int i = 1; i < 5; i++) {
      this.mCallbacks[i] = new OnClickListener(this, i);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the only bit that attaches listeners, and it is also in the 0x1c mask, so
      // invalidateAll refreshes everything.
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
    // Three ids are accepted; any other id returns false.
    if (BR.billingVm == variableId) {
      setBillingVm((BillingViewModel) variable);
    }
    else if (BR.todoDetailVm == variableId) {
      setTodoDetailVm((TodoDetailViewModel) variable);
    }
    else if (BR.vm == variableId) {
      setVm((HabitProgressViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBillingVm(@Nullable BillingViewModel billingVm) {
    this.mBillingVm = billingVm;
    synchronized(this) {
      // 0x1 lies in neither mask in executeBindings, so this setter changes no view by itself.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.billingVm);
    super.requestRebind();
  }

  @Override
  public void setTodoDetailVm(@Nullable TodoDetailViewModel todoDetailVm) {
    this.mTodoDetailVm = todoDetailVm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.todoDetailVm);
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable HabitProgressViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      // 0x4 lies in 0x1c, so a new view model re-registers both flows and refreshes the bar and
      // the button.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  // Local fields 0 and 1: vm.endDateCheckCompletionRate and vm.isPremium (flag 0x10).
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A change in either registered flow sets 0x10, which reruns the progress block but not the
    // listener block.
    if (localFieldId <= 1 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId) {
    HabitProgressViewModel vm = mVm;
    TodoDetailViewModel todoDetailVm = mTodoDetailVm;
    switch (sourceId) {
      // Passes the month the calendar currently shows first, so paging starts from what is on
      // screen; with no view model the click is dropped.
      case 1: if (vm != null) vm.onPreviousMonthClick(this.calendarView.findFirstVisibleMonth()); break;
      case 2: if (vm != null) vm.onNextMonthClick(this.calendarView.findFirstVisibleMonth()); break;
      case 3: if (todoDetailVm != null) OnNavigateToSettingsClickKt.onNavigateToSettingsClick(todoDetailVm); break;
      case 4: if (todoDetailVm != null) todoDetailVm.onPremiumClick(); break;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HabitProgressViewModel vm = mVm;
    // 0x1c is 0x4 | 0x8 | 0x10, meaning a new vm, a full invalidation or a flow emission.
    if ((dirtyFlags & 0x1cL) != 0) {
      // The habit's completion rate to its end date; the premium button for a free user.
      StateFlow<Integer> rate = vm != null ? vm.getEndDateCheckCompletionRate() : null;
      StateFlow<Boolean> isPremium = vm != null ? vm.isPremium() : null;
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, rate);
      ViewDataBindingKtx.updateStateFlowRegistration(this, 1, isPremium);
      // With no view model the bar is set to 0; otherwise it takes the flow's current value, so 75
      // puts the bar at 75 of its maximum.
      this.progressBar.setProgress(rate != null ? rate.getValue() : 0);
      // Passes true only when a view model exists and isPremium holds false; every other case
      // passes false.
      BindingAdapters.setVisibilityFromBoolean(this.mboundView8, isPremium != null && !isPremium.getValue());
    }
    // Runs only for invalidateAll, including the constructor's call. Replacing a view model needs
    // no re-attachment because the callbacks read mVm and mTodoDetailVm when clicked.
    if ((dirtyFlags & 0x8L) != 0) {
      OnThrottleClickListenerKt.setOnThrottleClickListener(this.previousMonthButton, mCallbacks[1]);
      OnThrottleClickListenerKt.setOnThrottleClickListener(this.nextMonthButton, mCallbacks[2]);
      OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView7, mCallbacks[3]);
      OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView8, mCallbacks[4]);
    }
  }
}
