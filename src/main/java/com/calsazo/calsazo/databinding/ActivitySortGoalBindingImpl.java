/*
 * Binds the goal-sorting layout to a SortGoalViewModel. A back icon and a save card get throttled
 * click listeners that call onBackClick and onSaveClick, and the save card's visibility follows
 * the view model's isSaveButtonVisible StateFlow with a fade. Three bits in mDirtyFlags, guarded
 * by the instance lock, track the flow (0x1), the vm variable (0x2) and full invalidation (0x4).
 * executeBindings takes and clears them and updates only what they cover.
 */
package com.calsazo.calsazo.databinding;

import com.calsazo.calsazo.BR;

import androidx.annotation.Nullable;

import kotlinx.coroutines.flow.StateFlow;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.todo.viewmodel.SortGoalViewModel;
import com.calsazo.calsazo.generated.callback.OnClickListener;
import com.calsazo.calsazo.global.BindingAdapters;
import com.calsazo.calsazo.global.customview.OnThrottleClickListenerKt;
import com.google.android.material.card.MaterialCardView;


public class ActivitySortGoalBindingImpl extends ActivitySortGoalBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final MaterialCardView mboundView2;
    /**
     * mCallback88 carries id 1 (back) and mCallback89 carries id 2 (save);
     * _internalCallbackOnClick switches on these ids.
     */
    private final View.OnClickListener mCallback89;
    private final View.OnClickListener mCallback88;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvBody, 4);
        sViewsWithIds.put(R.id.goal_recycler_view, 5);
    }

    public ActivitySortGoalBindingImpl(View view) {
        // mapBindings fills six slots: 0 root, 1 back icon, 2 save card, and 3 to 5 the id-only
        // title, body and list.
        this(view, mapBindings(null, view, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySortGoalBindingImpl(View view, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: list 5, back icon
        // 1, body 4, title 3.
        super(null, view, (RecyclerView)bindings[5], (ImageView)bindings[1], (TextView)bindings[4], (TextView)bindings[3]);
        this.mDirtyFlags = -1L;
        this.ivBack.setTag(null);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (MaterialCardView)bindings[2];
        this.mboundView2.setTag(null);
        // Tag the root view with this binding
        view.setTag(R.id.dataBinding, this);
        this.mCallback89 = new OnClickListener(this, 2);
        this.mCallback88 = new OnClickListener(this, 1);
        // Sets the flags to 4 and schedules the first pass, which installs the listeners and reads
        // the flow.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SortGoalViewModel mVm = this.mVm;
        // Mask 7 is flow bit 1, vm bit 2 and full bit 4; any of them rereads the flow.
        long vmDirtyFlags = 7L & dirtyFlags;
        boolean saveButtonVisible = false;
        if (vmDirtyFlags != 0L) {
            Boolean isVisible = null;
            StateFlow isSaveButtonVisible;
            if (mVm != null) {
                isSaveButtonVisible = mVm.isSaveButtonVisible();
            } else {
                isSaveButtonVisible = null;
            }
            // Ties local field 0 to the current flow so its emissions reach onFieldChange with id
            // 0; a null vm drops the old subscription.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, isSaveButtonVisible);
            // A missing vm or flow yields a null Boolean, which safeUnbox turns into false, so the
            // save card hides.
            saveButtonVisible = ViewDataBinding.safeUnbox(isSaveButtonVisible != null ? (Boolean) isSaveButtonVisible.getValue() : isVisible);
        }
        // Listeners are set only on full invalidation; they look up mVm when clicked, so a new vm
        // needs no reinstall.
        if ((dirtyFlags & 4L) != 0L) {
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.ivBack, this.mCallback88);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView2, this.mCallback89);
        }
        if (vmDirtyFlags != 0L) {
            BindingAdapters.setVisibilityWithFade(this.mboundView2, saveButtonVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // There is no child binding here, so only this binding's own bits decide.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            boolean pending = dirtyFlags != 0L;
            return pending;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 4, which lies inside mask 7, so the next pass does
            // everything.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        StateFlow isSaveButtonVisible = (StateFlow)object;
        // Any fieldId other than 0 is ignored and reports no change.
        if (fieldId != 0) return false;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId) {
        // Each handler reads mVm at click time and does nothing while it is null; ids other than 1
        // and 2 are ignored.
        if (sourceId == 1) {
            SortGoalViewModel sortGoalViewModel = this.mVm;
            if (sortGoalViewModel == null) return;
            sortGoalViewModel.onBackClick();
            return;
        }
        if (sourceId != 2) return;
        SortGoalViewModel sortGoalViewModel = this.mVm;
        if (sortGoalViewModel == null) return;
        sortGoalViewModel.onSaveClick();
    }

    @Override
    public final void setVm(SortGoalViewModel sortGoalViewModel) {
        this.mVm = sortGoalViewModel;
        synchronized (this) {
            // Bit 2 makes the next pass register the new vm's visibility flow without touching the
            // listeners.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.vm);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.vm is accepted; other ids return false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((SortGoalViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
