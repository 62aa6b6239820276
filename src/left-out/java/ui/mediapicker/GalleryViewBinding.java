package ui.mediapicker;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.n_2;
import androidx.databinding.p_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.l1_2;

import adapter.MediaAdapter;

import gun0912.tedimagepicker.base.FastScroller;

import java.util.List;

import picker.PickMode;

import util.ViewUtils;

/**
 * Dirty bits: 0x1 header changed, 0x2 pickMode, 0x4 items, 0x8 full rebind set by t().
 */
public final class GalleryViewBinding extends GalleryBinding {
    public static final n_2 sIncludes = new n_2(6);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        String[] layouts = {"layout_ted_image_picker_partial_access_manage"};
        // Slot 2 is filled by the included layout, giving headerLayout. Slots 3 to 5 are found by
        // id.
        sIncludes.a(0, new int[]{2}, new int[]{2131493205}, layouts);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298555, 3);
        sViewsWithIds.put(2131298084, 4);
        sViewsWithIds.put(2131297037, 5);
    }

    public GalleryViewBinding(View root) {
        this(root, p_2.v(root, 6, sIncludes, sViewsWithIds));
    }

    private GalleryViewBinding(View root, Object[] bindings) {
        super(null, root, (FastScroller) bindings[5], (CountLabelBinding) bindings[2],
                (RecyclerView) bindings[4], (RecyclerView) bindings[1], (FrameLayout) bindings[3]);
        B(headerLayout);
        ((LinearLayout) bindings[0]).setTag(null);
        multiSelectList.setTag(null);
        root.setTag(2131296657, this);
        t();
    }

    @Override
    public final void k() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PickMode pickMode = this.pickMode;
        List items = this.items;
        long pickModeDirty = 0xaL & dirtyFlags;
        boolean multiSelect = false;
        // The multi-select list gets true from visibleOrGone only in PickMode.MULTI.
        if (pickModeDirty != 0L && pickMode == PickMode.MULTI) {
            multiSelect = true;
        }
        long itemsDirty = dirtyFlags & 0xcL;
        if (pickModeDirty != 0L) {
            this.multiSelectList.setVisibility(ViewUtils.visibleOrGone(multiSelect));
        }
        if (itemsDirty != 0L) {
            RecyclerView recyclerView = this.multiSelectList;
            ViewUtils.checkNotNull(recyclerView, "recyclerView");
            // Null items leave the list as it is. A missing adapter, or one that is not a
            // MediaAdapter, is also left alone.
            if (items != null) {
                l1_2 adapter = recyclerView.getAdapter();
                MediaAdapter mediaAdapter;
                if (adapter instanceof MediaAdapter) {
                    mediaAdapter = (MediaAdapter) adapter;
                } else {
                    mediaAdapter = null;
                }
                if (mediaAdapter != null) {
                    mediaAdapter.replaceItems(items, true);
                }
            }
        }
        headerLayout.l();
    }

    @Override
    public final boolean r() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending here.
        if (headerLayout.r()) {
            return true;
        }
        return false;
    }

    @Override
    public final void t() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Resetting the header as well makes both bind fully on the next pass.
        headerLayout.t();
        y();
    }

    @Override
    public final boolean w(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Only local field 0, the header, is observed, and only field id 0 from it sets bit 0x1.
        if (localFieldId != 0) {
            return false;
        }
        CountLabelBinding header = (CountLabelBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
}
