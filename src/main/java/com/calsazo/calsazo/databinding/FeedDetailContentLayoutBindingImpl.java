/*
 * Concrete binding for the feed detail content layout. A static table assigns sixteen view ids to
 * slots 1 to 16, and mapBindings fills a 17-slot array from the inflated tree. The private
 * constructor then hands those slots to the parent's fields and keeps slot 0 as the root
 * LinearLayout. Binding state is one dirty-flag word guarded by this object's lock: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reads it. There
 * are no variables or observed fields, so a rebind only resets the flags.
 */
package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FeedDetailContentLayoutBindingImpl extends FeedDetailContentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Slot numbers here must be unique and within 1 to 16, because slot 0 is taken by the root
        // and the array size passed to mapBindings is 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.calsazo.calsazo.R.id.feed_detail_profile_layout, 1);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.feed_detail_profile_imageview, 2);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.feed_detail_nickname_textview, 3);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.feed_detail_user_id_textview, 4);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.feed_detail_title_textview, 5);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.feed_detail_main_text_textview, 6);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.feed_detail_image_container, 7);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.feed_detail_image_viewpager, 8);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.feed_detail_image_indicator, 9);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.dream_detail_dream_title_cardview, 10);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.dream_detail_dream_title_textview, 11);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.dream_detail_dream_title_arrow, 12);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.feed_detail_bottom_layout, 13);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.feed_detail_board_category_textview, 14);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.feed_detail_private_lock_layout, 15);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.feed_detail_date_textview, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FeedDetailContentLayoutBindingImpl(@NonNull View root) {
        // Scans root once for the ids in sViewsWithIds. The count 17 covers slot 0 plus the
        // sixteen table slots, so adding a view id needs a larger count.
        this(root, mapBindings(null, root, 17, sIncludes, sViewsWithIds));
    }
    private FeedDetailContentLayoutBindingImpl(View root, Object[] bindings) {
        // Arguments are picked by slot, not in sequence. For example, the arrow icon is registered
        // as slot 12 above, so bindings[12] fills the first view parameter,
        // dreamDetailDreamTitleArrow.
        super(null, root
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears any tag on the root LinearLayout before it is tagged with this binding on the
        // next line.
        this.mboundView0.setTag(null);
        // Tags the root view with this binding
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so one executeBindings pass happens even
        // though nothing is bound.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // This layout declares no variables, so every id is reported as not handled.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only flag 0 is enough to make hasPendingBindings return true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll uses, so the two do not interleave;
            // there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
