/*
 * Binds a layout whose root ConstraintLayout contains an included toolbar, and sets that toolbar's
 * title from a string resource. The constructor maps both views, links the toolbar binding and
 * calls invalidateAll to schedule the first pass. Dirty bits in mDirtyFlags record what is
 * pending. Bit 0x4 asks for a full bind, and bit 0x1 records a change reported by the toolbar.
 * executeBindings reads and clears these bits, then runs the toolbar's own pending bindings.
 */
package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;

public class ActivityOtherDreamShareBindingImpl extends ActivityOtherDreamShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: slot 0 is the root, whose include of detail_page_toolbar is stored in slot 1
        // of the mapped array.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"detail_page_toolbar"}, 
            new int[] {1}, 
            new int[] {R.layout.detail_page_toolbar});
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityOtherDreamShareBindingImpl(@NonNull View root) {
        // mapBindings returns an array of two: the root ConstraintLayout at index 0 and the
        // toolbar binding at index 1.
        this(root, mapBindings(null, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityOtherDreamShareBindingImpl(View root, Object[] bindings) {
        super(null, root, (DetailPageToolbarBinding) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a contained binding of this one.
        setContainedBinding(this.toolbar);
        // tags the root view with this binding
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR, so a pending 0x1 is replaced by the full-bind bit,
            // which covers it.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar alone also counts, because executeBindings also runs the
        // toolbar's bindings.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the view model variable is routed; it is stored and read by no expression.
        if (com.calsazo.calsazo.BR.viewModel == variableId) {
            this.mViewModel = (com.calsazo.calsazo.feature.dream.viewmodel.OtherDreamShareViewModel) variable;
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
        // field id 0 stands for all fields of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // executeBindings never tests 0x1, but the nonzero value keeps
                    // hasPendingBindings true until the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made while binding set
            // new flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full invalidation sets the title; when only 0x1 is set, the title is not
            // reapplied, but the toolbar is still executed.
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.dreams));
        }
        // runs the pending bindings of the included toolbar
        executeBindingsOn(toolbar);
    }
    /**
     * All bits start set; the constructor's invalidateAll replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
