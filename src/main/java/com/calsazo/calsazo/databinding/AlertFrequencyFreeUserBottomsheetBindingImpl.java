/*
 * Binds a bottom sheet whose LinearLayout root holds two card buttons with text labels, with no
 * binding variables or expressions. The constructor has mapBindings fill a five-slot array, passes
 * slots 1 to 4 to the superclass and keeps slot 0 as the root view. Its dirty flag only records
 * that a rebind is pending: executeBindings clears it without touching any view, and setVariable
 * returns false for every id.
 */
package com.calsazo.calsazo.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;

public class AlertFrequencyFreeUserBottomsheetBindingImpl extends AlertFrequencyFreeUserBottomsheetBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers given here index the array mapBindings returns; the root takes slot 0 and so
        // is not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alert_dialog_negative_button, 1);
        sViewsWithIds.put(R.id.alert_dialog_negative_text_view, 2);
        sViewsWithIds.put(R.id.alert_dialog_positive_button, 3);
        sViewsWithIds.put(R.id.alert_dialog_positive_text_view, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public AlertFrequencyFreeUserBottomsheetBindingImpl(View root) {
        this(root, mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }
    private AlertFrequencyFreeUserBottomsheetBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the plain tag leaves the keyed R.id.dataBinding tag, set next, as the link
        // between the view and this binding.
        this.mboundView0.setTag(null);
        // links the root view to this binding
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A nonzero value is all hasPendingBindings checks, so the binding reports pending
                // work until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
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
