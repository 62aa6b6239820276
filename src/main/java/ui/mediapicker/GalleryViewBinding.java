/*
 * Binds the gallery layout: an included header, a main list, a second list shown according to the
 * pick mode, a footer and a fast scroller. executeBindings() sets the second list's visibility
 * from pickMode, pushes items into that list's adapter when it is a MediaAdapter, and then runs
 * the header's pending bindings in the same pass. hasPendingBindings() and invalidateAll() also
 * forward to the header, so parent and child are invalidated and checked together.
 */
package ui.mediapicker;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;

import gun0912.tedimagepicker.adapter.MediaAdapter;

import gun0912.tedimagepicker.base.FastScroller;

import java.util.List;

import gun0912.tedimagepicker.builder.type.SelectType;

import gun0912.tedimagepicker.binding.DataBindingconversionKt;

/**
 * Dirty bits: 0x1 header changed, 0x2 pickMode, 0x4 items, 0x8 full rebind set by invalidateAll().
 */
public final class GalleryViewBinding extends GalleryBinding {
    /**
     * Six binding slots; the static block places one included layout at slot 2, inside the view at
     * slot 0.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        String[] layouts = {"layout_ted_image_picker_partial_access_manage"};
        sIncludes.setIncludes(0, layouts, new int[]{2}, new int[]{2131493205});
        sViewsWithIds = new SparseIntArray();
        // Views found by id map to slots 3, 4 and 5, which the private constructor casts to the
        // footer, the main list and the fast scroller.
        sViewsWithIds.put(2131298555, 3);
        sViewsWithIds.put(2131298084, 4);
        sViewsWithIds.put(2131297037, 5);
    }

    public GalleryViewBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, sIncludes, sViewsWithIds));
    }

    private GalleryViewBinding(View root, Object[] bindings) {
        // Slot 1 is the second list, found by tag, and slot 2 holds the included header's binding.
        super(null, root, (FastScroller) bindings[5], (CountLabelBinding) bindings[2],
                (RecyclerView) bindings[4], (RecyclerView) bindings[1], (FrameLayout) bindings[3]);
        // Registers the header as contained in this binding, so its rebind requests go through
        // this one.
        setContainedBinding(headerLayout);
        ((LinearLayout) bindings[0]).setTag(null);
        multiSelectList.setTag(null);
        root.setTag(2131296657, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectType pickMode = this.pickMode;
        List items = this.items;
        long pickModeDirty = 0xaL & dirtyFlags;
        boolean multiSelect = false;
        // multiSelect is true only when the pickMode or full-rebind bit is set and the mode is
        // MULTI; any other mode, including null, gives false.
        if (pickModeDirty != 0L && pickMode == SelectType.MULTI) {
            multiSelect = true;
        }
        long itemsDirty = dirtyFlags & 0xcL;
        if (pickModeDirty != 0L) {
            this.multiSelectList.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(multiSelect));
        }
        if (itemsDirty != 0L) {
            RecyclerView recyclerView = this.multiSelectList;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            // A null list, or an adapter that is missing or of another type, leaves the list
            // unchanged; otherwise replaceAll gets the whole list and true.
            if (items != null) {
                Adapter adapter = recyclerView.getAdapter();
                MediaAdapter mediaAdapter;
                if (adapter instanceof MediaAdapter) {
                    mediaAdapter = (MediaAdapter) adapter;
                } else {
                    mediaAdapter = null;
                }
                if (mediaAdapter != null) {
                    mediaAdapter.replaceAll(items, true);
                }
            }
        }
        // The header's pass runs on every parent pass, whichever bits were set, so its own bits
        // are consumed here.
        headerLayout.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An outstanding header pass counts as pending for the parent too.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The header is invalidated with the parent, so the next parent pass rebinds both.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the header, is observed; fieldId 0 means the whole object changed,
        // which sets bit 0x1 and returns true, and any other fieldId returns false.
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
