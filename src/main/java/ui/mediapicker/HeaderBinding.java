/*
 * Binds a header row of two text views found by id, with no bound expressions. Construction maps
 * three slots, hands the text views to CountLabelBinding and calls invalidateAll(), whose single
 * bit only records that a pass is pending until executeBindings() clears it.
 */
package ui.mediapicker;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class HeaderBinding extends CountLabelBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // The two ids map to slots 1 and 2; the constructor passes slot 2 as titleView and slot 1
        // as subtitleView.
        sViewsWithIds.put(2131298493, 1);
        sViewsWithIds.put(2131298492, 2);
    }

    public HeaderBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private HeaderBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(2131296657, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There are no bound expressions, so a pass only clears the bits. invalidateAll() sets 0x1 so that one
        // pass is still reported.
        synchronized (this) {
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
