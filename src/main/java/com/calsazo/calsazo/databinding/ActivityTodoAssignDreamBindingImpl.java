package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.calsazo.calsazo.BR;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.unassigned.viewmodel.AssignTodoViewModel;
import com.calsazo.calsazo.generated.callback.OnClickListener;
import com.calsazo.calsazo.global.OnThrottleClickListenerKt;

import kotlinx.coroutines.flow.StateFlow;

public class ActivityTodoAssignDreamBindingImpl extends ActivityTodoAssignDreamBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Index 0, the root, holds one include: the toolbar layout, placed at binding slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"detail_page_toolbar"},
        new int[] {2},
        new int[] {R.layout.detail_page_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 1);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView3;

  private final View.OnClickListener mCallback1;

  /**
   * Bit 0x1 marks a new view model and 0x2 a full invalidation; the all-ones start value is
   * replaced by the constructor's invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityTodoAssignDreamBindingImpl(@NonNull View root) {
    // The 4 slots are the root (0), recyclerView (1), the toolbar include (2) and the save
    // TextView (3).
    this(root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityTodoAssignDreamBindingImpl(View root, Object[] bindings) {
    super(null
        , root
        , 1
        , (RecyclerView) bindings[1]
        , (DetailPageToolbarBinding) bindings[2]);
    setContainedBinding(this.toolbar);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    // Clicks on this listener come back to _internalCallbackOnClick with source id 1.
    this.mCallback1 = new OnClickListener(this, 1);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment replaces pending bits; 0x2 alone passes both masks in executeBindings, so
      // everything rebinds.
      mDirtyFlags = 0x2L;
    }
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
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((AssignTodoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AssignTodoViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Example: a new model sets 0x1. That passes the 0x7 mask, so the flow is re-registered, but
      // not the 0x2 mask, so the click listener is not reattached.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar gets the same owner so its lifecycle-aware bindings are observed too.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  // Local field 0 is viewModel.isSaveButtonEnabled (flag 0x4).
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId) {
    // sourceId is ignored because there is only one click callback; before a model is set, a click
    // does nothing.
    AssignTodoViewModel viewModel = mViewModel;
    if (viewModel != null) {
      viewModel.onSaveClick();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AssignTodoViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x7L) != 0) {
      // Save is enabled once a todo is picked.
      StateFlow<Boolean> enabled = viewModel != null ? viewModel.isSaveButtonEnabled() : null;
      // Registers the flow as local field 0, replacing any earlier one. Collecting it needs the
      // lifecycle owner given to setLifecycleOwner.
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, enabled);
      // A null flow or null value unboxes to false, so the button starts disabled.
      this.mboundView3.setEnabled(safeUnbox(enabled != null ? enabled.getValue() : null));
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // Done only on a full invalidation, since mCallback1 never changes.
      OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView3, mCallback1);
    }
    // Runs after this layout's own updates, so the toolbar binds in the same pass.
    executeBindingsOn(toolbar);
  }
}
