/*
 * Binds activity_privacy: a LinearLayout root holding a backup MaterialCardView, a SwitchCompat
 * and the included toolbar, which the superclass exposes as detailPageToolbar. Construction maps
 * the four slots, links the toolbar as a contained binding and invalidates; invalidateAll and
 * hasPendingBindings reach into the toolbar too. executeBindings puts the privacy title string on
 * the toolbar only when the full-invalidation flag is set, then runs the toolbar's pending
 * bindings.
 */
package com.calsazo.calsazo.databinding;

import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;


import com.calsazo.calsazo.R;

public class ActivityPrivacyBindingImpl extends ActivityPrivacyBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: root 0, the included toolbar binding 1 under the root, backup button 2 and
        // the switch 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"detail_page_toolbar"}, 
            new int[] {1}, 
            new int[] {com.calsazo.calsazo.R.layout.detail_page_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backup_button, 2);
        sViewsWithIds.put(R.id.settings_private_account_switch, 3);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityPrivacyBindingImpl(View root) {
        this(root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacyBindingImpl(View root, Object[] bindings) {
        // The toolbar from slot 1 sits between slots 2 and 3 to follow the superclass parameter
        // order.
        super(null, root
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.calsazo.calsazo.databinding.DetailPageToolbarBinding) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Routes the toolbar binding's rebind requests through this binding.
        setContainedBinding(this.detailPageToolbar);
        // tag the root view with this binding
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, set only here; it decides whether the title is written on the
                // next pass.
                mDirtyFlags = 0x2L;
        }
        detailPageToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar alone still counts as pending here.
        if (detailPageToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailPageToolbar((com.calsazo.calsazo.databinding.DetailPageToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailPageToolbar(com.calsazo.calsazo.databinding.DetailPageToolbarBinding DetailPageToolbar, int fieldId) {
        // A toolbar change sets flag 0 (0x1), which executeBindings never tests for the title, so
        // only the toolbar's own pass runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

            // The title string is read from the root's resources at bind time on each full
            // invalidation rather than stored.
            this.detailPageToolbar.setTitle(getRoot().getResources().getString(R.string.privacy_title));
        }
        executeBindingsOn(detailPageToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailPageToolbar
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this layout, so every id gets false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
