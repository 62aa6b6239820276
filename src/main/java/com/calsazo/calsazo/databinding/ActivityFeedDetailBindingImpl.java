/*
 * Holds the feed-detail screen's views and an included toolbar-with-option binding; the layout
 * binds no expressions. The dirty bits only track whether a pass is due: invalidateAll and toolbar
 * changes set them, and executeBindings clears them and rebinds the toolbar.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;


import com.calsazo.calsazo.BR;
import com.calsazo.calsazo.R;

public class ActivityFeedDetailBindingImpl extends ActivityFeedDetailBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 is the toolbar binding, and 2 to 10 are views found by
        // id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
            0, new String[] {"detail_page_toolbar_with_option"}, new int[] {1}, new int[] {R.layout.detail_page_toolbar_with_option});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.feed_detail_swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.feed_detail_recyclerview, 3);
        sViewsWithIds.put(R.id.feed_detail_reply_comment_cardview, 4);
        sViewsWithIds.put(R.id.feed_detail_reply_comment_profile_image_view, 5);
        sViewsWithIds.put(R.id.feed_detail_reply_comment_text_view, 6);
        sViewsWithIds.put(R.id.feed_detail_reply_comment_cancel_button, 7);
        sViewsWithIds.put(R.id.feed_detail_comment_edittext, 8);
        sViewsWithIds.put(R.id.feed_detail_comment_button, 9);
        sViewsWithIds.put(R.id.feed_detail_loading_view, 10);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFeedDetailBindingImpl(@androidx.annotation.NonNull View root) {
        this(root, mapBindings(null, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFeedDetailBindingImpl(View root, Object[] bindings) {
        // Positional arguments, so this order must match the superclass constructor.
        super(null, root
            , (com.calsazo.calsazo.databinding.DetailPageToolbarWithOptionBinding) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // Makes the toolbar a contained binding, so its rebind requests go through this one.
        setContainedBinding(this.detailPageToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the mapping step used to find the root layout.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // The first pass clears the initial all-ones flags and binds the toolbar.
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
                // No code in executeBindings() reads 0x2; it only makes hasPendingBindings() report pending work until the next
                // executeBindings().
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so the pass rebinds it.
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
        // A toolbar with its own pending work also counts as pending here.
        if (detailPageToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only id 0, the toolbar, is observed.
            case 0 :
                return onChangeDetailPageToolbar((com.calsazo.calsazo.databinding.DetailPageToolbarWithOptionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailPageToolbar(com.calsazo.calsazo.databinding.DetailPageToolbarWithOptionBinding DetailPageToolbar, int fieldId) {
        // Only a BR._all change sets bit 0x1, which, like 0x2, serves only hasPendingBindings.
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
        // The flags are cleared without being read, since no view here depends on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Rebinding the toolbar is the only work this pass does.
        executeBindingsOn(detailPageToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
