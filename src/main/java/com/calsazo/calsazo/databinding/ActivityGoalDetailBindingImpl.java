/*
 * Binds the goal detail screen. It maps the inflated layout's views into typed fields, watches
 * three StateFlows from the view model, and writes goal text, dates, colours and visibilities into
 * those views. Changes are recorded as bits in one dirty mask, set under the object's lock by
 * invalidateAll, setVm and the flow callbacks that reach onFieldChange. requestRebind later runs
 * executeBindings, which snapshots and clears the mask and rewrites only the view groups whose
 * bits are set. Clicks on eleven views go through numbered callback listeners into
 * _internalCallbackOnClick, which forwards each source id to one view-model method when a model is
 * present.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calsazo.domain.feature.todo.enums.GoalCategory;
import com.calsazo.domain.feature.todo.model.Goal;
import com.calsazo.domain.global.util.DateUtil;
import com.calsazo.calsazo.BR;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.dream.viewmodel.GoalDetailViewModel;
import com.calsazo.calsazo.global.BindingAdapters;
import com.calsazo.calsazo.global.OnThrottleClickListenerKt;

import java.time.LocalDate;
import java.time.LocalDateTime;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Implementing the callback Listener lets each numbered OnClickListener call back into this object
 * with its own source id.
 */
public class ActivityGoalDetailBindingImpl extends ActivityGoalDetailBinding implements com.calsazo.calsazo.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding tag get fixed slots 25 to 35 of the mapped array.
        // Slots 0 to 24 hold the root and the views that carry expressions or listeners, so 36
        // slots are requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dream_detail_appbarlayout, 25);
        sViewsWithIds.put(R.id.dream_detail_collapsingtoolbarlayout, 26);
        sViewsWithIds.put(R.id.dream_add_thumbnail_imageview, 27);
        sViewsWithIds.put(R.id.dream_detail_toolbar_frame, 28);
        sViewsWithIds.put(R.id.dream_detail_nestedScrollView, 29);
        sViewsWithIds.put(R.id.dream_detail_due_layout, 30);
        sViewsWithIds.put(R.id.dream_detail_due_image_view, 31);
        sViewsWithIds.put(R.id.dream_detail_reminder_layout, 32);
        sViewsWithIds.put(R.id.dream_detail_reminder_image_view, 33);
        sViewsWithIds.put(R.id.dream_detail_habit_recyclerview, 34);
        sViewsWithIds.put(R.id.dream_detail_task_recyclerview, 35);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Views with bound expressions but no id, reachable only through these private fields.
     * Containers 13, 18 and 7 follow the unassigned flag, 16 follows isHabitsExist and 17 follows
     * isTasksExist.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    private final android.widget.TextView mboundView16;
    private final android.widget.TextView mboundView17;
    private final android.widget.FrameLayout mboundView18;
    private final android.widget.LinearLayout mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback136;
    /**
     * Each listener is created once in the constructor with a fixed source id. The suffix minus
     * 133 gives that id; for example, mCallback144 carries 11.
     */
    private final android.view.View.OnClickListener mCallback144;
    private final android.view.View.OnClickListener mCallback140;
    private final android.view.View.OnClickListener mCallback137;
    private final android.view.View.OnClickListener mCallback141;
    private final android.view.View.OnClickListener mCallback138;
    private final android.view.View.OnClickListener mCallback134;
    private final android.view.View.OnClickListener mCallback142;
    private final android.view.View.OnClickListener mCallback139;
    private final android.view.View.OnClickListener mCallback135;
    private final android.view.View.OnClickListener mCallback143;

    /**
     * mapBindings walks the inflated tree and collects 36 views, by binding tag or through the
     * sViewsWithIds table, into an array for the private constructor.
     */
    public ActivityGoalDetailBindingImpl(View root) {
        this(root, mapBindings(null, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to the type the base constructor expects. The argument order must
     * match the base parameter list, or a slot would be cast to the wrong view class and fail.
     */
    private ActivityGoalDetailBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (android.widget.ImageView) bindings[27]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[24]
            , (com.google.android.material.appbar.AppBarLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            );
        // Clears the binding tags used to find these views during mapping, once the views are held
        // in fields.
        this.dreamDetailAccomplishButton.setTag(null);
        this.dreamDetailAccomplishButtonTextview.setTag(null);
        this.dreamDetailAccomplishedDateTextview.setTag(null);
        this.dreamDetailAccomplishedLayout.setTag(null);
        this.dreamDetailAddTodoButton.setTag(null);
        this.dreamDetailBackButton.setTag(null);
        this.dreamDetailCategoryTextView.setTag(null);
        this.dreamDetailDeleteButton.setTag(null);
        this.dreamDetailDescriptionTextView.setTag(null);
        this.dreamDetailDueTextView.setTag(null);
        this.dreamDetailImageview.setTag(null);
        this.dreamDetailNoteCardview.setTag(null);
        this.dreamDetailNoteTextview.setTag(null);
        this.dreamDetailNoteTitle.setTag(null);
        this.dreamDetailReminderTextView.setTag(null);
        this.dreamDetailSettingsLayout.setTag(null);
        this.dreamDetailShareButton.setTag(null);
        this.dreamDetailTitleTextView.setTag(null);
        this.dreamDetailToolbar.setTag(null);
        // Slot 0 is the layout root, a CoordinatorLayout.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.FrameLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // marks the root view as bound to this binding
        setRootTag(root);
        // listeners
        mCallback136 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 3);
        // Source ids 1 to 11 given here are the case labels in _internalCallbackOnClick; changing
        // one breaks the link between a view and its view-model action.
        mCallback144 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 11);
        mCallback140 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 7);
        mCallback137 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 4);
        mCallback141 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 8);
        mCallback138 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 5);
        mCallback134 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 1);
        mCallback142 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 9);
        mCallback139 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 6);
        mCallback135 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 2);
        mCallback143 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 10);
        // Marks everything dirty, so the first pass writes every view and attaches the click
        // listeners, which happens only under bit 0x10.
        invalidateAll();
    }

    /**
     * Assigns 0x10 instead of OR-ing it in. Every group mask (0x19, 0x1a, 0x1c) includes 0x10, so
     * one bit is enough to rerun all groups. requestRebind schedules the pass instead of running
     * it immediately.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings, which zeroes the mask under the same
     * lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by BR ids. It accepts only BR.vm; any other id returns false and
     * changes nothing. A value of another type passed for BR.vm fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.calsazo.calsazo.feature.dream.viewmodel.GoalDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model first, then sets bit 0x8, which is in all three group masks. The next pass
     * therefore re-reads goal, isHabitsExist and isTasksExist from the new model and re-registers
     * those flows. Passing null is allowed: the pass then unregisters the flows and writes
     * defaults.
     */
    @Override
    public final void setVm(com.calsazo.calsazo.feature.dream.viewmodel.GoalDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        requestRebind();
    }

    /**
     * Called from the StateFlow observers registered in executeBindings. localFieldId is the slot
     * passed to updateStateFlowRegistration: 0 is goal, 1 is isHabitsExist, 2 is isTasksExist.
     * Returning true tells the base class a rebind is needed; unknown slots return false.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm1Goal((StateFlow) object, fieldId);
            case 1 :
                return onChangeVm1ReminderHidden((StateFlow) object, fieldId);
            case 2 :
                return onChangeVm1NoteHidden((StateFlow) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of every property
    private boolean onChangeVm1Goal(StateFlow Vm1Goal, int fieldId) {
        // Bit 0x1 makes the next pass rerun only the goal group, mask 0x19.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm1ReminderHidden(StateFlow Vm1ReminderHidden, int fieldId) {
        // Bit 0x2 reruns only the isHabitsExist group, mask 0x1a.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm1NoteHidden(StateFlow Vm1NoteHidden, int fieldId) {
        // Bit 0x4 reruns only the isTasksExist group, mask 0x1c.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and zeroes the mask under the lock, so a change that arrives during the pass sets
     * fresh bits and causes another pass instead of being lost. Locals start at false, 0 or null,
     * and those defaults reach the views when there is no model or goal. For example, with vm null
     * the accomplish button stays visible with the not-yet-achieved text and colours.
     */
    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVm once so the whole pass uses a single model even if setVm runs in the middle.
        GoalDetailViewModel vm = mVm;
        boolean vmAccomplishedDream = false;
        int accomplishedLayoutVisibility = 0;
        int accomplishButtonColor = 0;
        int accomplishButtonTextColor = 0;
        boolean vmUnassignedDream = false;
        int vm1NoteHiddenGetInt8Integer8 = 0;
        String accomplishButtonText = null;
        Goal vm1GoalGetValue = null;
        LocalDateTime accomplishedDate = null;
        String vm1GoalGetNote = null;
        String vmGoalCategoryText = null;
        int unassignedVisibility = 0;
        LocalDateTime vm1GoalGetReminderAt = null;
        LocalDate dueDate = null;
        int vm1ReminderHiddenGetInt8Integer0 = 0;
        String vm1GoalGetDescription = null;

        // 0x1f covers all five source bits; the inner checks choose which of the three flow groups
        // to recompute.
        if ((dirtyFlags & 0x1fL) != 0) {

                // Goal group: runs on a goal emission (0x1), a new model (0x8) or full
                // invalidation (0x10).
                if ((dirtyFlags & 0x19L) != 0) {
                    StateFlow vm1Goal = null;
                    if (vm != null) {
                        // read Vm.goal
                        vm1Goal = vm.getGoal();
                    }
                    // Points slot 0 at the current flow, replacing any earlier registration, or
                    // unregistering when the flow is null, so later emissions return through
                    // onFieldChange.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vm1Goal);

                    if (vm1Goal != null) {
                        // read Vm.goal.value
                        vm1GoalGetValue = (Goal) vm1Goal.getValue();
                    }

                    boolean vm1GoalIsUnassigned = false;
                    GoalCategory vm1GoalGetGoalCategory = null;
                    // With no goal value, every derived field keeps its null or false default.
                    if (vm1GoalGetValue != null) {
                        dueDate = vm1GoalGetValue.getDueDate();
                        accomplishedDate = vm1GoalGetValue.getAccomplishedAt();
                        vm1GoalGetNote = vm1GoalGetValue.getNote();
                        vmAccomplishedDream = vm1GoalGetValue.isAccomplished();
                        vm1GoalGetDescription = vm1GoalGetValue.getDescription();
                        vm1GoalIsUnassigned = vm1GoalGetValue.isUnassigned();
                        vm1GoalGetGoalCategory = vm1GoalGetValue.getGoalCategory();
                        vm1GoalGetReminderAt = vm1GoalGetValue.getReminderAt();
                    }

                    if ((dirtyFlags & 0x19L) != 0) {
                        if(vmAccomplishedDream) {
                                dirtyFlags |= 5260288L;
                        }
                        else {
                                dirtyFlags |= 2630144L;
                        }
                    }

                    // For an accomplished goal: accomplished layout visible, button background
                    // primary500, text achieved_this_dream in trueWhite. Otherwise: layout gone,
                    // background primary50, text achieve_this_dream in primary500.
                    accomplishedLayoutVisibility = ((vmAccomplishedDream) ? (View.VISIBLE) : (View.GONE));
                    accomplishButtonColor = ((vmAccomplishedDream) ? (getColorFromResource(dreamDetailAccomplishButton, R.color.primary500)) : (getColorFromResource(dreamDetailAccomplishButton, R.color.primary50)));
                    accomplishButtonText = dreamDetailAccomplishButtonTextview.getResources().getString((vmAccomplishedDream) ? (R.string.achieved_this_dream) : (R.string.achieve_this_dream));
                    accomplishButtonTextColor = ((vmAccomplishedDream) ? (getColorFromResource(dreamDetailAccomplishButtonTextview, R.color.trueWhite)) : (getColorFromResource(dreamDetailAccomplishButtonTextview, R.color.primary500)));
                    vmUnassignedDream = safeUnbox(vm1GoalIsUnassigned);

                    if ((dirtyFlags & 0x19L) != 0) {
                        if(vmUnassignedDream) {
                                dirtyFlags |= 65792L;
                        }
                        else {
                                dirtyFlags |= 32896L;
                        }
                    }

                    // Category text stays null when there is no goal or no category, so the
                    // category view is given null text.
                    if (vm1GoalGetGoalCategory != null) {
                        // read Vm.goal.value.goalCategory.text
                        vmGoalCategoryText = vm1GoalGetGoalCategory.getText();
                    }
                    // read Vm.goal.value.isUnassigned ? View.GONE : View.VISIBLE
                    unassignedVisibility = ((vmUnassignedDream) ? (View.GONE) : (View.VISIBLE));
                }

                // isHabitsExist group, mask 0x1a. The Boolean is unboxed with null treated as
                // false, so a missing model or null value leaves mboundView16 visible; true hides
                // it.
                if ((dirtyFlags & 0x1aL) != 0) {
                    StateFlow vm1ReminderHidden = null;
                    if (vm != null) {
                        // read Vm.isHabitsExist
                        vm1ReminderHidden = vm.isHabitsExist();
                    }
                    // Slot 1 must match case 1 in onFieldChange so emissions set bit 0x2.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vm1ReminderHidden);

                    boolean vm1ReminderHiddenGet = safeUnbox(vm1ReminderHidden != null ? (Boolean) vm1ReminderHidden.getValue() : null);

                    if ((dirtyFlags & 0x1aL) != 0) {
                        if(vm1ReminderHiddenGet) {
                                dirtyFlags |= 262144L;
                        }
                        else {
                                dirtyFlags |= 131072L;
                        }
                    }

                    // read Vm.isHabitsExist.value ? View.GONE : View.VISIBLE
                    vm1ReminderHiddenGetInt8Integer0 = ((vm1ReminderHiddenGet) ? (View.GONE) : (View.VISIBLE));
                }

                // isTasksExist group, mask 0x1c, with the same rule: true hides mboundView17,
                // while false, null or no model shows it.
                if ((dirtyFlags & 0x1cL) != 0) {
                    StateFlow vm1NoteHidden = null;
                    if (vm != null) {
                        // read Vm.isTasksExist
                        vm1NoteHidden = vm.isTasksExist();
                    }
                    // Slot 2 must match case 2 in onFieldChange so emissions set bit 0x4.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vm1NoteHidden);

                    boolean vm1NoteHiddenGet = safeUnbox(vm1NoteHidden != null ? (Boolean) vm1NoteHidden.getValue() : null);

                    if ((dirtyFlags & 0x1cL) != 0) {
                        if(vm1NoteHiddenGet) {
                                dirtyFlags |= 4096L;
                        }
                        else {
                                dirtyFlags |= 2048L;
                        }
                    }

                    // read Vm.isTasksExist.value ? View.GONE : View.VISIBLE
                    vm1NoteHiddenGetInt8Integer8 = ((vm1NoteHiddenGet) ? (View.GONE) : (View.VISIBLE));
                }
        }
        int dreamDetailAccomplishButtonVisible = 0;
        // The accomplish button shows for any goal that is not unassigned.
        // For example, an accomplished but assigned goal shows it with the achieved text and color.
        if ((dirtyFlags & 0x19L) != 0) {
            // the accomplish button is hidden only for unassigned dreams
            if ((dirtyFlags & 0x19L) != 0) {
                if(vmUnassignedDream) {
                        dirtyFlags |= 64L;
                }
                else {
                        dirtyFlags |= 32L;
                }
            }

            // vmUnassignedDream is assigned only inside the goal group, which uses the same 0x19
            // mask, so it is always freshly computed whenever this line runs.
            dreamDetailAccomplishButtonVisible = ((vmUnassignedDream) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on full invalidation, which the constructor requests, so
            // each of the eleven views gets its numbered callback once and keeps it across later
            // passes.
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.dreamDetailAccomplishButton, mCallback143);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.dreamDetailAddTodoButton, mCallback144);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.dreamDetailBackButton, mCallback136);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.dreamDetailDeleteButton, mCallback138);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.dreamDetailImageview, mCallback134);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.dreamDetailNoteCardview, mCallback141);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.dreamDetailNoteTextview, mCallback142);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.dreamDetailNoteTitle, mCallback140);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.dreamDetailSettingsLayout, mCallback139);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.dreamDetailShareButton, mCallback137);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.dreamDetailToolbar, mCallback135);
        }
        // Writes every goal-derived value. For an unassigned goal, unassignedVisibility hides the
        // delete and share buttons, the note card and title, and containers 13, 18 and 7. The
        // title view and the description view both show the goal description.
        if ((dirtyFlags & 0x19L) != 0) {
            this.dreamDetailAccomplishButton.setVisibility(dreamDetailAccomplishButtonVisible);
            this.dreamDetailAccomplishButton.setCardBackgroundColor(accomplishButtonColor);
            TextViewBindingAdapter.setText(this.dreamDetailAccomplishButtonTextview, accomplishButtonText);
            this.dreamDetailAccomplishButtonTextview.setTextColor(accomplishButtonTextColor);
            BindingAdapters.setDateTimeText(this.dreamDetailAccomplishedDateTextview, accomplishedDate);
            this.dreamDetailAccomplishedLayout.setVisibility(accomplishedLayoutVisibility);
            TextViewBindingAdapter.setText(this.dreamDetailCategoryTextView, vmGoalCategoryText);
            this.dreamDetailDeleteButton.setVisibility(unassignedVisibility);
            TextViewBindingAdapter.setText(this.dreamDetailDescriptionTextView, vm1GoalGetDescription);
            // due date, or the "no due" text when there is none
            String dueDateText;
            // The pattern MMM dd, yyyy gives an abbreviated month, a two-digit day and a
            // four-digit year. A null date, or a null result from formatDate, falls back to the
            // no_due string.
            if (dueDate != null) {
                dueDateText = DateUtil.INSTANCE.formatDate("MMM dd, yyyy", dueDate);
                if (dueDateText == null) {
                    dueDateText = this.dreamDetailDueTextView.getContext().getString(R.string.no_due);
                }
            } else {
                dueDateText = this.dreamDetailDueTextView.getContext().getString(R.string.no_due);
            }
            this.dreamDetailDueTextView.setText(dueDateText);
            // Receives the whole goal, which can be null when there is no model or value.
            BindingAdapters.setGoalImage(this.dreamDetailImageview, vm1GoalGetValue);
            this.dreamDetailNoteCardview.setVisibility(unassignedVisibility);
            TextViewBindingAdapter.setText(this.dreamDetailNoteTextview, vm1GoalGetNote);
            this.dreamDetailNoteTitle.setVisibility(unassignedVisibility);
            // reminder time, or the "no reminder" text when there is none
            String reminderText = DateUtil.INSTANCE.formatDateTime("MMM dd, yyyy, hh:mm a", vm1GoalGetReminderAt);
            // reminderAt can be null when passed to formatDateTime; whenever the formatted result
            // is null, the no_reminder string is shown instead.
            this.dreamDetailReminderTextView.setText(reminderText == null
                    ? this.dreamDetailReminderTextView.getContext().getString(R.string.no_reminder) : reminderText);
            this.dreamDetailShareButton.setVisibility(unassignedVisibility);
            TextViewBindingAdapter.setText(this.dreamDetailTitleTextView, vm1GoalGetDescription);
            this.mboundView13.setVisibility(unassignedVisibility);
            this.mboundView18.setVisibility(unassignedVisibility);
            this.mboundView7.setVisibility(unassignedVisibility);
        }
        // Each flow drives exactly one view, so an emission from isHabitsExist or isTasksExist
        // rewrites only mboundView16 or mboundView17.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView16.setVisibility(vm1ReminderHiddenGetInt8Integer0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView17.setVisibility(vm1NoteHiddenGetInt8Integer8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Maps each source id to one view-model call and ignores clicks while no model is set. Ids
        // 7, 8 and 9 (note title, note card, note text) all call onNoteButtonClicked.
        switch(sourceId) {
            // Id 1 is the goal image view.
            case 1: {
                // Vm != null
                boolean vmJavaLangObjectNull = false;
                // Vm
                com.calsazo.calsazo.feature.dream.viewmodel.GoalDetailViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onImageButtonClicked();
                }
                break;
            }
            // Id 6 is the settings layout, which calls onEditButtonClicked.
            case 6: {
                // Vm != null
                boolean vmJavaLangObjectNull = false;
                // Vm
                com.calsazo.calsazo.feature.dream.viewmodel.GoalDetailViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onEditButtonClicked();
                }
                break;
            }
            // Id 7 is the note title.
            case 7: {
                // Vm != null
                boolean vmJavaLangObjectNull = false;
                // Vm
                com.calsazo.calsazo.feature.dream.viewmodel.GoalDetailViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onNoteButtonClicked();
                }
                break;
            }
            // Id 5 is the delete button.
            case 5: {
                // Vm != null
                boolean vmJavaLangObjectNull = false;
                // Vm
                com.calsazo.calsazo.feature.dream.viewmodel.GoalDetailViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onDeleteButtonClicked();
                }
                break;
            }
            // Id 10 is the accomplish card, the same control whose text and colours follow
            // isAccomplished.
            case 10: {
                // Vm != null
                boolean vmJavaLangObjectNull = false;
                // Vm
                com.calsazo.calsazo.feature.dream.viewmodel.GoalDetailViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onToggleAchieveButtonClicked();
                }
                break;
            }
            // Id 4 is the share button.
            case 4: {
                // Vm != null
                boolean vmJavaLangObjectNull = false;
                // Vm
                com.calsazo.calsazo.feature.dream.viewmodel.GoalDetailViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onShareButtonClicked();
                }
                break;
            }
            // Id 8 is the note card.
            case 8: {
                // Vm != null
                boolean vmJavaLangObjectNull = false;
                // Vm
                com.calsazo.calsazo.feature.dream.viewmodel.GoalDetailViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onNoteButtonClicked();
                }
                break;
            }
            case 11: {
                // Vm != null
                boolean vmJavaLangObjectNull = false;
                // Vm
                com.calsazo.calsazo.feature.dream.viewmodel.GoalDetailViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onAddTodoButtonClicked();
                }
                break;
            }
            // Id 3 is the back button.
            case 3: {
                // Vm != null
                boolean vmJavaLangObjectNull = false;
                // Vm
                com.calsazo.calsazo.feature.dream.viewmodel.GoalDetailViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onBackButtonClicked();
                }
                break;
            }
            // Id 9 is the note text view.
            case 9: {
                // Vm != null
                boolean vmJavaLangObjectNull = false;
                // Vm
                com.calsazo.calsazo.feature.dream.viewmodel.GoalDetailViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onNoteButtonClicked();
                }
                break;
            }
            // Id 2 is the toolbar itself, which calls onTopClick.
            case 2: {
                // Vm != null
                boolean vmJavaLangObjectNull = false;
                // Vm
                com.calsazo.calsazo.feature.dream.viewmodel.GoalDetailViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onTopClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
