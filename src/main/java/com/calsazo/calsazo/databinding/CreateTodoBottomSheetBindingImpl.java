package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calsazo.calsazo.BR;
import com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoViewModel;
import com.calsazo.calsazo.generated.callback.OnClickListener;
import com.calsazo.calsazo.global.BindingAdapters;
import com.calsazo.calsazo.global.OnThrottleClickListenerKt;
import com.calsazo.domain.feature.todo.enums.RoutineType;
import com.calsazo.domain.feature.todo.model.Todo;

import kotlinx.coroutines.flow.StateFlow;

public class CreateTodoBottomSheetBindingImpl extends CreateTodoBottomSheetBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  // 1 the name field, 2 task, 3 habit, 4 due date, 5 repeat, 6 task reminder, 7 habit reminder, 8 color, 9 save
  @NonNull
  private final EditText mboundView1;

  /**
   * Sized 10 so slot numbers index directly; entries 0 and 1 stay null because those slots are the
   * root and the EditText.
   */
  @NonNull
  private final TextView[] mboundViews = new TextView[10];

  /**
   * mCallbacks[i] carries slot i as its source id back to _internalCallbackOnClick.
   */
  private final View.OnClickListener[] mCallbacks = new View.OnClickListener[10];

  private long mDirtyFlags = 0xffffffffffffffffL;

  public CreateTodoBottomSheetBindingImpl(@NonNull View root) {
    // 10 slots: the root, the EditText and eight TextViews. sViewsWithIds is null because no view
    // is mapped by id.
    this(root, mapBindings(null, root, 10, sIncludes, sViewsWithIds));
  }

  private CreateTodoBottomSheetBindingImpl(View root, Object[] bindings) {
    super(null
        , root
        , 2);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (EditText) bindings[1];
    this.mboundView1.setTag(null);
    for (int i = 2; i < 10; i++) {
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
      // Only 0x8 is set, not every bit. 0x8 is inside every mask that executeBindings tests (0xd,
      // 0xe and 0x8), so a full invalidation still refreshes everything.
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
    if (BR.viewModel == variableId) {
      setViewModel((CreateTodoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CreateTodoViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x4 is in both 0xd and 0xe, so a new view model re-registers both flows and refreshes
      // their views. The listeners are not reinstalled because they read mViewModel at click time.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  // Local field 0 is viewModel.todo (flag 0x1), 1 is viewModel.taskDueDateText (flag 0x2).
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only fieldId 0 and local fields 0 and 1 are handled; anything else is reported as unhandled.
    if (fieldId != 0 || localFieldId > 1) {
      return false;
    }
    synchronized(this) {
      // Local field 1 sets 1L << 1 = 0x2, which only the 0xe block tests; local field 0 sets 0x1,
      // which only the 0xd block tests.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId) {
    // The model is read at click time, so a click before setViewModel does nothing.
    CreateTodoViewModel vm = mViewModel;
    if (vm == null) {
      return;
    }
    // Slots 0 and 1 never get a callback, so there is no case for them, and an unknown id falls
    // through silently.
    switch (sourceId) {
      case 2: vm.onRoutineTypeSelected(RoutineType.TASK); break;
      case 3: vm.onRoutineTypeSelected(RoutineType.DAYS); break;
      case 4: vm.onEditTaskDueDateClick(); break;
      case 5: vm.onEditHabitRepeatClick(); break;
      case 6: vm.onTaskReminderClick(); break;
      case 7: vm.onHabitReminderClick(); break;
      case 8: vm.onColorClick(); break;
      case 9: vm.onSaveClick(); break;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are snapshotted and cleared under the lock, so any flag set during this pass
      // triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CreateTodoViewModel vm = mViewModel;
    if ((dirtyFlags & 0xdL) != 0) {
      // The name shows the todo's description; a task shows its due date and reminder, a habit its repeat and reminder.
      StateFlow<Todo> todoFlow = vm != null ? vm.getTodo() : null;
      // Registering on slot 0 swaps the observed flow when the view model changes, so later
      // emissions reach onFieldChange with local id 0.
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, todoFlow);
      Todo todo = todoFlow != null ? todoFlow.getValue() : null;
      boolean isTask = todo == null || todo.getRoutineType() == RoutineType.TASK;
      TextViewBindingAdapter.setText(this.mboundView1, todo != null ? todo.getDescription() : null);
      BindingAdapters.setVisibilityFromBoolean(this.mboundViews[4], isTask);
      BindingAdapters.setVisibilityFromBoolean(this.mboundViews[5], !isTask);
      BindingAdapters.setVisibilityFromBoolean(this.mboundViews[6], isTask);
      BindingAdapters.setVisibilityFromBoolean(this.mboundViews[7], !isTask);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      StateFlow<String> dueDateText = vm != null ? vm.getTaskDueDateText() : null;
      ViewDataBindingKtx.updateStateFlowRegistration(this, 1, dueDateText);
      TextViewBindingAdapter.setText(this.mboundViews[4], dueDateText != null ? dueDateText.getValue() : null);
    }
    // This block runs only on full invalidation: the listeners are installed once because each one
    // looks up mViewModel when it fires.
    if ((dirtyFlags & 0x8L) != 0) {
      for (int i = 2; i < 10; i++) {
        OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundViews[i], mCallbacks[i]);
      }
      // The typed name goes to the view model.
      TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, (s, start, before, count) -> {
        // Read on every text change rather than captured, so the watcher follows a later
        // setViewModel.
        CreateTodoViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.setTodoName(s);
        }
      }, null, null);
    }
  }
}
