/*
 * Binds a bottom sheet made of a LinearLayout root with one card button and its text view, and
 * declares no binding variables. mapBindings fills three slots, the root in slot 0 and the two
 * views with ids in slots 1 and 2, which the constructor hands to the superclass before scheduling
 * a first rebind. With no expressions, executeBindings only resets the dirty flag and setVariable
 * rejects all ids.
 */
package com.calsazo.calsazo.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;

public class AlertSkipLimitDaysBottomsheetBindingImpl extends AlertSkipLimitDaysBottomsheetBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alert_dialog_positive_button, 1);
        sViewsWithIds.put(R.id.alert_dialog_positive_text_view, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public AlertSkipLimitDaysBottomsheetBindingImpl(View root) {
        // Three slots: the root plus the two ids registered in sViewsWithIds.
        this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }
    private AlertSkipLimitDaysBottomsheetBindingImpl(View root, Object[] bindings) {
        // Slot 2 precedes slot 1 in the argument list because positions follow the superclass
        // constructor's parameter order.
        super(root
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // links the root view to this binding
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // This is true from construction until executeBindings runs, since invalidateAll leaves a
        // nonzero value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
