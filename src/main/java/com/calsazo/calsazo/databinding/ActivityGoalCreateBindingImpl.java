/*
 * Keeps the goal-creation screen in step with a GoalCreateViewModel. The constructor collects the
 * layout's views into a 32-slot array, clears their binding tags, creates nine click listeners and
 * forces a full first pass. setVm and emissions from the view model's isHabitsExist, tempGoal and
 * isTasksExist flows (observer slots 0 to 2) each set one bit in mDirtyFlags and request a rebind;
 * executeBindings then takes and clears those bits and recomputes only the view groups they touch.
 * mDirtyFlags is shared by these callers, and every method here reads or writes it under
 * synchronized(this). Clicks arrive through _internalCallbackOnClick, which maps each listener's
 * source id to a view-model handler.
 */
package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calsazo.domain.feature.todo.enums.GoalCategory;
import com.calsazo.domain.feature.todo.model.Goal;
import com.calsazo.domain.global.util.DateUtil;
import com.calsazo.calsazo.BR;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.dream.viewmodel.GoalCreateViewModel;
import com.calsazo.calsazo.generated.callback.OnClickListener;
import com.calsazo.calsazo.global.BindingAdapters;
import com.calsazo.calsazo.global.OnThrottleClickListenerKt;

import java.time.LocalDate;
import java.time.LocalDateTime;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public class ActivityGoalCreateBindingImpl extends ActivityGoalCreateBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 21 to 31 of the bindings array for views found by id rather than by
     * binding tag; nothing in executeBindings writes to those views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dream_detail_appbarlayout, 21);
        sViewsWithIds.put(R.id.dream_detail_collapsingtoolbarlayout, 22);
        sViewsWithIds.put(R.id.dream_add_thumbnail_imageview, 23);
        sViewsWithIds.put(R.id.dream_detail_toolbar_frame, 24);
        sViewsWithIds.put(R.id.dream_detail_nestedScrollView, 25);
        sViewsWithIds.put(R.id.dream_detail_due_layout, 26);
        sViewsWithIds.put(R.id.dream_detail_due_image_view, 27);
        sViewsWithIds.put(R.id.dream_detail_reminder_layout, 28);
        sViewsWithIds.put(R.id.dream_detail_reminder_image_view, 29);
        sViewsWithIds.put(R.id.dream_detail_habit_recyclerview, 30);
        sViewsWithIds.put(R.id.dream_detail_task_recyclerview, 31);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Views at slots 0, 5, 9, 12, 13, 14 and 19 have no public field, so they are kept here;
     * executeBindings updates all of them except the root mboundView0.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.FrameLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback188;
    /**
     * Each listener holds this binding and a source id; a click calls _internalCallbackOnClick
     * with that id.
     */
    private final android.view.View.OnClickListener mCallback184;
    private final android.view.View.OnClickListener mCallback189;
    private final android.view.View.OnClickListener mCallback185;
    private final android.view.View.OnClickListener mCallback186;
    private final android.view.View.OnClickListener mCallback182;
    private final android.view.View.OnClickListener mCallback187;
    private final android.view.View.OnClickListener mCallback183;
    private final android.view.View.OnClickListener mCallback190;

    public ActivityGoalCreateBindingImpl(@NonNull View root) {
        // 32 is the size of the slot array; slots not listed in sViewsWithIds are filled by
        // mapBindings from the views' binding tags.
        this(root, mapBindings(null, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityGoalCreateBindingImpl(View root, Object[] bindings) {
        // The casts must follow the parameter order of the ActivityGoalCreateBinding constructor;
        // for example slot 3 becomes dreamDetailBackButton and slot 18 dreamDetailSaveButton. A
        // wrong index would bind the wrong view or throw ClassCastException.
        super(null, root
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (com.google.android.material.appbar.AppBarLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            );
        // Clears the tags mapBindings used to find these views.
        this.dreamDetailAddTodoButton.setTag(null);
        this.dreamDetailBackButton.setTag(null);
        this.dreamDetailCategoryTextView.setTag(null);
        this.dreamDetailDescriptionTextView.setTag(null);
        this.dreamDetailDueTextView.setTag(null);
        this.dreamDetailImageview.setTag(null);
        this.dreamDetailNoteCardview.setTag(null);
        this.dreamDetailNoteTextview.setTag(null);
        this.dreamDetailNoteTitle.setTag(null);
        this.dreamDetailReminderTextView.setTag(null);
        this.dreamDetailSaveButton.setTag(null);
        this.dreamDetailSettingsLayout.setTag(null);
        this.dreamDetailTitleTextView.setTag(null);
        this.dreamDetailToolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        // marks the root view as bound to this binding
        setRootTag(root);
        // listeners
        mCallback188 = new OnClickListener(this, 7);
        // Source ids follow the field suffix minus 181: mCallback184 carries id 3, which
        // _internalCallbackOnClick sends to onBackButtonClicked.
        mCallback184 = new OnClickListener(this, 3);
        mCallback189 = new OnClickListener(this, 8);
        mCallback185 = new OnClickListener(this, 4);
        mCallback186 = new OnClickListener(this, 5);
        mCallback182 = new OnClickListener(this, 1);
        mCallback187 = new OnClickListener(this, 6);
        mCallback183 = new OnClickListener(this, 2);
        mCallback190 = new OnClickListener(this, 9);
        // Runs last, so the first executeBindings sees only the 0x10 bit, which every group mask
        // includes; that pass therefore computes every view and installs the click listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone already selects every branch of
                // executeBindings, so any earlier bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including the 0x10 full-rebind bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted; any other id returns false so the caller knows this layout has
        // no such variable.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((GoalCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setVm(@Nullable com.calsazo.calsazo.feature.dream.viewmodel.GoalCreateViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is part of the 0x19, 0x1a and 0x1c masks, so the next pass re-reads all
            // three flows from the new vm and re-registers them; it is not part of 0x10, so
            // listeners stay as installed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration (0 habits, 1 tempGoal, 2
        // tasks); returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsHabitsExist((StateFlow) object, fieldId);
            case 1 :
                return onChangeVmTempGoal((StateFlow) object, fieldId);
            case 2 :
                return onChangeVmIsTasksExist((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsHabitsExist(StateFlow VmIsHabitsExist, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTempGoal(StateFlow VmTempGoal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsTasksExist(StateFlow VmIsTasksExist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means a change arriving during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GoalCreateViewModel vm = mVm;
        boolean saveButtonEnabled;
        Goal vmTempGoalValue;
        LocalDate vmTempGoalDueDate;
        String vmTempGoalGoalCategoryText;
        int mboundView12Visibility;
        int saveButtonCardBackgroundColor;
        int mboundView19TextColor;
        int mboundView13Visibility;
        int unassignedVisibility;
        LocalDateTime vmTempGoalReminderAt;
        int saveButtonVisibility;
        String vmTempGoalNote;
        String vmTempGoalDescription;

        // 0x1f covers every input bit; when none is set, all computed values fall back to the
        // defaults in the final else.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // Example: a tempGoal emission sets only 0x2, which misses 0x19 and 0x1c, so only the
            // tempGoal branch and the 0x1a view block run.
            long habitsDirtyFlags = dirtyFlags & 0x19L;
            if (habitsDirtyFlags != 0L) {
                StateFlow vmIsHabitsExist;
                if (vm != null) {
                    vmIsHabitsExist = vm.isHabitsExist();
                } else {
                    vmIsHabitsExist = null;
                }
                // Registering in slot 0 ties later emissions from this flow to case 0 of onFieldChange. A null
                // flow is passed when there is no vm.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmIsHabitsExist);
                // safeUnbox turns a null flow or null value into false, so with no vm the
                // mboundView12 view is shown.
                boolean habitsExist = ViewDataBinding.safeUnbox(vmIsHabitsExist != null ? (Boolean) vmIsHabitsExist.getValue() : null);
                if (habitsDirtyFlags != 0L) {
                    dirtyFlags |= habitsExist ? 4096L : 2048L;
                }
                mboundView12Visibility = habitsExist ? View.GONE : View.VISIBLE;
            } else {
                mboundView12Visibility = 0;
            }

            long tempGoalDirtyFlags = dirtyFlags & 0x1aL;
            if (tempGoalDirtyFlags != 0L) {
                StateFlow vmTempGoal;
                if (vm != null) {
                    vmTempGoal = vm.getTempGoal();
                } else {
                    vmTempGoal = null;
                }
                // Starts enabled and is switched off below when the description is null or empty.
                saveButtonEnabled = true;
                // Slot 1 matches case 1 of onFieldChange; registering on each pass points
                // observation at the current vm's flow, or at none when vm is null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmTempGoal);
                if (vmTempGoal != null) {
                    vmTempGoalValue = (Goal) ((MutableStateFlow) vmTempGoal).getValue();
                } else {
                    vmTempGoalValue = null;
                }
                boolean vmTempGoalIsUnassigned;
                GoalCategory vmTempGoalGoalCategory;
                // With no goal every field is null and unassigned is false, so the note views,
                // mboundView5, mboundView9, mboundView14 and the save button stay visible while
                // the save button is disabled.
                if (vmTempGoalValue != null) {
                    vmTempGoalDueDate = vmTempGoalValue.getDueDate();
                    vmTempGoalIsUnassigned = vmTempGoalValue.isUnassigned();
                    vmTempGoalReminderAt = vmTempGoalValue.getReminderAt();
                    vmTempGoalGoalCategory = vmTempGoalValue.getGoalCategory();
                    vmTempGoalNote = vmTempGoalValue.getNote();
                    vmTempGoalDescription = vmTempGoalValue.getDescription();
                } else {
                    vmTempGoalDueDate = null;
                    vmTempGoalIsUnassigned = false;
                    vmTempGoalReminderAt = null;
                    vmTempGoalGoalCategory = null;
                    vmTempGoalNote = null;
                    vmTempGoalDescription = null;
                }
                boolean unassigned = ViewDataBinding.safeUnbox(vmTempGoalIsUnassigned);
                if (tempGoalDirtyFlags != 0L) {
                    dirtyFlags |= unassigned ? 16384L : 8192L;
                }
                vmTempGoalGoalCategoryText = vmTempGoalGoalCategory != null ? vmTempGoalGoalCategory.getText() : null;
                // A null description counts as length 0.
                int descriptionLength = vmTempGoalDescription != null ? vmTempGoalDescription.length() : 0;
                boolean assigned = !unassigned;
                // One visibility value drives the note card, note title, mboundView5, mboundView9
                // and mboundView14: all are hidden for an unassigned goal.
                unassignedVisibility = unassigned ? View.GONE : View.VISIBLE;
                // saving is only possible once a description has been entered
                if (descriptionLength <= 0) {
                    saveButtonEnabled = false;
                }
                if ((dirtyFlags & 0x1aL) != 0L) {
                    dirtyFlags |= assigned ? 65536L : 32768L;
                }
                if ((dirtyFlags & 0x1aL) != 0L) {
                    dirtyFlags |= saveButtonEnabled ? 320L : 160L;
                }
                // The save button is hidden for an unassigned goal, whatever its description.
                saveButtonVisibility = assigned ? View.VISIBLE : View.GONE;
                // Example: description "Run" has length 3, so the card uses primary500 and
                // mboundView19's text trueWhite; an empty description gives textInactive and
                // bgDefault.
                saveButtonCardBackgroundColor = ViewDataBinding.getColorFromResource(dreamDetailSaveButton,
                        saveButtonEnabled ? R.color.primary500 : R.color.textInactive);
                mboundView19TextColor = ViewDataBinding.getColorFromResource(mboundView19,
                        saveButtonEnabled ? R.color.trueWhite : R.color.bgDefault);
            } else {
                saveButtonCardBackgroundColor = 0;
                mboundView19TextColor = 0;
                vmTempGoalGoalCategoryText = null;
                vmTempGoalValue = null;
                saveButtonEnabled = false;
                vmTempGoalDueDate = null;
                unassignedVisibility = 0;
                vmTempGoalReminderAt = null;
                saveButtonVisibility = 0;
                vmTempGoalNote = null;
                vmTempGoalDescription = null;
            }

            long tasksDirtyFlags = dirtyFlags & 0x1cL;
            if (tasksDirtyFlags != 0L) {
                StateFlow vmIsTasksExist;
                if (vm != null) {
                    vmIsTasksExist = vm.isTasksExist();
                } else {
                    vmIsTasksExist = null;
                }
                // Slot 2 does the same for isTasksExist and case 2 of onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmIsTasksExist);
                // As with habits, a null flow or value reads as false, which shows mboundView13.
                boolean tasksExist = ViewDataBinding.safeUnbox(vmIsTasksExist != null ? (Boolean) vmIsTasksExist.getValue() : null);
                if (tasksDirtyFlags != 0L) {
                    dirtyFlags |= tasksExist ? 1024L : 512L;
                }
                mboundView13Visibility = tasksExist ? View.GONE : View.VISIBLE;
            } else {
                mboundView13Visibility = 0;
            }
        } else {
            // Defaults only: with no bit in 0x1f set, none of the view blocks below can run, so
            // these values are never applied.
            vmTempGoalDescription = null;
            vmTempGoalNote = null;
            mboundView19TextColor = 0;
            mboundView12Visibility = 0;
            vmTempGoalReminderAt = null;
            unassignedVisibility = 0;
            saveButtonVisibility = 0;
            saveButtonCardBackgroundColor = 0;
            vmTempGoalGoalCategoryText = null;
            vmTempGoalValue = null;
            saveButtonEnabled = false;
            vmTempGoalDueDate = null;
            mboundView13Visibility = 0;
        }

        // Listeners are installed only on a full rebind; they read mVm at click time, so setVm
        // does not need to reinstall them.
        if ((dirtyFlags & 0x10L) != 0L) {
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.dreamDetailAddTodoButton, mCallback190);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.dreamDetailBackButton, mCallback184);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.dreamDetailImageview, mCallback182);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.dreamDetailNoteCardview, mCallback187);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.dreamDetailNoteTextview, mCallback188);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.dreamDetailNoteTitle, mCallback186);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.dreamDetailSaveButton, mCallback189);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.dreamDetailSettingsLayout, mCallback185);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.dreamDetailToolbar, mCallback183);
        }
        // The title and description views both receive the goal description.
        if ((dirtyFlags & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.dreamDetailCategoryTextView, vmTempGoalGoalCategoryText);
            TextViewBindingAdapter.setText(this.dreamDetailDescriptionTextView, vmTempGoalDescription);
            String dueText;
            // The no_due string is used both when there is no due date and when formatDate returns
            // null.
            if (vmTempGoalDueDate != null) {
                dueText = DateUtil.INSTANCE.formatDate("MMM dd, yyyy", vmTempGoalDueDate);
                if (dueText == null) {
                    dueText = this.dreamDetailDueTextView.getContext().getString(R.string.no_due);
                }
            } else {
                dueText = this.dreamDetailDueTextView.getContext().getString(R.string.no_due);
            }
            this.dreamDetailDueTextView.setText(dueText);
            BindingAdapters.setGoalImage(this.dreamDetailImageview, vmTempGoalValue);
            this.dreamDetailNoteCardview.setVisibility(unassignedVisibility);
            TextViewBindingAdapter.setText(this.dreamDetailNoteTextview, vmTempGoalNote);
            this.dreamDetailNoteTitle.setVisibility(unassignedVisibility);
            // formatDateTime is called even with a null reminder; a null result shows the
            // no_reminder string.
            String reminderText = DateUtil.INSTANCE.formatDateTime("MMM dd, yyyy, hh:mm a", vmTempGoalReminderAt);
            this.dreamDetailReminderTextView.setText(reminderText == null
                    ? this.dreamDetailReminderTextView.getContext().getString(R.string.no_reminder) : reminderText);
            this.dreamDetailSaveButton.setClickable(saveButtonEnabled);
            this.dreamDetailSaveButton.setVisibility(saveButtonVisibility);
            this.dreamDetailSaveButton.setCardBackgroundColor(saveButtonCardBackgroundColor);
            TextViewBindingAdapter.setText(this.dreamDetailTitleTextView, vmTempGoalDescription);
            this.mboundView14.setVisibility(unassignedVisibility);
            this.mboundView19.setTextColor(mboundView19TextColor);
            this.mboundView5.setVisibility(unassignedVisibility);
            this.mboundView9.setVisibility(unassignedVisibility);
        }
        // Only the habits, vm or full-rebind bits refresh mboundView12; a tempGoal change leaves
        // it alone.
        if ((dirtyFlags & 0x19L) != 0L) {
            this.mboundView12.setVisibility(mboundView12Visibility);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            this.mboundView13.setVisibility(mboundView13Visibility);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Each case reads mVm at click time and does nothing when it is null; sources 5, 6 and 7
        // (note title, note card, note text) all call onNoteButtonClicked.
        switch (sourceId) {
            case 1: {
                GoalCreateViewModel vm = mVm;
                if (vm != null) {
                    vm.onImageButtonClicked();
                }
                break;
            }
            // Source 2 comes from dreamDetailToolbar.
            case 2: {
                GoalCreateViewModel vm = mVm;
                if (vm != null) {
                    vm.onTopClick();
                }
                break;
            }
            case 3: {
                GoalCreateViewModel vm = mVm;
                if (vm != null) {
                    vm.onBackButtonClicked();
                }
                break;
            }
            // Source 4 comes from dreamDetailSettingsLayout.
            case 4: {
                GoalCreateViewModel vm = mVm;
                if (vm != null) {
                    vm.onEditButtonClicked();
                }
                break;
            }
            case 5: {
                GoalCreateViewModel vm = mVm;
                if (vm != null) {
                    vm.onNoteButtonClicked();
                }
                break;
            }
            case 6: {
                GoalCreateViewModel vm = mVm;
                if (vm != null) {
                    vm.onNoteButtonClicked();
                }
                break;
            }
            case 7: {
                GoalCreateViewModel vm = mVm;
                if (vm != null) {
                    vm.onNoteButtonClicked();
                }
                break;
            }
            case 8: {
                GoalCreateViewModel vm = mVm;
                if (vm != null) {
                    vm.onSaveButtonClicked();
                }
                break;
            }
            case 9: {
                GoalCreateViewModel vm = mVm;
                if (vm != null) {
                    vm.onAddTodoButtonClicked();
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    // 0x1: vm.isHabitsExist, 0x2: vm.tempGoal, 0x4: vm.isTasksExist, 0x8: vm, 0x10: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
