/*
 * Binds the discover-image selection screen, which has no variables of its own, to its views and
 * to one included toolbar layout. Its own work is limited to tracking dirty state. invalidateAll,
 * hasPendingBindings and executeBindings each pass the call on to the included toolbar binding, so
 * refreshing this binding also refreshes the toolbar.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;


import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;

public class ActivitySelectDiscoverImageBindingImpl extends ActivitySelectDiscoverImageBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 is the number of binding slots; the toolbar include is placed in slot 1, under the
        // root in slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"detail_page_toolbar"}, new int[] {1}, new int[] {com.calsazo.calsazo.R.layout.detail_page_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view and complete button sit in slots 2 and 3 and are found by id.
        sViewsWithIds.put(R.id.select_discover_image_recyclerview, 2);
        sViewsWithIds.put(R.id.select_discover_image_complete_button, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // runtime flags
    private long mDirtyFlags = -1L;

    public ActivitySelectDiscoverImageBindingImpl(View root) {
        // 4 matches the slot count given to IncludedLayouts above.
        this(root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySelectDiscoverImageBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (com.calsazo.calsazo.databinding.DetailPageToolbarBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child so its changes and rebinds are coordinated with this
        // binding.
        setContainedBinding(this.detailPageToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables are declared for this layout, so every id is rejected.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidate; bit 0x1 is set only by toolbar changes.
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
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are clear.
        if (detailPageToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailPageToolbar((com.calsazo.calsazo.databinding.DetailPageToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailPageToolbar(com.calsazo.calsazo.databinding.DetailPageToolbarBinding DetailPageToolbar, int fieldId) {
        // 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records a toolbar change so hasPendingBindings reports true and a
                    // rebind follows.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions depend on the flags, so clearing them is the only local work before
            // the toolbar's own bindings run.
            mDirtyFlags = 0;
        }

        // batch finished
        executeBindingsOn(detailPageToolbar);
    }
}
