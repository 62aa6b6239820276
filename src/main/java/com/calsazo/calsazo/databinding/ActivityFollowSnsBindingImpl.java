/*
 * Binds the follow-SNS screen, which has an included toolbar and image buttons; the only bound
 * value is the toolbar title, taken from the follow_sns_title resource. invalidateAll sets bit
 * 0x2, and executeBindings applies the title only when that bit is pending, then rebinds the
 * toolbar. Toolbar changes set bit 0x1, which only keeps hasPendingBindings true. Unlike the other
 * screens, the constructor puts the binding on the root tag directly, and the overrides are final.
 */
package com.calsazo.calsazo.databinding;

import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;

import android.view.View;


import com.calsazo.calsazo.BR;
import com.calsazo.calsazo.R;

public class ActivityFollowSnsBindingImpl extends ActivityFollowSnsBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 is the toolbar binding, and 2 to 11 are the buttons and
        // icons found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
            0, new String[] {"detail_page_toolbar"}, new int[] {1}, new int[] {R.layout.detail_page_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.instagram_button, 2);
        sViewsWithIds.put(R.id.iv_insta, 3);
        sViewsWithIds.put(R.id.iv_insta_arrow, 4);
        sViewsWithIds.put(R.id.facebook_button, 5);
        sViewsWithIds.put(R.id.iv_facebook, 6);
        sViewsWithIds.put(R.id.iv_facebook_arrow, 7);
        sViewsWithIds.put(R.id.calsazo_blog_button, 8);
        sViewsWithIds.put(R.id.iv_calsazo, 9);
        sViewsWithIds.put(R.id.calsazo_com_button, 10);
        sViewsWithIds.put(R.id.iv_calsazo_02, 11);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFollowSnsBindingImpl(@androidx.annotation.NonNull View root) {
        this(root, mapBindings(null, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFollowSnsBindingImpl(View root, Object[] bindings) {
        // Positional arguments, so this order must match the superclass constructor.
        super(null, root
            , (com.calsazo.calsazo.databinding.DetailPageToolbarBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Makes the toolbar a contained binding, so its rebind requests go through this one.
        setContainedBinding(this.detailPageToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Stores this binding on the root view under the R.id.dataBinding key, set here directly
        // instead of through setRootTag.
        root.setTag(R.id.dataBinding, this);
        // The first pass sets the toolbar title.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings() tests; bit 0x1 from a toolbar change sets no title.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so it rebinds in the same pass.
        detailPageToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True before the first pass, because the field starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (detailPageToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the toolbar, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailPageToolbar((com.calsazo.calsazo.databinding.DetailPageToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailPageToolbar(com.calsazo.calsazo.databinding.DetailPageToolbarBinding DetailPageToolbar, int fieldId) {
        // Only a BR._all change marks the toolbar bit.
        if (fieldId == BR._all) {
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
            // Takes and clears the flags under the lock, so bits set during the pass trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The title is looked up from resources on each full invalidation, so it follows
            // whichever string resource is active at that time.
            detailPageToolbar.setTitle(getRoot().getResources().getString(R.string.follow_sns_title));
        }
        // Runs on every pass, after the title is set.
        executeBindingsOn(detailPageToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The result ends up false for every id, so no variable is ever accepted.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
