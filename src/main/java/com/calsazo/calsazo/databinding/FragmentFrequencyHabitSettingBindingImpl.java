package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsazo.calsazo.BR;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.todo.viewmodel.TodoDetailViewModel;
import com.calsazo.calsazo.generated.callback.OnClickListener;
import com.calsazo.calsazo.global.BindingAdapters;
import com.calsazo.calsazo.global.OnThrottleClickListenerKt;
import com.calsazo.domain.feature.todo.model.Todo;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlinx.coroutines.flow.StateFlow;
import com.google.android.material.textfield.TextInputEditText;

public class FragmentFrequencyHabitSettingBindingImpl extends FragmentFrequencyHabitSettingBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root and
    // slots 10-16 hold the text views read in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.add_reminder_button, 1);
    sViewsWithIds.put(R.id.habit_form_button, 2);
    sViewsWithIds.put(R.id.habit_layout, 3);
    sViewsWithIds.put(R.id.habit_page_accomplished_overlay, 4);
    sViewsWithIds.put(R.id.habit_page_description_edittext, 5);
    sViewsWithIds.put(R.id.habit_page_description_underline, 6);
    sViewsWithIds.put(R.id.habit_page_dream_text, 7);
    sViewsWithIds.put(R.id.habit_page_reminder_recycler_view, 8);
    sViewsWithIds.put(R.id.linearLayout2, 9);
  }

  @NonNull
  private final LinearLayout mboundView0;

  // 10 the dream's name, 11 note, 12 color, 13 end date, 14 times a day, 15 save, 16 delete
  @NonNull
  private final TextView[] mboundViews = new TextView[17];

  // 1 add reminder, 2 finish, 7 dream, then 11-16 as the views above
  private final View.OnClickListener[] mCallbacks = new View.OnClickListener[17];

  /**
   * Starts with every bit set, so a bind is pending from construction; the constructor's
   * invalidateAll then narrows it to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentFrequencyHabitSettingBindingImpl(@NonNull View root) {
    // 17 is the largest slot index plus one, covering slots 0-16.
    this(root, mapBindings(null, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentFrequencyHabitSettingBindingImpl(View root, Object[] bindings) {
    super(null
        , root
        , (LinearLayout) bindings[1]
        , (TextView) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (FrameLayout) bindings[4]
        , (TextInputEditText) bindings[5]
        , (FrameLayout) bindings[6]
        , (LinearLayout) bindings[7]
        , (RecyclerView) bindings[8]
        , (LinearLayout) bindings[9]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Each text view in slots 10-16 gets a callback whose id equals its slot, so
    // _internalCallbackOnClick can switch on the same number.
    for (int i = 10; i < 17; i++) {
      this.mboundViews[i] = (TextView) bindings[i];
      this.mboundViews[i].setTag(null);
      this.mCallbacks[i] = new OnClickListener(this, i);
    }
    // Ids 1, 2 and 7 are the add-reminder, form and dream views from the id map; slots 3-6, 8 and
    // 9 get no callback.
    this.mCallbacks[1] = new OnClickListener(this, 1);
    this.mCallbacks[2] = new OnClickListener(this, 2);
    this.mCallbacks[7] = new OnClickListener(this, 7);
    setRootTag(root);
    // Comes last so that every field above is set before executeBindings can read it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces rather than ORs the flags. 0x2 lies in both masks tested in executeBindings, so a
      // full rebind refreshes the text and the listeners.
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
    // Only BR.vm is accepted; any other id returns false and leaves the binding unchanged.
    if (BR.vm == variableId) {
      setVm((TodoDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable TodoDetailViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      // 0x1 lies in both masks, so a new view model rebinds the text and re-attaches the
      // listeners.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  // Local fields 0-2: vm.todo, vm.frequencyPerDay, vm.parentGoalDescription; any change rebinds them all (flag 0x4).
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A slot above 2 or a nonzero fieldId is ignored and returns false; returning true asks the
    // runtime to schedule a rebind. Flag 0x4 is only in the 0x7 mask, so emissions refresh the
    // text but leave the listeners alone.
    if (localFieldId <= 2 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId) {
    // The view model is read at click time, so listeners attached earlier reach a view model set
    // later; clicks before setVm do nothing.
    TodoDetailViewModel vm = mVm;
    if (vm == null) {
      return;
    }
    // Source ids that match no case, such as 10, are ignored.
    switch (sourceId) {
      case 1: vm.onAddReminderClick(); break;
      case 2: vm.onAccomplishButtonClick(); break;
      case 7: vm.onDreamButtonClick(); break;
      case 11: vm.onNoteButtonClick(); break;
      case 12: vm.onColorClick(); break;
      case 13: vm.onEndDateClick(); break;
      case 14: vm.onFrequencyPerDayButtonClick(); break;
      case 15: vm.onSaveButtonClick(); break;
      case 16: vm.onDeleteButtonClick(); break;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means a flag set while this method runs is kept for the next pass
      // instead of being lost.
      mDirtyFlags = 0;
    }
    TodoDetailViewModel vm = mVm;
    // With no view model neither block runs, so the views keep what they last showed and no
    // listeners are attached.
    if (vm != null && (dirtyFlags & 0x7L) != 0) {
      StateFlow<Todo> todoFlow = vm.getTodo();
      // Registration ties slots 0-2 to these flows, so their emissions reach onFieldChange and set
      // 0x4.
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, todoFlow);
      ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vm.getFrequencyPerDay());
      ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vm.getParentGoalDescription());
      Todo todo = todoFlow.getValue();
      TextViewBindingAdapter.setText(this.habitPageDescriptionEdittext, todo != null ? todo.getDescription() : null);
      BindingAdapters.setVisibilityFromBoolean(this.habitPageAccomplishedOverlay, todo != null && todo.isAccomplished());
      TextViewBindingAdapter.setText(this.mboundViews[10], vm.getParentGoalDescription().getValue());
      TextViewBindingAdapter.setText(this.mboundViews[14], todo != null ? vm.getFrequencyPerDay().getValue() + " " + getRoot().getContext().getString(R.string.todo_times_a_day) : null);
    }
    if (vm != null && (dirtyFlags & 0x3L) != 0) {
      OnThrottleClickListenerKt.setOnThrottleClickListener(this.addReminderButton, mCallbacks[1]);
      OnThrottleClickListenerKt.setOnThrottleClickListener(this.habitFormButton, mCallbacks[2]);
      OnThrottleClickListenerKt.setOnThrottleClickListener(this.habitPageDreamText, mCallbacks[7]);
      for (int i = 11; i < 17; i++) {
        OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundViews[i], mCallbacks[i]);
      }
      // The typed title goes to the view model; the title this binding sets is not sent back.
      TextViewBindingAdapter.setTextWatcher(this.habitPageDescriptionEdittext, null, (s, start, before, count) -> {
        // mVm is read on each edit, so the watcher follows a view model that was replaced after
        // the watcher was attached.
        TodoDetailViewModel viewModel = mVm;
        Todo todo = viewModel != null ? viewModel.getTodo().getValue() : null;
        if (todo != null && !s.toString().equals(todo.getDescription())) {
          viewModel.onDescriptionChanged(s);
        }
      }, null, null);
    }
  }
}
