/*
 * Binds the related-dream selection screen to its views, including an empty-state layout and an
 * included toolbar that has an option control. The layout declares no variables. Dirty-state
 * checks, full invalidation and rebinding are passed on to the toolbar child binding, which
 * therefore does its own updating while this class only tracks when a pass is due.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;


import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;

public class ActivitySelectRelatedDreamBindingImpl extends ActivitySelectRelatedDreamBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root at 0, toolbar include at 1, then the recycler view, empty view and
        // complete button.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include is declared on the root (index 0) and uses the toolbar-with-option layout
        // rather than the plain toolbar.
        sIncludes.setIncludes(0, new String[] {"detail_page_toolbar_with_option"}, new int[] {1}, new int[] {com.calsazo.calsazo.R.layout.detail_page_toolbar_with_option});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.select_related_dream_recyclerview, 2);
        sViewsWithIds.put(R.id.select_related_dream_empty_view, 3);
        sViewsWithIds.put(R.id.select_related_dream_complete_button, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // runtime flags
    private long mDirtyFlags = -1L;

    public ActivitySelectRelatedDreamBindingImpl(View root) {
        // The slot count 5 must agree with IncludedLayouts(5) and with the highest index, 4, read
        // below.
        this(root, mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySelectRelatedDreamBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (com.calsazo.calsazo.databinding.DetailPageToolbarWithOptionBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the included toolbar a child binding, so toolbar changes reach onFieldChange with
        // local id 0.
        setContainedBinding(this.detailPageToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout has no variables, so false is returned for every id.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; the toolbar's own state is reset by the next
                // call.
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
        // A toolbar with unapplied changes keeps this binding reporting pending work.
        if (detailPageToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the only child tracked; other ids report no change.
                return onChangeDetailPageToolbar((com.calsazo.calsazo.databinding.DetailPageToolbarWithOptionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailPageToolbar(com.calsazo.calsazo.databinding.DetailPageToolbarWithOptionBinding DetailPageToolbar, int fieldId) {
        // 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Records that the toolbar changed (bit 0x1); only fieldId 0, a change of all
                    // properties, is handled.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are zeroed without being read because no local expression uses them; the
            // toolbar then executes its own bindings.
            mDirtyFlags = 0;
        }

        // batch finished
        executeBindingsOn(detailPageToolbar);
    }
}
