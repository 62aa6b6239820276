/*
 * Binds the notification screen: the twelve-slot mapping fills the parent class's fields with the
 * included toolbar, a Lottie animation view, text and image buttons, the notification_offed
 * layout, a swipe-refresh recycler list and an empty-state layout. The only value it writes is the
 * toolbar title from a string resource. invalidateAll sets 0x2 to request the title, and a toolbar
 * change sets 0x1. executeBindings clears the flags and finishes every pass by running the
 * toolbar's own bindings.
 */
package com.calsazo.calsazo.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;

public class ActivityNotificationBindingImpl extends ActivityNotificationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, with the toolbar included into slot 1; slots 2 to 11 come from the
        // id map.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"detail_page_toolbar"},
            new int[] {1},
            new int[] {com.calsazo.calsazo.R.layout.detail_page_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calsazo.calsazo.R.id.notification_all_read_button, 2);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.notification_setting_button, 3);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.notification_offed_layout, 4);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.notification_offed_imageview, 5);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.notification_title_textview, 6);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.notification_time_textview, 7);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.notification_swipe_refresh_layout, 8);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.notification_recyclerview, 9);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.notification_empty_layout, 10);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.lottieAnimationView, 11);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNotificationBindingImpl(View root) {
        this(root, mapBindings(null, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (com.calsazo.calsazo.databinding.DetailPageToolbarBinding) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        setContainedBinding(this.detailPageToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding under R.id.dataBinding, so a later lookup on the root
        // view returns this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the all-ones starting value, leaving only the title
                // bit pending alongside the toolbar's own invalidation.
                mDirtyFlags = 0x2L;
        }
        this.detailPageToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the toolbar also counts, since it is executed as part of this
        // binding's pass.
        if (this.detailPageToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailPageToolbar((com.calsazo.calsazo.databinding.DetailPageToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailPageToolbar(com.calsazo.calsazo.databinding.DetailPageToolbarBinding DetailPageToolbar, int fieldId) {
        // Only a whole-object change, field id 0, marks the toolbar bit; other ids return false so
        // no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Read and cleared under the lock, so a change arriving mid-pass sets new bits for
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the first pass sees 0x2 and sets the title, while a later pass caused only by
        // the toolbar sees 0x1 and skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.detailPageToolbar.setTitle(getRoot().getResources().getString(R.string.notification_title));
        }
        executeBindingsOn(detailPageToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailPageToolbar
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id reports false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
