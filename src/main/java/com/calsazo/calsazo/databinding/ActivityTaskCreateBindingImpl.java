package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.BR;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.generated.callback.OnClickListener;
import com.calsazo.calsazo.global.OnThrottleClickListenerKt;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.calsazo.calsazo.feature.todo.viewmodel.TodoCreateViewModel;
import com.google.android.material.textfield.TextInputEditText;

public class ActivityTaskCreateBindingImpl extends ActivityTaskCreateBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts; only three views are reached by id.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.task_layout, 1);
    sViewsWithIds.put(R.id.task_page_description_edittext, 2);
    sViewsWithIds.put(R.id.task_page_description_underline, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView4;

  /**
   * Save callback, source id 1, attached to mboundView4.
   */
  private final View.OnClickListener mCallback1;

  // 2 due date, 3 reminder
  @NonNull
  private final TextView mboundView5;

  @NonNull
  private final TextView mboundView6;

  private final View.OnClickListener mCallback2;

  private final View.OnClickListener mCallback3;

  /**
   * Bits: 0x1 view model changed, 0x2 full refresh; the constructor's invalidateAll replaces the
   * all-ones start with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityTaskCreateBindingImpl(@NonNull View root) {
    // Seven slots: 0 the root, 1 to 3 the views with ids, 4 to 6 the three bound labels without
    // ids.
    this(root, mapBindings(null, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityTaskCreateBindingImpl(View root, Object[] bindings) {
    // Passes 0 as the local field count, since nothing observable is registered here.
    super(null
        , root
        , 0
        , (LinearLayout) bindings[1]
        , (TextInputEditText) bindings[2]
        , (View) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    this.mCallback1 = new OnClickListener(this, 1);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mCallback2 = new OnClickListener(this, 2);
    this.mCallback3 = new OnClickListener(this, 3);
    // Schedules the first executeBindings, which attaches the listeners even before a view model
    // is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    if (BR.viewModel == variableId) {
      setViewModel((TodoCreateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TodoCreateViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: with zero local fields nothing is observed, so no field change can call for a
    // rebind.
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId) {
    // The view model is read at click time, and a click without one is ignored.
    TodoCreateViewModel vm = mViewModel;
    if (vm == null) {
      return;
    }
    switch (sourceId) {
      // Case numbers match the ids given to mCallback1 to mCallback3 in the constructor.
      case 1: vm.onSaveButtonClick(); break;
      case 2: vm.onDueDateButtonClick(); break;
      case 3: vm.onReminderButtonClick(); break;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Snapshot and clear under the lock, so changes during the pass set fresh bits.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Either bit redoes the whole block, so setViewModel reattaches the same three callbacks and
    // replaces the text watcher; the adapter removes the watcher it added before, so watchers do
    // not pile up.
    if ((dirtyFlags & 0x3L) != 0) {
      OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView4, mCallback1);
      OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView5, mCallback2);
      OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView6, mCallback3);
      // The title goes to the view model as it is typed.
      TextViewBindingAdapter.setTextWatcher(this.taskPageDescriptionEdittext, null, (s, start, before, count) -> {
        // Read when the text changes, so the current view model gets each edit; with none set,
        // edits are dropped.
        TodoCreateViewModel vm = mViewModel;
        if (vm != null) {
          vm.onDescriptionChanged(s);
        }
      }, null, null);
    }
  }
}
