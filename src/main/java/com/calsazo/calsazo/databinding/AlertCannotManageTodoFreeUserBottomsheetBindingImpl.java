/*
 * Binds the message-and-two-button bottom sheet and carries a billingVm variable that no view
 * expression reads. The constructor maps the tree into six slots, passes slots 1 to 5 to the
 * superclass in that order, and tags the root with this binding so the library can find the
 * binding from the view. setVariable routes the billingVm id to setBillingVm, and executeBindings
 * only clears the dirty flags.
 */
package com.calsazo.calsazo.databinding;

import com.calsazo.calsazo.BR;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.premium.viewmodel.BillingViewModel;

public class AlertCannotManageTodoFreeUserBottomsheetBindingImpl extends AlertCannotManageTodoFreeUserBottomsheetBinding  {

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

    public AlertCannotManageTodoFreeUserBottomsheetBindingImpl(View root) {
        // Six slots: the root and the five ids registered above.
        this(root, mapBindings(null, root, 6, sIncludes, sViewsWithIds));
    }
    private AlertCannotManageTodoFreeUserBottomsheetBindingImpl(View root, Object[] bindings) {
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
        // The field initializers have already run at this point, so this swaps the all-ones start
        // value of mDirtyFlags for 0x2 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Only stores the reference: no dirty bit is set and no rebind is requested, so changing
        // it leaves the views as they are.
        this.mBillingVm = BillingVm;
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
        // Any other id returns false, so callers can tell the variable was not accepted; the cast
        // throws if a non-BillingViewModel object is passed with the billingVm id.
        if (BR.billingVm == variableId) {
            setBillingVm((BillingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
