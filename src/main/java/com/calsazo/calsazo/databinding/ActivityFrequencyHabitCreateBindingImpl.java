package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.calsazo.calsazo.BR;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.generated.callback.OnClickListener;
import com.calsazo.calsazo.global.OnThrottleClickListenerKt;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.calsazo.calsazo.feature.todo.viewmodel.TodoCreateViewModel;

import kotlinx.coroutines.flow.StateFlow;
import com.google.android.material.textfield.TextInputEditText;

/**
 * As OnClickListener.Listener, this class receives every click from the listeners it creates,
 * tagged with the source id each was built with.
 */
public class ActivityFrequencyHabitCreateBindingImpl extends ActivityFrequencyHabitCreateBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Puts the id'd views in slots 1-7 of the bindings array handed to the superclass; mapBindings
    // fills slots 0 and 8-16 without an entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.habit_layout, 1);
    sViewsWithIds.put(R.id.habit_page_back_button, 2);
    sViewsWithIds.put(R.id.habit_page_description_edittext, 3);
    sViewsWithIds.put(R.id.habit_page_description_underline, 4);
    sViewsWithIds.put(R.id.habit_page_reminder_recycler_view, 5);
    sViewsWithIds.put(R.id.habit_page_toolbar, 6);
    sViewsWithIds.put(R.id.linearLayout2, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView8;

  /**
   * Listener for the view in slot 8, reporting source id 1, which leads to onSaveButtonClick.
   */
  private final View.OnClickListener mCallback1;

  // 9-15 one to seven times a week, 16 reminder
  @NonNull
  private final TextView[] mboundViews = new TextView[17];

  /**
   * Indexed like mboundViews: entry i reports source id i, so ids 9-16 never clash with
   * mCallback1's id 1.
   */
  private final View.OnClickListener[] mCallbacks = new View.OnClickListener[17];

  /**
   * All bits set until the constructor's invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityFrequencyHabitCreateBindingImpl(@NonNull View root) {
    // 17 is the bindings array size, slots 0 to 16.
    this(root, mapBindings(null, root, 17, sIncludes, sViewsWithIds));
  }

  private ActivityFrequencyHabitCreateBindingImpl(View root, Object[] bindings) {
    super(null
        , root
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[2]
        , (TextInputEditText) bindings[3]
        , (FrameLayout) bindings[4]
        , (RecyclerView) bindings[5]
        , (ConstraintLayout) bindings[6]
        , (LinearLayout) bindings[7]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    setRootTag(root);
    this.mCallback1 = new OnClickListener(this, 1);
    // Each view in slots 9-16 gets a listener whose source id equals its slot, which the id
    // arithmetic in _internalCallbackOnClick relies on.
    for (int i = 9; i <= 16; i++) {
      this.mboundViews[i] = (TextView) bindings[i];
      this.mboundViews[i].setTag(null);
      this.mCallbacks[i] = new OnClickListener(this, i);
    }
    // Schedules the first pass, which attaches the listeners and the watcher even before any model
    // is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing; 0x2 is inside both the 0x7 and 0x3 masks, so a full rebind runs
      // both blocks.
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
    // Only BR.vm is known; for any other id nothing is stored and false is returned.
    if (BR.vm == variableId) {
      setVm((TodoCreateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable TodoCreateViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      // 0x1 reruns both blocks, so the flow is registered again against the new model and the
      // listeners are attached again.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  // Local field 0 is getFrequencyPerWeek (flag 0x4).
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning true makes the framework schedule a rebind; any other slot or field id is ignored.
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
    // The view model is read at click time, and a click without one is ignored.
    TodoCreateViewModel vm = mVm;
    if (vm == null) {
      return;
    }
    if (sourceId == 1) {
      vm.onSaveButtonClick();
    } else if (sourceId == 16) {
      vm.onReminderButtonClick();
    } else {
      // Sources 9-15 become counts 1-7; for example, the view in slot 11 reports 11 and passes 3.
      vm.onFrequencyPerWeekDayClick(sourceId - 8);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the bits under the lock means a change that arrives while views update
      // sets a new bit for the next pass and is not lost.
      mDirtyFlags = 0;
    }
    TodoCreateViewModel model = mVm;
    if ((dirtyFlags & 0x7L) != 0) {
      // The picked ones in the primary color, the others inactive.
      StateFlow<Integer> selection = model != null ? model.getFrequencyPerWeek() : null;
      // A null flow, as when the model is null, drops the earlier subscription in slot 0.
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, selection);
      for (int i = 9; i <= 15; i++) {
        // With a value of 3, only i = 11 matches, so the third chip is selected; with no model,
        // all seven stay unselected.
        boolean selected = selection != null && selection.getValue() == i - 8;
        this.mboundViews[i].setSelected(selected);
        this.mboundViews[i].setTextColor(getColorFromResource(this.mboundViews[i], selected ? R.color.primary500 : R.color.textInactive));
      }
    }
    // Mask 0x3 leaves out 0x4, so a frequency emission only recolors the chips and does not attach
    // listeners again.
    if ((dirtyFlags & 0x3L) != 0) {
      OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView8, mCallback1);
      for (int i = 9; i <= 16; i++) {
        OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundViews[i], mCallbacks[i]);
      }
      // The title goes to the view model as it is typed.
      TextViewBindingAdapter.setTextWatcher(this.habitPageDescriptionEdittext, null, (s, start, before, count) -> {
        TodoCreateViewModel vm = mVm;
        if (vm != null) {
          vm.onDescriptionChanged(s);
        }
      }, null, null);
    }
  }
}
