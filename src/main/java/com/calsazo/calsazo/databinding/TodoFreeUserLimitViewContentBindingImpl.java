package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.calsazo.calsazo.BR;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.todo.viewmodel.TodoViewModel;
import com.calsazo.calsazo.feature.premium.viewmodel.BillingViewModel;
import com.calsazo.calsazo.feature.todo.model.SelectedDate;
import com.calsazo.calsazo.generated.callback.OnClickListener;
import com.calsazo.calsazo.global.BindingAdapters;
import com.calsazo.calsazo.global.OnThrottleClickListenerKt;

import kotlinx.coroutines.flow.StateFlow;

public class TodoFreeUserLimitViewContentBindingImpl extends TodoFreeUserLimitViewContentBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no id map, both slots of the mapBindings array come from the layout's own binding tags:
    // slot 0 is the root and slot 1 the text view.
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  /**
   * Created once in the constructor with source id 1; clicks come back through
   * _internalCallbackOnClick.
   */
  private final View.OnClickListener mCallback1;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public TodoFreeUserLimitViewContentBindingImpl(@NonNull View root) {
    this(root, mapBindings(null, root, 2, sIncludes, sViewsWithIds));
  }

  private TodoFreeUserLimitViewContentBindingImpl(View root, Object[] bindings) {
    super(null
        , root
        , 2);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mCallback1 = new OnClickListener(this, 1);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  public void setVm(@Nullable TodoViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setBillingVm(@Nullable BillingViewModel billingVm) {
    // Only stores the reference: no dirty bit is set and no rebind is requested, so changing it
    // alone does not refresh the views.
    this.mBillingVm = billingVm;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.vm == variableId) {
      setVm((TodoViewModel) variable);
      return true;
    }
    if (BR.billingVm == variableId) {
      setBillingVm((BillingViewModel) variable);
      return true;
    }
    return false;
  }

  // Local fields 0 and 1: vm.selectedDate and vm.isPremium (flag 0x4).
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A new value on either observed flow sets bit 0x4; returning true lets the base class
    // schedule a rebind.
    if (localFieldId <= 1 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId) {
    // Reads mVm at click time, so a click with no vm set does nothing and a replaced vm receives
    // later clicks.
    TodoViewModel vm = mVm;
    if (vm != null) {
      vm.onClickSubscription();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TodoViewModel vm = mVm;
    StateFlow<SelectedDate> selectedDate = vm != null ? vm.getSelectedDate() : null;
    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, selectedDate);
    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vm != null ? vm.isPremium() : null);
    // Shown to a free user on a day past the free limit; its text opens the subscription.
    BindingAdapters.setVisibilityFromBoolean(this.mboundView0, selectedDate != null && TodoViewModel.Companion.isOverFreeLimit(selectedDate.getValue().getCurrentDate()));
    // Bit 0x1 is set only by invalidateAll, so the listener is attached on the first pass after
    // construction and not on passes caused by setVm or flow changes; for example, flags 0x3
    // attach it, flags 0x4 do not.
    if ((dirtyFlags & 0x1L) != 0) {
      OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView1, mCallback1);
    }
  }
}
