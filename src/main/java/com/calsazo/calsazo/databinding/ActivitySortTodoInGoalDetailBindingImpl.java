/*
 * Binds the goal-detail sort layout to a SortTodoInGoalViewModel. Views are located once, two
 * throttled click listeners send back and save taps to the view model, and the save card fades
 * with the model's isSaveButtonVisible StateFlow. Changes from setVm, invalidateAll and flow
 * emissions are recorded as bits in mDirtyFlags. executeBindings consumes those bits, re-reading
 * the flow for any bit and reinstalling listeners only on a full invalidation.
 * _internalCallbackOnClick dispatches source id 1 to back and 2 to save.
 */
package com.calsazo.calsazo.databinding;

import com.calsazo.calsazo.BR;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.StateFlow;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsazo.calsazo.R;

/**
 * Implementing the callback Listener lets each numbered OnClickListener call back into this
 * binding with its id.
 */
public class ActivitySortTodoInGoalDetailBindingImpl extends ActivitySortTodoInGoalDetailBinding implements com.calsazo.calsazo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title (slot 3) and recycler (slot 4) are found by id. Slots 0 to 2 are located
        // by tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.habits_and_tasks_recycler_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The save card; callback 2 is installed on it, and executeBindings drives its visibility.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback149;
    /**
     * Created once in the constructor and reused, carrying source id 2 for the save card, as
     * mCallback149 carries 1 for the back image.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback150;

    public ActivitySortTodoInGoalDetailBindingImpl(@NonNull View root) {
        // Five slots cover root, back image, save card, title and recycler, indices 0 to 4.
        this(root, mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySortTodoInGoalDetailBindingImpl(View root, Object[] bindings) {
        // This base constructor takes the root first and the binding component last, passed here
        // as null.
        super(root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , null
            );
        // Removes the layout tag that mapBindings used to find the back image.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.card.MaterialCardView) bindings[2];
        this.mboundView2.setTag(null);
        // marks the root view as bound to this binding
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback149 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 1);
        mCallback150 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 2);
        // Must follow the callback assignments, since the pass it schedules installs those
        // callbacks on the views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones mask with 0x4, which both blocks in
                // executeBindings react to.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask means some view update is still waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setVm(@Nullable com.calsazo.calsazo.feature.todo.viewmodel.SortTodoInGoalViewModel Vm) {
        // Stored before the dirty bit is raised, so the scheduled rebind sees the new model.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read isSaveButtonVisible from the new model. The
            // listener block, which needs 0x4, is skipped.
            mDirtyFlags |= 0x2L;
        }
        // property id of vm
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the StateFlow registered in executeBindings, is watched. Other slots report
        // no change.
        switch (localFieldId) {
            case 0 :
                StateFlow vmIsSaveButtonVisible = (StateFlow) object;
                // 0 means all properties changed
                if (fieldId == 0) {
                    synchronized(this) {
                            // A fieldId of 0 sets 0x1. Returning true asks the caller for a
                            // rebind.
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing happen under one lock, so bits set during the pass are kept for
            // the next one.
            mDirtyFlags = 0;
        }
        java.lang.Boolean androidxDatabindingVarsUnboxVmIsSaveButtonVisible = null;
        com.calsazo.calsazo.feature.todo.viewmodel.SortTodoInGoalViewModel vm = mVm;
        StateFlow vmIsSaveButtonVisible = null;
        boolean androidxDatabindingVarsSafeunboxVmIsSaveButtonVisible = false;

        // Example: a flow emission leaves the mask at 0x1, so this block re-reads the value while
        // the 0x4 listener block stays skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.isSaveButtonVisible
                    vmIsSaveButtonVisible = vm.isSaveButtonVisible();
                }
                // Moves slot 0 to the current flow, or clears it when there is no model or flow,
                // so a dropped model stops causing rebinds.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmIsSaveButtonVisible);


                if (vmIsSaveButtonVisible != null) {
                    // read vm.isSaveButtonVisible.getValue()
                    androidxDatabindingVarsUnboxVmIsSaveButtonVisible = (java.lang.Boolean) vmIsSaveButtonVisible.getValue();
                }


                // read safeUnbox(vm.isSaveButtonVisible.getValue())
                androidxDatabindingVarsSafeunboxVmIsSaveButtonVisible = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingVarsUnboxVmIsSaveButtonVisible);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full invalidation reinstalls the throttled listeners; the callback objects
            // themselves are created once, in the constructor.
            com.calsazo.calsazo.global.customview.OnThrottleClickListenerKt.setOnThrottleClickListener(this.ivBack, mCallback149);
            com.calsazo.calsazo.global.customview.OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView2, mCallback150);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits, so both a new model and a new flow value refresh the
            // card.
            com.calsazo.calsazo.global.BindingAdapters.setVisibilityWithFade(this.mboundView2, androidxDatabindingVarsSafeunboxVmIsSaveButtonVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.calsazo.calsazo.feature.todo.viewmodel.SortTodoInGoalViewModel vm = mVm;


                // The local copy of mVm keeps the check and the call on one reference. A null
                // model turns the tap into a no-op.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.calsazo.calsazo.feature.todo.viewmodel.SortTodoInGoalViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Reached only through mCallback150, the save card's listener.
                    vm.onSaveClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isSaveButtonVisible
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            // A value of another type under BR.vm fails this cast with ClassCastException.
            setVm((com.calsazo.calsazo.feature.todo.viewmodel.SortTodoInGoalViewModel) variable);
        } else {
            // Unknown ids return false, so callers can tell that the variable was not applied.
            variableSet = false;
        }
        return variableSet;
    }
}
