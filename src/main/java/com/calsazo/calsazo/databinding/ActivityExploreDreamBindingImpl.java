/*
 * Binds the dream-explore screen, whose only bound value is the title of an included toolbar; an
 * included shimmer layout is wrapped in its own view binding. The constructor maps twelve view
 * slots, tags the root and requests a first pass. executeBindings sets the title only when
 * invalidateAll's bit 0x2 is pending, and then rebinds the toolbar. Toolbar changes arrive through
 * onFieldChange as bit 0x1.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.BR;
import com.calsazo.calsazo.R;

public class ActivityExploreDreamBindingImpl extends ActivityExploreDreamBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 is the layout holding the toolbar include, 2 and 3 are
        // the shimmer views, 4 is the toolbar binding, and 5 to 11 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Unlike the other screens, the toolbar is included inside slot 1 rather than under the
        // root, and its binding lands in slot 4.
        sIncludes.setIncludes(
            1, new String[] {"detail_page_toolbar"},
            new int[] {4},
            new int[] {R.layout.detail_page_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.explore_swipe_refresh_layout, 5);
        sViewsWithIds.put(R.id.explore_nested_scroll_view, 6);
        sViewsWithIds.put(R.id.explore_ai_button, 7);
        sViewsWithIds.put(R.id.explore_pre_made_button, 8);
        sViewsWithIds.put(R.id.explore_self_made_button, 9);
        sViewsWithIds.put(R.id.explore_curation_recycler_view, 10);
        sViewsWithIds.put(R.id.scroll_to_top_button, 11);
    }
    @androidx.annotation.NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView1;
    @androidx.annotation.Nullable
    private final com.calsazo.calsazo.databinding.ExploreCurationShimmerBinding mboundView2;

    public ActivityExploreDreamBindingImpl(@androidx.annotation.NonNull View root) {
        this(root, mapBindings(null, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityExploreDreamBindingImpl(View root, Object[] bindings) {
        // Positional arguments, so this order must match the superclass constructor.
        super(null, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.calsazo.calsazo.databinding.DetailPageToolbarBinding) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            );
        this.exploreCurationShimmerLayout.setTag(null);
        // Makes the toolbar a contained binding, so its rebind requests go through this one.
        setContainedBinding(this.exploreToolbar);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // the included shimmer layout is wrapped directly in its view binding
        com.calsazo.calsazo.databinding.ExploreCurationShimmerBinding shimmerBinding = null;
        // If slot 3 was not filled, the shimmer binding stays null, which matches the field's
        // Nullable annotation.
        if (bindings[3] != null) {
            shimmerBinding = new com.calsazo.calsazo.databinding.ExploreCurationShimmerBinding((LinearLayout) bindings[3]);
        }
        this.mboundView2 = shimmerBinding;

        setRootTag(root);
        // The first pass sets the toolbar title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Older bits are replaced by 0x2 alone, the only bit executeBindings() tests.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so it rebinds in the same pass.
        exploreToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True before the first pass, because the field starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (exploreToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the toolbar, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeExploreToolbar((com.calsazo.calsazo.databinding.DetailPageToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExploreToolbar(com.calsazo.calsazo.databinding.DetailPageToolbarBinding ExploreToolbar, int fieldId) {
        // Only a BR._all change marks the toolbar bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is tested nowhere in executeBindings(); it only keeps hasPendingBindings() true until the next
                    // pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so bits set during the pass trigger another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The title is a fixed literal rather than a string resource.
            exploreToolbar.setTitle("Add Dream");
        }
        // Runs on every pass, after the title is set.
        executeBindingsOn(exploreToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
