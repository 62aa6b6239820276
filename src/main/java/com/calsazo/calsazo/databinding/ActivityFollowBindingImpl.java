/*
 * Holds the follow screen's tab layout, separator, view pager and an included toolbar-with-option
 * binding; no expressions are bound. invalidateAll and toolbar changes set dirty bits that only
 * drive hasPendingBindings, and executeBindings clears them and rebinds the toolbar.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;


import com.calsazo.calsazo.BR;
import com.calsazo.calsazo.R;

public class ActivityFollowBindingImpl extends ActivityFollowBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 is the toolbar binding, 2 is the tab layout, 3 is the
        // separator frame and 4 is the view pager.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            0, new String[] {"detail_page_toolbar_with_option"}, new int[] {1}, new int[] {R.layout.detail_page_toolbar_with_option});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.follow_tab_layout, 2);
        sViewsWithIds.put(R.id.follow_tab_seperator, 3);
        sViewsWithIds.put(R.id.follow_view_pager, 4);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFollowBindingImpl(@androidx.annotation.NonNull View root) {
        this(root, mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFollowBindingImpl(View root, Object[] bindings) {
        // Positional arguments, so this order must match the superclass constructor.
        super(null, root
            , (com.calsazo.calsazo.databinding.DetailPageToolbarWithOptionBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Makes the toolbar a contained binding, so its rebind requests go through this one.
        setContainedBinding(this.followDetailPageToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // The first pass clears the initial all-ones flags.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout has no variables, so every id returns false.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings() reads no bit, so this only makes hasPendingBindings() report pending work until the next executeBindings().
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so the pass rebinds it.
        followDetailPageToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar with its own pending work also counts as pending here.
        if (followDetailPageToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFollowDetailPageToolbar((com.calsazo.calsazo.databinding.DetailPageToolbarWithOptionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFollowDetailPageToolbar(com.calsazo.calsazo.databinding.DetailPageToolbarWithOptionBinding FollowDetailPageToolbar, int fieldId) {
        // Only a BR._all change sets bit 0x1; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared unread, since no view here depends on them.
            mDirtyFlags = 0;
        }
        // Rebinding the toolbar is the only work this pass does.
        executeBindingsOn(followDetailPageToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
