/*
 * Binds a bottom sheet with a LinearLayout root and a single card button with a text label, with
 * no binding variables. The constructor maps the tree into three slots, passes the views to the
 * superclass and tags the root with this binding. invalidateAll marks the binding dirty and
 * schedules a rebind. executeBindings has nothing to evaluate and just clears the flag, which
 * makes hasPendingBindings false again.
 */
package com.calsazo.calsazo.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;

public class AlertLongClickCheckboxBottomsheetBindingImpl extends AlertLongClickCheckboxBottomsheetBinding  {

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

    public AlertLongClickCheckboxBottomsheetBindingImpl(View root) {
        this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }
    private AlertLongClickCheckboxBottomsheetBindingImpl(View root, Object[] bindings) {
        // The text view from slot 2 is passed ahead of the card from slot 1: argument positions
        // follow the superclass constructor, not the slot numbers from sViewsWithIds.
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
        // No variable ids exist for this layout, so every id is rejected.
        variableSet = false;
        return variableSet;
    }
}
