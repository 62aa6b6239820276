/*
 * Keeps the goal edit sheet in step with its view model. It shows the goal's category, formatted
 * due date and reminder time, forwards title edits, and sends six throttled button clicks to view
 * model handlers. The goal is read from a StateFlow registered as observable field 0, so a new
 * goal value arrives through onFieldChange, sets a dirty bit and leads to a rebind.
 * executeBindings takes and clears the bits under the lock and re-reads and re-registers the flow
 * whenever anything changed. Listeners and the text watcher are installed only on a full rebind.
 */
package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calsazo.calsazo.BR;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.dream.viewmodel.GoalEditBottomSheetViewModel;
import com.calsazo.calsazo.generated.callback.OnClickListener;
import com.calsazo.calsazo.global.OnThrottleClickListenerKt;
import com.calsazo.domain.feature.todo.model.Goal;
import com.calsazo.domain.global.util.DateUtil;
import com.google.android.material.textfield.TextInputEditText;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Dirty bits: 0x1 viewModel.goal changed, 0x2 viewModel set, 0x4 full rebind. The goal's category,
 * due date and reminder are shown; the title field feeds onTitleChanged; click ids 1 to 6 are
 * cancel, category, due date, reminder, delete reminder and save.
 */
public class GoalEditBottomSheetBindingImpl extends GoalEditBottomSheetBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the description field is found by id. Slots 0 and 2 to 7 come from the bound views,
    // which gives the eight slots passed to mapBindings.
    sViewsWithIds.put(R.id.description_edittext, 1);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final TextView mboundView5;

  @NonNull
  private final TextView mboundView6;

  @NonNull
  private final TextView mboundView7;

  private final View.OnClickListener mCallback1;
  private final View.OnClickListener mCallback2;
  private final View.OnClickListener mCallback3;
  private final View.OnClickListener mCallback4;
  private final View.OnClickListener mCallback5;
  private final View.OnClickListener mCallback6;

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public GoalEditBottomSheetBindingImpl(@NonNull View root) {
    this(root, mapBindings(null, root, 8, sIncludes, sViewsWithIds));
  }

  private GoalEditBottomSheetBindingImpl(View root, Object[] bindings) {
    // Declares one observable field, the goal StateFlow, so updateStateFlowRegistration can use
    // field id 0.
    super(null
        , root
        , 1
        , (TextInputEditText) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    setRootTag(root);
    // Each listener carries its source id, which _internalCallbackOnClick maps to a view model
    // action.
    this.mCallback1 = new OnClickListener(this, 1);
    this.mCallback2 = new OnClickListener(this, 2);
    this.mCallback3 = new OnClickListener(this, 3);
    this.mCallback4 = new OnClickListener(this, 4);
    this.mCallback5 = new OnClickListener(this, 5);
    this.mCallback6 = new OnClickListener(this, 6);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((GoalEditBottomSheetViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable GoalEditBottomSheetViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // The rebind then sees bit 0x2, which also moves the StateFlow registration to the new model's
    // goal.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is viewModel.goal; field id 0 stands for any change of it.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Returning true tells the base class the change needs a rebind.
      return true;
    }
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId) {
    // The view model is read at click time, and a click without one is ignored.
    GoalEditBottomSheetViewModel vm = mViewModel;
    if (vm == null) {
      return;
    }
    // Ids outside 1 to 6 fall through without any action.
    switch (sourceId) {
      case 1:
        vm.onCancelClick();
        break;
      case 2:
        vm.onCategoryButtonClick();
        break;
      case 3:
        vm.onDueDateButtonClick();
        break;
      case 4:
        vm.onReminderButtonClick();
        break;
      case 5:
        vm.onDeleteReminderButtonClick();
        break;
      case 6:
        vm.onSaveClick();
        break;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing the flags inside the lock keeps a change that arrives during this pass for the
      // next pass.
      mDirtyFlags = 0;
    }
    GoalEditBottomSheetViewModel vm = mViewModel;
    // 0x7 means any change refreshes these texts: a new goal value, a new view model or a full
    // rebind.
    if ((dirtyFlags & 0x7L) != 0) {
      StateFlow<Goal> vmGoal = vm != null ? vm.getGoal() : null;
      // Registration runs on every such pass, so a replaced or null view model moves the listener
      // off the old flow.
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmGoal);
      Goal goal = vmGoal != null ? vmGoal.getValue() : null;
      // With no goal, the category is empty and the due date and reminder show their "none" words.
      TextViewBindingAdapter.setText(this.mboundView3, goal != null && goal.getGoalCategory() != null ? goal.getGoalCategory().getText() : null);
      // formatDate gets null when there is no goal. When it returns null, the no_due string is
      // shown instead. The pattern asks for a short month name, a two-digit day and a four-digit
      // year.
      String dueText = DateUtil.INSTANCE.formatDate("MMM dd, yyyy", goal != null ? goal.getDueDate() : null);
      this.mboundView4.setText(dueText != null ? dueText : this.mboundView4.getContext().getString(R.string.no_due));
      // The pattern adds a 12-hour clock time with an AM/PM marker. A null result falls back to
      // the no_reminder string.
      String reminderText = DateUtil.INSTANCE.formatDateTime("MMM dd, yyyy, hh:mm a", goal != null ? goal.getReminderAt() : null);
      this.mboundView5.setText(reminderText != null ? reminderText : this.mboundView5.getContext().getString(R.string.no_reminder));
    }
    // Callbacks read mViewModel when they fire rather than capturing it, so installing them once
    // per full rebind is enough even after the view model is replaced.
    if ((dirtyFlags & 0x4L) != 0) {
      OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView2, mCallback1);
      OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView3, mCallback2);
      OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView4, mCallback3);
      OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView5, mCallback4);
      OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView6, mCallback5);
      OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView7, mCallback6);
      // The title goes to the view model as it is typed.
      TextViewBindingAdapter.setTextWatcher(this.descriptionEdittext, null, (s, start, before, count) -> {
        GoalEditBottomSheetViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.onTitleChanged(s);
        }
      }, null, null);
    }
  }
}
