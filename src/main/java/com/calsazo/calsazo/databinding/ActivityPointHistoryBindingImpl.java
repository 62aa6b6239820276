/*
 * Binds activity_point_history, whose only expression-driven content is the included toolbar. The
 * constructor maps the tree, links the toolbar's binding as a contained child and invalidates;
 * after that, invalidateAll, hasPendingBindings and executeBindings each reach into the toolbar as
 * well. No variables exist here, and a toolbar change only sets a flag that the next pass clears.
 */
package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;

public class ActivityPointHistoryBindingImpl extends ActivityPointHistoryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array size 6 matches the slot count; setIncludes(0, ...) says the root in slot 0
        // contains detail_page_toolbar, whose binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"detail_page_toolbar"},
            new int[] {1},
            new int[] {com.calsazo.calsazo.R.layout.detail_page_toolbar});

        // Slots 2 to 5 are views found by id that only need fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.point_history_swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.point_history_container, 3);
        sViewsWithIds.put(R.id.point_history_recycler_view, 4);
        sViewsWithIds.put(R.id.loading_animation_view, 5);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityPointHistoryBindingImpl(View root) {
        this(root, mapBindings(null, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPointHistoryBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.calsazo.calsazo.databinding.DetailPageToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar binding's container, so the toolbar's rebind requests go
        // through this one.
        setContainedBinding(this.toolbar);
        // tag the root view with this binding
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full-invalidation bit; it replaces rather than ORs the
                // all-ones start value.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so both rebind on the next pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the toolbar still counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.calsazo.calsazo.databinding.DetailPageToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.calsazo.calsazo.databinding.DetailPageToolbarBinding Toolbar, int fieldId) {
        // Field id 0 from the toolbar slot sets flag 0 (0x1) and returns true, asking the base
        // class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing here depends on the flags, so they are only cleared. executeBindingsOn(toolbar) runs on every
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so every id is refused with false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
