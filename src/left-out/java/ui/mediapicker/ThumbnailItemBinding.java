package ui.mediapicker;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.p_2;

import app.proxy.AppUtils;

public final class ThumbnailItemBinding extends ThumbnailBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Puts the view with this id in slot 2, which becomes checkIcon. Slot 1 is the thumbnail
        // and slot 0 the root.
        sViewsWithIds.put(2131297531, 2);
    }

    public ThumbnailItemBinding(View root) {
        this(root, p_2.v(root, 3, null, sViewsWithIds));
    }

    private ThumbnailItemBinding(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[2], (ImageView) bindings[1]);
        this.thumbnail.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        Uri imageUri = this.imageUri;
        // Bit 0x1 is imageUri and 0x2 is the full rebind set by t(). The first pass therefore
        // always loads the image, even when imageUri is null.
        if ((dirtyFlags & 0x3L) != 0) {
            AppUtils.loadImage(this.thumbnail, imageUri);
        }
    }

    @Override
    public final boolean r() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void t() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        y();
    }

    @Override
    public final boolean w(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
