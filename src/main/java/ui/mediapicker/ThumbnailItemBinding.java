/*
 * Loads one thumbnail image from imageUri into its image view. Construction maps three slots,
 * hands the check icon and the thumbnail to ThumbnailBinding, and calls invalidateAll(). Within
 * this class only invalidateAll() sets a bit, so a new imageUri is shown on the pass after the
 * next invalidateAll().
 */
package ui.mediapicker;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import gun0912.tedimagepicker.binding.DataBindingAdapter;

public final class ThumbnailItemBinding extends ThumbnailBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Only the check icon is found by id, at slot 2; slot 1, the thumbnail, is not in this map
        // and has its tag cleared after mapping.
        sViewsWithIds.put(2131297531, 2);
    }

    public ThumbnailItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ThumbnailItemBinding(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[2], (ImageView) bindings[1]);
        this.thumbnail.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(2131296657, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing together lets a bit set afterwards schedule its own pass instead
            // of being lost.
            mDirtyFlags = 0;
        }
        Uri imageUri = this.imageUri;
        // Bit 0x1 is imageUri and 0x2 is the full rebind set by invalidateAll(). The first pass therefore
        // always loads the image, even when imageUri is null.
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingAdapter.loadImage(this.thumbnail, imageUri);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is enough because executeBindings() tests the combined mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
