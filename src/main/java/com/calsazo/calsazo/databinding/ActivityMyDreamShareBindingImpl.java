package com.calsazo.calsazo.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;

public class ActivityMyDreamShareBindingImpl extends ActivityMyDreamShareBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 2 here and in the mapBindings() call must equal the bindings array length: index 0 is the root
        // layout, index 1 the included toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"detail_page_toolbar"},
            new int[] {1},
            new int[] {R.layout.detail_page_toolbar});
        sViewsWithIds = null;
    }
    private final ConstraintLayout mboundView0;

    public ActivityMyDreamShareBindingImpl(View root) {
        this(root, mapBindings(null, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityMyDreamShareBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (DetailPageToolbarBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs invalidateAll() so that the first executeBindings() pass sees the full-rebind bit 0x4 and sets the toolbar
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so a pending toolbar bit 0x1 is dropped and only
                // the full-rebind bit stays.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any local bit is set or the included toolbar reports its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the view model variable is routed; it is stored and read by no expression.
        if (com.calsazo.calsazo.BR.viewModel == variableId) {
            this.mViewModel = (com.calsazo.calsazo.feature.dream.viewmodel.MyDreamShareViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((DetailPageToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(DetailPageToolbarBinding Toolbar, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs the bit so an earlier full-rebind request is kept.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears under the lock, so a flag set during this pass survives for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is set only on a full rebind; a toolbar-only change (0x1) skips it but still
        // reaches executeBindingsOn(toolbar).
        if ((dirtyFlags & 0x4L) != 0) {
                this.toolbar.setTitle(getRoot().getResources().getString(R.string.dreams_lower_case));
        }
        executeBindingsOn(toolbar);
    }
    // 0x1L: toolbar changed, 0x4L: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
