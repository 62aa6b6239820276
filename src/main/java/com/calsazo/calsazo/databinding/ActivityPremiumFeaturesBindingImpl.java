/*
 * Binds activity_premium_features: it maps the root, a ViewPager2, a page-number TextView,
 * previous and next MaterialCardViews and the included toolbar, then fills in the toolbar title.
 * invalidateAll sets flag 1 and also invalidates the toolbar; executeBindings sets the title
 * "Premium Features" only when that flag is set, then runs the toolbar's own pending bindings. A
 * toolbar change sets flag 0 alone, so it reruns the toolbar without setting the title again.
 */
package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;

public class ActivityPremiumFeaturesBindingImpl extends ActivityPremiumFeaturesBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots in all; the include lives under the root in slot 0 and its binding takes slot
        // 1, while slots 2 to 5 come from the id map below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"detail_page_toolbar"},
            new int[] {1},
            new int[] {com.calsazo.calsazo.R.layout.detail_page_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.premium_features_viewpager, 2);
        sViewsWithIds.put(R.id.page_number_text, 3);
        sViewsWithIds.put(R.id.previous_button, 4);
        sViewsWithIds.put(R.id.next_button, 5);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPremiumFeaturesBindingImpl(View root) {
        this(root, mapBindings(null, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPremiumFeaturesBindingImpl(View root, Object[] bindings) {
        // Arguments come from slots 5, 3, 2, 4 and 1 to match the superclass parameter order, not
        // slot order.
        super(null, root
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.calsazo.calsazo.databinding.DetailPageToolbarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        // setRootTag stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.calsazo.calsazo.databinding.DetailPageToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.calsazo.calsazo.databinding.DetailPageToolbarBinding Toolbar, int fieldId) {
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

        // Flag 1 is set only by invalidateAll, so the title is written on the first pass and after
        // each full invalidation; a pass with dirtyFlags 0x1 skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.toolbar.setTitle("Premium Features");
        }
        // Called after setTitle, so the toolbar runs its pending bindings once the title has been
        // handed to it.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
