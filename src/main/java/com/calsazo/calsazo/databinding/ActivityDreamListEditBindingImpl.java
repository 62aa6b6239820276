/*
 * Connects the dream list edit layout to the data binding runtime. Static tables tell mapBindings
 * where the included toolbar binding and five views with ids go in a seven-slot array, and the
 * constructor passes those slots to the superclass. A bit mask guarded by this object's lock
 * records pending work: invalidateAll sets it and schedules a rebind, and executeBindings reads
 * and clears it, sets the toolbar title, then runs the toolbar's own bindings.
 */
package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsazo.calsazo.R;

public class ActivityDreamListEditBindingImpl extends ActivityDreamListEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: slot 0 is the root, slot 1 the included toolbar, and slots 2 to 6 the views
        // mapped below.
        sIncludes =
                new ViewDataBinding.IncludedLayouts(7);
        // The include of layout detail_page_toolbar under slot 0 goes into slot 1, matching the
        // cast of bindings[1] in the constructor.
        sIncludes.setIncludes(
                0, new String[] {"detail_page_toolbar"}, new int[] {1}, new int[] {R.layout.detail_page_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dream_list_edit_select_clear_all_button, 2);
        sViewsWithIds.put(R.id.dream_list_edit_empty_view, 3);
        sViewsWithIds.put(R.id.dream_list_edit_recyclerview, 4);
        sViewsWithIds.put(R.id.dream_list_edit_delete_button, 5);
        sViewsWithIds.put(R.id.dream_list_edit_delete_textview, 6);
    }

    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x2; bit 0x1
     * marks a change reported by the toolbar binding, and bit 0x2 means the title must be set.
     */
    private long mDirtyFlags = -1L;

    public ActivityDreamListEditBindingImpl(@Nullable View view) {
        this(view, mapBindings(null, view, 7, sIncludes, sViewsWithIds));
    }

    private ActivityDreamListEditBindingImpl(View view, Object[] bindings) {
        // Slot indices must agree with the tables above; for example, slot 5 holds
        // dream_list_edit_delete_button, which is passed as the FrameLayout.
        super(null, view, (DetailPageToolbarBinding) bindings[1], (FrameLayout) bindings[5], (TextView) bindings[6], (LinearLayout) bindings[3], (RecyclerView) bindings[4], (TextView) bindings[2]);
        // Makes this binding the toolbar's containing binding, so the toolbar's rebind requests
        // are routed through this one.
        setContainedBinding(detailPageToolbar);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up later from that view.
        setRootTag(view);
        // Schedules the first pass, in which bit 0x2 causes the title to be set.
        invalidateAll();
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as well, since executeBindings runs it.
        if (detailPageToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means an invalidation arriving after this point sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 sets the title; a change flagged by 0x1 alone just reruns the toolbar's
        // bindings below.
        if ((dirtyFlags & 0x2L) != 0) {
            detailPageToolbar.setTitle(getRoot().getResources().getString(R.string.dream_edit_title));
        }
        executeBindingsOn(detailPageToolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        detailPageToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included toolbar binding.
            case 0 :
                return onChangeDetailPageToolbar((DetailPageToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailPageToolbar(DetailPageToolbarBinding ViewModel, int fieldId) {
        // Any field id other than 0 is ignored and reported as not handled, leaving the dirty
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
