/*
 * Concrete dream folder binding that locates its views in an inflated tree and sets the included
 * toolbar's title. Bits in mDirtyFlags record pending work: invalidateAll sets 0x2 for the title,
 * and a whole-object change in the toolbar sets 0x1. executeBindings snapshots and clears the mask
 * under a lock, applies the title, and then runs the toolbar's own bindings.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsazo.calsazo.BR;

public class ActivityDreamFolderBindingImpl extends ActivityDreamFolderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 is the length of the bindings array; the include entry says the view at slot 0 holds
        // detail_page_toolbar, whose binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"detail_page_toolbar"},
            new int[] {3},
            new int[] {com.calsazo.calsazo.R.layout.detail_page_toolbar});
        // Maps view IDs to slots in the bindings array; the casts in the constructor depend on
        // these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calsazo.calsazo.R.id.dream_folder_filter_button, 2);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.dream_folder_outer_habit_button, 4);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.dream_folder_outer_habit_button_title_textview, 5);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.dream_folder_outer_habit_button_number_textview, 6);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.dream_folder_outer_task_button, 7);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.dream_folder_outer_task_button_title_textview, 8);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.dream_folder_outer_task_button_number_textview, 9);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.dream_folder_recyclerview, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityDreamFolderBindingImpl(@NonNull View root) {
        this(root, mapBindings(null, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDreamFolderBindingImpl(View root, Object[] bindings) {
        // The casts follow sViewsWithIds, so the habit number text is slot 6 and its title is slot
        // 5 even though the parameters list the number first. Slot 2 holds a raw view, so it is
        // wrapped through FilterLayoutBinding.bind, or passed as null when it is missing.
        super(null, root
            , (com.calsazo.calsazo.databinding.DetailPageToolbarBinding) bindings[3]
            , (bindings[2] != null) ? com.calsazo.calsazo.databinding.FilterLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        setContainedBinding(this.detailPageToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that were used to locate these views during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the title bit so that the first binding pass applies the toolbar title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the title bit is set; the child does not need bit 0x1 because it is
                // invalidated directly.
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
        // Pending work in the toolbar binding counts too, so a change in the child alone makes
        // this return true.
        if (detailPageToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
        // Only a whole-object change (BR._all) sets bit 0x1; a change to one named property
        // returns false and leaves the mask untouched.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen together under the lock, so flags set during this pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailPageToolbarTitle = null;
        android.content.res.Resources resourcesGetResources = null;

        // Example: after invalidateAll the mask is 0x2, so the string resource is read and set;
        // with only 0x1 set, both blocks are skipped.
        if ((dirtyFlags & 0x2L) != 0) {



                resourcesGetResources = getRoot().getResources();
                detailPageToolbarTitle = resourcesGetResources.getString(com.calsazo.calsazo.R.string.dream_folder_title);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.detailPageToolbar.setTitle(detailPageToolbarTitle);
        }
        // Runs on every pass, whatever the flags, so the toolbar always applies its own pending
        // bindings.
        executeBindingsOn(detailPageToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): detailPageToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
