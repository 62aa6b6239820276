package com.calsazo.calsazo.databinding;

import com.google.android.material.card.MaterialCardView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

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

public class ActivityTaskBindingImpl extends ActivityTaskBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so there are no child bindings to hand work to.
    sIncludes = null;
    // Ids go to slots 1 to 19, the order in which the super constructor reads them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.habit_form_button, 1);
    sViewsWithIds.put(R.id.linearLayout3, 2);
    sViewsWithIds.put(R.id.linearLayout4, 3);
    sViewsWithIds.put(R.id.task_layout, 4);
    sViewsWithIds.put(R.id.task_page_accomplished_overlay, 5);
    sViewsWithIds.put(R.id.task_page_back_button, 6);
    sViewsWithIds.put(R.id.task_page_description_edittext, 7);
    sViewsWithIds.put(R.id.task_page_description_underline, 8);
    sViewsWithIds.put(R.id.task_page_toolbar, 9);
    sViewsWithIds.put(R.id.task_page_note_cardview, 10);
    sViewsWithIds.put(R.id.task_page_note_textview, 11);
    sViewsWithIds.put(R.id.task_setting_due_button, 12);
    sViewsWithIds.put(R.id.task_setting_reminder_button, 13);
    sViewsWithIds.put(R.id.task_page_delete_button, 14);
    sViewsWithIds.put(R.id.task_finish_button, 15);
    sViewsWithIds.put(R.id.task_reminder_delete_image_view, 16);
    sViewsWithIds.put(R.id.task_page_duedate_delete_imageview, 17);
    sViewsWithIds.put(R.id.task_page_dream_button_cardview, 18);
    sViewsWithIds.put(R.id.task_dream_delete_imageview, 19);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView20;

  // 1 back, 2 note, 3 due date, 4 reminder, 5 delete, 6 finish, 7 dream, 8 save, 9-11 the reminder, due date and dream delete icons
  private final View.OnClickListener[] mCallbacks = new View.OnClickListener[12];

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityTaskBindingImpl(@NonNull View root) {
    // 21 slots: 0 the root, 1 to 19 the views with ids, and 20 a bound view without one, which
    // gets the save callback.
    this(root, mapBindings(null, root, 21, sIncludes, sViewsWithIds));
  }

  private ActivityTaskBindingImpl(View root, Object[] bindings) {
    super(null
        , root
        , (TextView) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (FrameLayout) bindings[5]
        , (ImageView) bindings[6]
        , (TextInputEditText) bindings[7]
        , (FrameLayout) bindings[8]
        , (ConstraintLayout) bindings[9]
        , (MaterialCardView) bindings[10]
        , (TextView) bindings[11]
        , (MaterialCardView) bindings[12]
        , (MaterialCardView) bindings[13]
        , (MaterialCardView) bindings[14]
        , (MaterialCardView) bindings[15]
        , (ImageView) bindings[16]
        , (ImageView) bindings[17]
        , (MaterialCardView) bindings[18]
        , (ImageView) bindings[19]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView20 = (TextView) bindings[20];
    this.mboundView20.setTag(null);
    // Index 0 is unused, so each listener's index matches its case in _internalCallbackOnClick and
    // its position in the views array of executeBindings.
    for (int i = 1; i < 12; i++) {
      this.mCallbacks[i] = new OnClickListener(this, i);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the full-refresh bit, which both masks in executeBindings include.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // With no included bindings, only this binding's own bits count.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((TodoDetailViewModel) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.calsazo.calsazo.feature.task.viewmodel.TaskPageViewModel) variable);
    }
    else if (BR.activity == variableId) {
      setActivity((com.calsazo.calsazo.feature.task.view.TaskActivity) variable);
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.calsazo.calsazo.feature.task.viewmodel.TaskPageViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x4 is in no mask of executeBindings, so this setter stores the value and requests a
      // rebind that changes no view.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setActivity(@Nullable com.calsazo.calsazo.feature.task.view.TaskActivity activity) {
    this.mActivity = activity;
    synchronized(this) {
      // As with viewModel, 0x8 is not tested in executeBindings.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.activity);
    super.requestRebind();
  }

  // Local field 0 is vm.todo (flag 0x10).
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // fieldId 0 is BR._all, the id used when the whole value changes, as happens when a flow
    // emits.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId) {
    TodoDetailViewModel vm = mVm;
    // mVm is read at click time, so listeners attached once follow later setVm calls.
    if (vm == null) {
      return;
    }
    switch (sourceId) {
      case 1: vm.onBackButtonClick(); break;
      case 2: vm.onNoteButtonClick(); break;
      case 3: vm.onDueDateButtonClick(); break;
      case 4: vm.onReminderButtonClick(); break;
      case 5: vm.onDeleteButtonClick(); break;
      case 6: vm.onAccomplishButtonClick(); break;
      case 7: vm.onDreamButtonClick(); break;
      case 8: vm.onSaveButtonClick(); break;
      // In the views array, slot 9 is taskReminderDeleteImageView and slot 10 is
      // taskPageDuedateDeleteImageview; both of these calls pass null.
      case 9: vm.updateDateTime(null); break;
      case 10: vm.onTaskRoutineDateClick(null); break;
      case 11: vm.deleteParentDream(); break;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Bits are taken and cleared under the lock; changes during the pass set new bits and cause
      // another pass.
      mDirtyFlags = 0;
    }
    // Only the todo detail screen sets vm; the task screen of feature/task sets its own listeners.
    TodoDetailViewModel vm = mVm;
    // Returning here also discards the bits just cleared, including the constructor's 0x2. A later
    // setVm sets 0x1, which both masks test, so views, listeners and the watcher are all bound
    // once a vm arrives.
    if (vm == null) {
      return;
    }
    if ((dirtyFlags & 0x13L) != 0) {
      StateFlow<Todo> todoFlow = vm.getTodo();
      // Registering the flow in slot 0 sends its next emission to onFieldChange; a flow from a new
      // vm replaces the old registration.
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, todoFlow);
      Todo todo = todoFlow.getValue();
      TextViewBindingAdapter.setText(this.taskPageDescriptionEdittext, todo != null ? todo.getDescription() : null);
      TextViewBindingAdapter.setText(this.taskPageNoteTextview, todo != null ? todo.getNote() : null);
      BindingAdapters.setVisibilityFromBoolean(this.taskPageAccomplishedOverlay, todo != null && todo.isAccomplished());
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Index 0 is null and never read; index i holds the view for callback i.
      View[] views = {null, this.taskPageBackButton, this.taskPageNoteCardview, this.taskSettingDueButton, this.taskSettingReminderButton,
          this.taskPageDeleteButton, this.taskFinishButton, this.taskPageDreamButtonCardview, this.mboundView20,
          this.taskReminderDeleteImageView, this.taskPageDuedateDeleteImageview, this.taskDreamDeleteImageview};
      for (int i = 1; i < 12; i++) {
        OnThrottleClickListenerKt.setOnThrottleClickListener(views[i], mCallbacks[i]);
      }
      // The typed title goes to the view model; the title this binding sets is not sent back.
      TextViewBindingAdapter.setTextWatcher(this.taskPageDescriptionEdittext, null, (s, start, before, count) -> {
        // The view model is looked up on each change, so one set after binding is still used.
        TodoDetailViewModel viewModel = mVm;
        Todo todo = viewModel != null ? viewModel.getTodo().getValue() : null;
        if (todo != null && !s.toString().equals(todo.getDescription())) {
          viewModel.onDescriptionChanged(s);
        }
      }, null, null);
    }
  }
}
