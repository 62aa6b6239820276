/*
 * Binds the message-and-two-button bottom sheet and holds a billingVm variable that no view
 * expression uses. mapBindings fills six slots, the root in slot 0 and the five views with ids in
 * slots 1 to 5, which go to the superclass in that order. The root is then tagged with this
 * binding and a first rebind is requested. setVariable dispatches the billingVm id to
 * setBillingVm, and executeBindings just clears the dirty flags.
 */
package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.premium.viewmodel.BillingViewModel;

public class AlertUnlockDialogPremiumBottomsheetBindingImpl extends AlertUnlockDialogPremiumBottomsheetBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alert_dialog_message_text_view, 1);
        sViewsWithIds.put(R.id.alert_dialog_negative_button, 2);
        sViewsWithIds.put(R.id.alert_dialog_negative_text_view, 3);
        sViewsWithIds.put(R.id.alert_dialog_positive_button, 4);
        sViewsWithIds.put(R.id.alert_dialog_positive_text_view, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public AlertUnlockDialogPremiumBottomsheetBindingImpl(View root) {
        this(root, mapBindings(null, root, 6, sIncludes, sViewsWithIds));
    }
    private AlertUnlockDialogPremiumBottomsheetBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.TextView) bindings[5]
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
                // Replaces the all-ones initial value, since field initializers run before the
                // constructor reaches invalidateAll; any nonzero value keeps hasPendingBindings
                // true.
                mDirtyFlags = 0x2L;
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
    public final void setBillingVm(com.calsazo.calsazo.feature.premium.viewmodel.BillingViewModel BillingVm) {
        // Only stores the value; it sets no dirty bit and calls no rebind, so the views do not
        // react to a new value.
        this.mBillingVm = BillingVm;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.billingVm is the id the layout gives this variable; any other id leaves the binding
        // unchanged and returns false.
        if (com.calsazo.calsazo.BR.billingVm == variableId) {
            setBillingVm((BillingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
