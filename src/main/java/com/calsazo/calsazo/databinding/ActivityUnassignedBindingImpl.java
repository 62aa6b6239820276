/*
 * Binds the unassigned-goal screen, which includes detail_page_toolbar as a nested binding
 * alongside a tab layout and a view pager. Its only binding work is to set the toolbar's title
 * from the unassigned_goal_title string after each invalidateAll, then run the toolbar's own
 * bindings. invalidateAll and hasPendingBindings pass through to the toolbar, so driving this
 * binding also drives the nested one.
 */
package com.calsazo.calsazo.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calsazo.calsazo.R;
import com.google.android.material.tabs.TabLayout;

public class ActivityUnassignedBindingImpl extends ActivityUnassignedBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root, slot 0, includes detail_page_toolbar, whose binding goes into slot 1. The
        // table size of 4 matches the 4-slot bindings array.
        sIncludes.setIncludes(0, new String[]{"detail_page_toolbar"}, new int[]{1}, new int[]{R.layout.detail_page_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The tab layout and pager have no expressions, and their slots 2 and 3 must match the
        // constructor casts.
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityUnassignedBindingImpl(View root) {
        this(root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityUnassignedBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (TabLayout) bindings[2]
            , (DetailPageToolbarBinding) bindings[1]
            , (ViewPager2) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a nested binding; its change reports arrive in onFieldChange as
        // slot 0.
        setContainedBinding(this.toolbar);
        // marks the root view as bound to this binding
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so its own expressions rebind together with the
        // title.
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
        // Pending work in the toolbar counts too, even when this binding's mask is 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.calsazo.calsazo.databinding.DetailPageToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.calsazo.calsazo.databinding.DetailPageToolbarBinding Toolbar, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0x1, but executeBindings only tests 0x2. A toolbar change
                    // therefore leaves the title alone, and the toolbar rebinds itself through
                    // executeBindingsOn.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only when 0x2 is set, which happens only through invalidateAll, since
            // setVariable accepts no variables.
            this.toolbar.setTitle(((java.lang.String) getRoot().getResources().getString(R.string.unassigned_goal_title)));
        }
        // Runs on every pass, after the title is set, so the toolbar binds the new title in the
        // same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // This layout declares no variables, so every id is rejected.
        variableSet = false;
        return variableSet;
    }
}
