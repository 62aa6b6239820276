/*
 * Data-binding implementation for a layout whose root is a ConstraintLayout holding a LinearLayout
 * with ten included feed_content_shimmer layouts, plus a SwipeRefreshLayout, a RecyclerView and a
 * shimmer view found by ID. mapBindings fills a 15-slot array from the view tree. The private
 * constructor passes the three ID-mapped views to the superclass and wires the ten includes in as
 * child bindings. With no variables and no observed fields, state is a single dirty flag;
 * invalidation, the pending check and execution each handle that flag and then go to the includes.
 */
package com.calsazo.calsazo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsazo.calsazo.R;

public class FragmentFeedNotForYouBindingImpl extends FragmentFeedNotForYouBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root, 1 LinearLayout, 2 to 11 the includes, 12 to 14 the ID-mapped views, which
        // makes 15 in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The ten included layouts are all children of slot 1 and land in slots 2 to 11. The
        // names, slot numbers and layout IDs line up by position across the three arrays.
        sIncludes.setIncludes(1, new String[] {"feed_content_shimmer", "feed_content_shimmer", "feed_content_shimmer", "feed_content_shimmer", "feed_content_shimmer", "feed_content_shimmer", "feed_content_shimmer", "feed_content_shimmer", "feed_content_shimmer", "feed_content_shimmer"}, new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11}, new int[] {R.layout.feed_content_shimmer, R.layout.feed_content_shimmer, R.layout.feed_content_shimmer,
                R.layout.feed_content_shimmer, R.layout.feed_content_shimmer, R.layout.feed_content_shimmer,
                R.layout.feed_content_shimmer, R.layout.feed_content_shimmer, R.layout.feed_content_shimmer,
                R.layout.feed_content_shimmer});
        // The IDs here decide which slot each view lands in, and the constructor reads slots 12,
        // 13 and 14 by those numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.feed_swipe_refresh_layout, 12);
        sViewsWithIds.put(R.id.feed_recyclerview, 13);
        sViewsWithIds.put(R.id.shimmer, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView11 holds slot 2 and mboundView110 holds slot 11. mboundView12 to mboundView19 hold
     * slots 3 to 10, so the names are not in slot order.
     */
    @NonNull
    private final com.calsazo.calsazo.databinding.FeedContentShimmerBinding mboundView11;
    @NonNull
    private final com.calsazo.calsazo.databinding.FeedContentShimmerBinding mboundView110;
    @NonNull
    private final com.calsazo.calsazo.databinding.FeedContentShimmerBinding mboundView12;
    @NonNull
    private final com.calsazo.calsazo.databinding.FeedContentShimmerBinding mboundView13;
    @NonNull
    private final com.calsazo.calsazo.databinding.FeedContentShimmerBinding mboundView14;
    @NonNull
    private final com.calsazo.calsazo.databinding.FeedContentShimmerBinding mboundView15;
    @NonNull
    private final com.calsazo.calsazo.databinding.FeedContentShimmerBinding mboundView16;
    @NonNull
    private final com.calsazo.calsazo.databinding.FeedContentShimmerBinding mboundView17;
    @NonNull
    private final com.calsazo.calsazo.databinding.FeedContentShimmerBinding mboundView18;
    @NonNull
    private final com.calsazo.calsazo.databinding.FeedContentShimmerBinding mboundView19;

    /**
     * All bits set at creation. The constructor's invalidateAll call replaces this with 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentFeedNotForYouBindingImpl(@NonNull android.view.View root) {
        // 15 must match the slot count given to IncludedLayouts, or the slot reads in the private
        // constructor would not line up.
        this(root, mapBindings(null, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentFeedNotForYouBindingImpl(@NonNull android.view.View root, Object[] bindings) {
        // The superclass receives the RecyclerView from slot 13, the SwipeRefreshLayout from slot
        // 12 and the ShimmerFrameLayout from slot 14, in that argument order. None of them is
        // null-checked.
        super(null, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Once a bound view is captured in a field, its data-binding marker tag is dropped.
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.calsazo.calsazo.databinding.FeedContentShimmerBinding) bindings[2];
        // Makes the include a child of this binding, so that it is rebound along with the parent.
        setContainedBinding(this.mboundView11);
        this.mboundView110 = (com.calsazo.calsazo.databinding.FeedContentShimmerBinding) bindings[11];
        setContainedBinding(this.mboundView110);
        this.mboundView12 = (com.calsazo.calsazo.databinding.FeedContentShimmerBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.calsazo.calsazo.databinding.FeedContentShimmerBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.calsazo.calsazo.databinding.FeedContentShimmerBinding) bindings[5];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.calsazo.calsazo.databinding.FeedContentShimmerBinding) bindings[6];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.calsazo.calsazo.databinding.FeedContentShimmerBinding) bindings[7];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (com.calsazo.calsazo.databinding.FeedContentShimmerBinding) bindings[8];
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (com.calsazo.calsazo.databinding.FeedContentShimmerBinding) bindings[9];
        setContainedBinding(this.mboundView18);
        this.mboundView19 = (com.calsazo.calsazo.databinding.FeedContentShimmerBinding) bindings[10];
        setContainedBinding(this.mboundView19);
        // Links the root view back to this binding under R.id.dataBinding, so the binding can be
        // recovered from the view.
        root.setTag(com.calsazo.calsazo.R.id.dataBinding, this);
        // Must run after all ten include fields are set, since invalidateAll calls each of them.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable ids exist for this layout, so false is always returned.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in use; setting it marks this binding for a full
                // rebind.
                mDirtyFlags = 0x1L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        mboundView19.invalidateAll();
        mboundView110.invalidateAll();
        // Queues a rebind for the next frame once this binding and its children are marked dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the includes in the same order as executeBindings and returns at the first one
        // with work pending.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        if (mboundView110.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the layout observes no fields that could call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the includes are executed, so an invalidation made
            // meanwhile is not lost.
            mDirtyFlags = 0;
        }
        // Each included binding flushes its own pending work, slots 2 to 11 in turn.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
        executeBindingsOn(mboundView19);
        executeBindingsOn(mboundView110);
    }
}
