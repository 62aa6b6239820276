/*
 * Binds a layout whose root is a LinearLayout holding two card buttons and their text views, and
 * which has no binding variables. The constructor has mapBindings fill a five-slot array, hands
 * slots 1 to 4 to the superclass and keeps slot 0 as the root. invalidateAll then marks the
 * binding dirty and schedules a rebind. executeBindings only clears the dirty flag, since there
 * are no expressions to evaluate, and setVariable rejects every id.
 */
package com.calsazo.calsazo.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;

public class AlertAllowNotificationBottomsheetBindingImpl extends AlertAllowNotificationBottomsheetBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the array mapBindings fills; slot 0 is the root, which
        // needs no id here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alert_dialog_negative_button, 1);
        sViewsWithIds.put(R.id.alert_dialog_negative_text_view, 2);
        sViewsWithIds.put(R.id.alert_dialog_positive_button, 3);
        sViewsWithIds.put(R.id.alert_dialog_positive_text_view, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public AlertAllowNotificationBottomsheetBindingImpl(View root) {
        // Five slots: the root plus the four views listed in sViewsWithIds.
        this(root, mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }
    private AlertAllowNotificationBottomsheetBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // links the root view to this binding
        root.setTag(R.id.dataBinding, this);
        // This runs after the field initializers, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x1 here; hasPendingBindings stays true until executeBindings clears it.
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
        variableSet = false;
        return variableSet;
    }
}
