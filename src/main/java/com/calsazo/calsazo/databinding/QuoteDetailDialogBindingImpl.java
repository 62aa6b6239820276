/*
 * Concrete quote_detail_dialog binding that shows two StateFlow values from QuoteDetailViewModel,
 * the quote author and description, in text views. executeBindings reads each flow from the
 * current model, registers it in an observation slot and writes its current value. When a
 * registered flow later changes, onFieldChange sets that flow's dirty bit, and the next pass
 * rewrites only the matching text view. setViewModel and invalidateAll mark both texts dirty, and
 * every change to the bits happens under the binding's own lock.
 */
package com.calsazo.calsazo.databinding;

import kotlinx.coroutines.flow.StateFlow;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.calsazo.calsazo.BR;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.quote.viewmodel.QuoteDetailViewModel;

public class QuoteDetailDialogBindingImpl extends QuoteDetailDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These are id-only views at slots 3 and 4. mapBindings(null, root, 5, ...) sizes the array to
        // hold slots 0 to 4.
        sViewsWithIds.put(R.id.quote_dialog_card, 3);
        sViewsWithIds.put(R.id.download_button, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public QuoteDetailDialogBindingImpl(@NonNull View root) {
        this(root, mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }
    private QuoteDetailDialogBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.calsazo.calsazo.global.customview.UnderlinedTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to assign slots on the root and on both text
        // views.
        this.mboundView0.setTag(null);
        this.quoteDialogAuthor.setTag(null);
        this.quoteDialogDescription.setTag(null);
        // tag the root view with this binding
        root.setTag(R.id.dataBinding, this);
        // Starts with the invalidate bit set, so the first pass reads and registers both flows
        // even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone triggers both update paths, because it is part of both 0xd and 0xe.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setViewModel, invalidateAll or flow change until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable QuoteDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is also part of both masks, so a new model causes both flows to be reread and
            // re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the description flow and slot 1 the author flow, matching the IDs passed to
        // updateStateFlowRegistration below; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmQuoteDescription((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onChangeVmQuoteAuthor((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmQuoteDescription(kotlinx.coroutines.flow.StateFlow VmQuoteDescription, int fieldId) {
        // Only a BR._all notification marks the text dirty; returning true lets the base class
        // schedule the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQuoteAuthor(kotlinx.coroutines.flow.StateFlow VmQuoteAuthor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together means a flow change during this pass sets a fresh bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.calsazo.calsazo.feature.quote.viewmodel.QuoteDetailViewModel vm = mVm;
        java.lang.String vmQuoteDescriptionGetValue = null;
        java.lang.String vmQuoteAuthorGetValue = null;
        kotlinx.coroutines.flow.StateFlow vmQuoteAuthor = null;
        kotlinx.coroutines.flow.StateFlow vmQuoteDescription = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines the description bit 0x1, the model bit 0x4 and the invalidate bit 0x8.
            // Example: an author-only change leaves 0x2, which fails this test and passes the 0xe
            // test below, so only the author text is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.quoteDescription
                        vmQuoteDescription = vm.getQuoteDescription();
                    }
                    // Called even when vm or its flow is null, so a replaced or cleared model
                    // drops the old description flow from slot 0 and the text becomes null.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmQuoteDescription);


                // The value is cast to String, so a flow holding another type throws
                // ClassCastException here.
                if (vmQuoteDescription != null) {
                    // read vm.quoteDescription.getValue()
                    vmQuoteDescriptionGetValue = (java.lang.String) vmQuoteDescription.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.quoteAuthor
                        vmQuoteAuthor = vm.getQuoteAuthor();
                    }
                    // Same handling for the author flow in slot 1: a null model or flow clears the
                    // registration and leaves the author text null.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmQuoteAuthor);


                if (vmQuoteAuthor != null) {
                    // read vm.quoteAuthor.getValue()
                    vmQuoteAuthorGetValue = (java.lang.String) vmQuoteAuthor.getValue();
                }
            }
        }
        // Each text view is written only when its path ran, so a pass caused by one flow leaves
        // the other text view untouched.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.quoteDialogAuthor, vmQuoteAuthorGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.quoteDialogDescription, vmQuoteDescriptionGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.quoteDescription
        flag 1 (0x2L): vm.quoteAuthor
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only BR.viewModel; any other ID returns false and leaves the model unchanged.
        if (com.calsazo.calsazo.BR.viewModel == variableId) {
            setViewModel((QuoteDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
