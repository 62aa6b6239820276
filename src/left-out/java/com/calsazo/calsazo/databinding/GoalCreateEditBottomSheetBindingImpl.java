/*
 * Binds a layout to two view models. parentVm supplies a StateFlow of a goal, and that goal's
 * description, category name, due date and due time fill the views and decide which date and time
 * views are shown. vm and parentVm receive the clicks. Setters and StateFlow emissions set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and redoes
 * only the bindings they affect. Clicks arrive through six numbered callbacks in
 * _internalCallbackOnClick, and description edits go back to parentVm through OnTextChangedImpl.
 */
package com.calsazo.calsazo.databinding;

import kotlinx.coroutines.flow.StateFlow;

import com.calsazo.calsazo.BR;

import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.calsazo.domain.feature.todo.enums.GoalCategory;
import com.calsazo.domain.feature.todo.model.Goal;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.dream.viewmodel.GoalCreateViewModel;
import com.calsazo.calsazo.feature.dream.viewmodel.GoalEditBottomSheetViewModel;
import com.calsazo.calsazo.global.BindingAdapters;
import com.calsazo.calsazo.global.OnThrottleClickListenerKt;


import java.time.LocalDate;
import java.time.LocalDateTime;



public class GoalCreateEditBottomSheetBindingImpl extends GoalCreateEditBottomSheetBinding implements com.calsazo.calsazo.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used, so mapBindings gets null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bound data; they get slots 15 to 17 in the 18-entry bindings
        // array that mapBindings fills, and the private constructor passes them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dream_detail_topbar_layout, 15);
        sViewsWithIds.put(R.id.textView, 16);
        sViewsWithIds.put(R.id.dream_detail_overview_layout, 17);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot-numbered views. Slots 4 to 7 show the due date state, 9 to 12 the due time state and 14
     * the category name, while 3, 7, 8, 12 and 13 take clicks.
     */
    private final android.widget.TextView mboundView10;
    private final android.widget.ImageView mboundView11;
    private final android.widget.ImageView mboundView12;
    private final com.google.android.material.card.MaterialCardView mboundView13;
    private final android.widget.TextView mboundView14;
    private final com.google.android.material.card.MaterialCardView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.ImageView mboundView6;
    private final android.widget.ImageView mboundView7;
    private final com.google.android.material.card.MaterialCardView mboundView8;
    private final android.widget.TextView mboundView9;
    // listeners
    private GoalCreateEditBottomSheetBindingImpl.OnTextChangedImpl parentVmOnDescriptionChanged;
    /**
     * Each listener forwards to _internalCallbackOnClick with its source id, from 1 for
     * mCallback83 up to 6 for mCallback88.
     */
    private final View.OnClickListener mCallback87;
    private final View.OnClickListener mCallback86;
    private final View.OnClickListener mCallback84;
    private final View.OnClickListener mCallback88;
    private final View.OnClickListener mCallback85;
    private final View.OnClickListener mCallback83;

    /**
     * Collects the 18 views under root into their binding slots before the private constructor
     * reads them by index.
     */
    public GoalCreateEditBottomSheetBindingImpl(View root) {
        this(root, mapBindings(null, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Views are taken from fixed slots of the bindings array, so slot numbers here must match
     * sViewsWithIds and the indexes used in executeBindings.
     */
    private GoalCreateEditBottomSheetBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.closeButton.setTag(null);
        this.descriptionEdittext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.google.android.material.card.MaterialCardView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (com.google.android.material.card.MaterialCardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.card.MaterialCardView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 5);
        mCallback86 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 4);
        mCallback84 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 2);
        mCallback88 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 6);
        mCallback85 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 3);
        mCallback83 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with just 0x8, the full-rebind bit,
        // and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Both data masks in executeBindings (0xb and 0xa) include 0x8, so this redoes every
        // binding.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Stays true until executeBindings takes and clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setParentVm(com.calsazo.calsazo.feature.dream.viewmodel.GoalCreateViewModel ParentVm) {
        // Bit 0x2 falls inside both the 0xb and 0xa masks. It re-reads and re-registers the goal
        // flow, refreshes every goal view and rebinds the description listener.
        this.mParentVm = ParentVm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public final void setVm(com.calsazo.calsazo.feature.dream.viewmodel.GoalEditBottomSheetViewModel Vm) {
        // Bit 0x4 lies outside both data masks, so a new vm updates no views; the click handlers
        // read mVm only when a click arrives.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The view model field is read at click time, so the latest value set is used, and a null
        // one makes the click do nothing. Ids map to views as 1 closeButton, 2 slot 3, 3 slot 7, 4
        // slot 8, 5 slot 12 and 6 slot 13.
        switch (sourceId) {
            case 1: {
                GoalEditBottomSheetViewModel vm = mVm;
                if (vm != null) {
                    vm.onCloseClick();
                }
                break;
            }
            case 2: {
                GoalEditBottomSheetViewModel vm = mVm;
                if (vm != null) {
                    vm.onDueDateClick();
                }
                break;
            }
            case 3: {
                GoalCreateViewModel parentVm = mParentVm;
                if (parentVm != null) {
                    // Clearing the due date goes straight to parentVm with a null date rather than
                    // through vm.
                    parentVm.updateDueDate(null);
                }
                break;
            }
            case 4: {
                GoalEditBottomSheetViewModel vm = mVm;
                if (vm != null) {
                    vm.onDueTimeClick();
                }
                break;
            }
            case 5: {
                GoalEditBottomSheetViewModel vm = mVm;
                if (vm != null) {
                    vm.onClearDueTimeClick();
                }
                break;
            }
            case 6: {
                GoalEditBottomSheetViewModel vm = mVm;
                if (vm != null) {
                    vm.onCategoryClick();
                }
                break;
            }
            default:
                break;
        }
    }

    // Local field 0 is parentVm.goal; field id 0 stands for any change of it.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeParentVmGoal((StateFlow) object, fieldId);
        }
        // Any other local field id is ignored and reports no change.
        return false;
    }
    private boolean onChangeParentVmGoal(StateFlow ParentVmGoal, int fieldId) {
        // Other field ids leave the flags untouched and return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so changes that arrive during this pass
        // set fresh bits and are handled by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoalCreateViewModel parentVm = mParentVm;
        String parentVmGoalDescription = null;
        GoalCreateEditBottomSheetBindingImpl.OnTextChangedImpl parentVmOnDescriptionChangedAndroidCombineLatestListeners = null;
        String parentVmGoalCategoryName = null;
        LocalDate parentVmGoalDueDate = null;
        LocalDateTime parentVmGoalDueTime = null;
        int parentVmGoalDueTimeViewGONEViewVISIBLE = 0;
        int parentVmGoalDueTimeViewVISIBLEViewGONE = 0;
        int parentVmGoalDueTimeNullViewVISIBLEViewGONE = 0;
        int parentVmGoalDueDateNullViewVISIBLEViewGONE = 0;
        int parentVmGoalDueDateViewGONEViewVISIBLE = 0;
        int parentVmGoalDueDateViewVISIBLEViewGONE = 0;

        // 0xb covers a goal emission (0x1), a new parentVm (0x2) and a full rebind (0x8).
        if ((dirtyFlags & 0xbL) != 0) {
            StateFlow parentVmGoal = null;
            Goal parentVmGoalValue = null;
            GoalCategory parentVmGoalCategory = null;

            if (parentVm != null) {
                // read parentVm.goal
                parentVmGoal = parentVm.getGoal();
            }
            // Registers the current flow as local field 0, so its emissions reach onFieldChange
            // and set 0x1; with a null parentVm no flow is passed.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, parentVmGoal);

            if (parentVmGoal != null) {
                // read parentVm.goal.value
                parentVmGoalValue = (Goal) ((StateFlow) parentVmGoal).getValue();
            }
            // A null goal, or a null flow, leaves description, category, date and time null, so
            // the sheet shows the views meant for an empty date and an empty time.
            if (parentVmGoalValue != null) {
                parentVmGoalDueTime = parentVmGoalValue.getDueTime();
                parentVmGoalDescription = parentVmGoalValue.getDescription();
                parentVmGoalCategory = parentVmGoalValue.getCategory();
                parentVmGoalDueDate = parentVmGoalValue.getDueDate();
            }

            boolean parentVmGoalDueTimeNotNull = parentVmGoalDueTime != null;
            boolean parentVmGoalDueTimeNull = parentVmGoalDueTime == null;
            boolean parentVmGoalDueDateNull = parentVmGoalDueDate == null;
            boolean parentVmGoalDueDateNotNull = parentVmGoalDueDate != null;
            if((dirtyFlags & 0xbL) != 0) {
                if(parentVmGoalDueTimeNotNull) {
                        dirtyFlags |= 0x2200L;
                }
                else {
                        dirtyFlags |= 0x1100L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(parentVmGoalDueTimeNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(parentVmGoalDueDateNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(parentVmGoalDueDateNotNull) {
                        dirtyFlags |= 0x820L;
                }
                else {
                        dirtyFlags |= 0x410L;
                }
            }
            if (parentVmGoalCategory != null) {
                // read parentVm.goal.category.name
                parentVmGoalCategoryName = parentVmGoalCategory.getName();
            }
            // Worked case: a goal with a due date and no due time gives slots 4 and 7 VISIBLE, 5
            // and 6 GONE, 9 and 12 GONE, and 10 and 11 VISIBLE.
            parentVmGoalDueTimeViewGONEViewVISIBLE = parentVmGoalDueTimeNotNull ? View.GONE : View.VISIBLE;
            parentVmGoalDueTimeViewVISIBLEViewGONE = parentVmGoalDueTimeNotNull ? View.VISIBLE : View.GONE;
            parentVmGoalDueTimeNullViewVISIBLEViewGONE = parentVmGoalDueTimeNull ? View.VISIBLE : View.GONE;
            parentVmGoalDueDateNullViewVISIBLEViewGONE = parentVmGoalDueDateNull ? View.VISIBLE : View.GONE;
            parentVmGoalDueDateViewGONEViewVISIBLE = parentVmGoalDueDateNotNull ? View.GONE : View.VISIBLE;
            parentVmGoalDueDateViewVISIBLEViewGONE = parentVmGoalDueDateNotNull ? View.VISIBLE : View.GONE;

            // The description listener depends only on parentVm, so it is rebound on 0x2 or 0x8
            // but not on goal emissions.
            if ((dirtyFlags & 0xaL) != 0 && parentVm != null) {
                if (parentVmOnDescriptionChanged == null) {
                    parentVmOnDescriptionChanged = new GoalCreateEditBottomSheetBindingImpl.OnTextChangedImpl();
                }
                parentVmOnDescriptionChangedAndroidCombineLatestListeners = parentVmOnDescriptionChanged.setValue(parentVm);
            }
        }
        // Click listeners and the focusable setting do not depend on data, so they are attached
        // only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.closeButton, mCallback83);
            BindingAdapters.setEditTextFocusable(this.descriptionEdittext, true);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView12, mCallback87);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView13, mCallback88);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView3, mCallback84);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView7, mCallback85);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView8, mCallback86);
        }
        // Slot 4 gets its text from the due date through BindingAdapters.setDueDate and slot 9
        // from the due time through setDueTime, even when those values are null.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.descriptionEdittext, parentVmGoalDescription);
            this.mboundView10.setVisibility(parentVmGoalDueTimeViewGONEViewVISIBLE);
            this.mboundView11.setVisibility(parentVmGoalDueTimeNullViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(parentVmGoalDueTimeViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView14, parentVmGoalCategoryName);
            BindingAdapters.setDueDate(this.mboundView4, parentVmGoalDueDate);
            this.mboundView4.setVisibility(parentVmGoalDueDateViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(parentVmGoalDueDateViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(parentVmGoalDueDateNullViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(parentVmGoalDueDateViewVISIBLEViewGONE);
            BindingAdapters.setDueTime(this.mboundView9, parentVmGoalDueTime);
            this.mboundView9.setVisibility(parentVmGoalDueTimeViewVISIBLEViewGONE);
        }
        // When parentVm is null, the listener variable passed here is still null.
        if ((dirtyFlags & 0xaL) != 0) {
            f_2.H0(this.descriptionEdittext, parentVmOnDescriptionChangedAndroidCombineLatestListeners);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        private com.calsazo.calsazo.feature.dream.viewmodel.GoalCreateViewModel value;
        public final OnTextChangedImpl setValue(com.calsazo.calsazo.feature.dream.viewmodel.GoalCreateViewModel value) {
            this.value = value;
            return this;
        }
        @Override
        public final void onTextChanged(java.lang.CharSequence text, int start, int before, int count) {
            // executeBindings calls setValue only with a non-null parentVm before handing this
            // listener on.
            this.value.onDescriptionChanged(text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id that is neither BR.vm nor BR.parentVm and changes nothing; a
        // value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((GoalEditBottomSheetViewModel) variable);
        } else if (BR.parentVm == variableId) {
            setParentVm((GoalCreateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
