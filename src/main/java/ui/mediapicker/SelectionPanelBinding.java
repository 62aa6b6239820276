/*
 * Binds a panel laid out in a ConstraintLayout with no bound expressions. The constructor maps six
 * slots, five of them by view id, hands the title and the two frames to PanelBinding and stores
 * itself on the root. executeBindings() only clears the pending bit that invalidateAll() sets.
 */
package ui.mediapicker;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class SelectionPanelBinding extends PanelBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Per the constructor's casts: slot 1 is the right frame, slots 2 and 3 image views, slot
        // 4 the left frame and slot 5 the title.
        sViewsWithIds.put(2131298552, 1);
        sViewsWithIds.put(2131297540, 2);
        sViewsWithIds.put(2131297541, 3);
        sViewsWithIds.put(2131298547, 4);
        sViewsWithIds.put(2131298485, 5);
    }

    public SelectionPanelBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private SelectionPanelBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[5], (FrameLayout) bindings[4], (FrameLayout) bindings[1]);
        // The casts check that slots 2 and 3 hold ImageViews; a mismatch throws ClassCastException
        // during construction.
        ImageView iconCircle = (ImageView) bindings[2];
        ImageView iconCheck = (ImageView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(2131296657, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the bits ends the pending state that hasPendingBindings() reports.
            mDirtyFlags = 0;
            return;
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
            // The single bit 0x1 makes hasPendingBindings() report one pass after construction.
            mDirtyFlags = 0x1L;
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
