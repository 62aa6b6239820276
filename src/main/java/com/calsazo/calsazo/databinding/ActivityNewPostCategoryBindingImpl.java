/*
 * Binds the new-post category screen. It maps the root constraint layout, an included toolbar
 * binding, a recycler view, a notice layout and a next button into the fields of its parent
 * binding class. Its only dynamic job is putting the category title string into the toolbar.
 * invalidateAll marks the title flag and invalidates the toolbar, and executeBindings consumes the
 * flags. The toolbar binding is run at the end of every pass, so its own pending changes are
 * applied along with this one's.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;

public class ActivityNewPostCategoryBindingImpl extends ActivityNewPostCategoryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the toolbar layout, whose binding lands in slot 1 of the
        // five-slot array. Slots 2 to 4 are filled by view id from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"detail_page_toolbar"}, new int[] {1}, new int[] {com.calsazo.calsazo.R.layout.detail_page_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calsazo.calsazo.R.id.feed_new_post_category_picker_dialog_content_recyclerview, 2);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.feed_new_post_category_no_dream_notice_layout, 3);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.feed_new_post_category_next_button, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNewPostCategoryBindingImpl(View root) {
        this(root, mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNewPostCategoryBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (com.calsazo.calsazo.databinding.DetailPageToolbarBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers the toolbar binding as a child, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.detailPageToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the starting dirty state: invalidateAll overwrites the all-ones field default with
        // 0x2 alone.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that makes executeBindings write the title. The toolbar's
                // bit 0x1 only causes a pass.
                mDirtyFlags = 0x2L;
        }
        this.detailPageToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.detailPageToolbar.hasPendingBindings()) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change arriving during binding sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll, dirtyFlags is 0x2 and the title is set. A change only in
        // the toolbar leaves 0x1, so the title is skipped and only the toolbar's bindings run.
        if ((dirtyFlags & 0x2L) != 0) {
            this.detailPageToolbar.setTitle(getRoot().getResources().getString(R.string.new_post_category_title));
        }
        executeBindingsOn(detailPageToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailPageToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
