/*
 * Binds the nickname edit screen layout to a NicknameEditViewModel with Android data binding. The
 * constructor maps the inflated views, builds the save click callback and calls invalidateAll(),
 * so the first executeBindings() pass applies every value. Setting the view model, a change in
 * either observed StateFlow or a change in the included toolbar binding each sets its own bit in
 * mDirtyFlags. executeBindings() then takes and clears those bits and updates only the views they
 * cover. Typed text flows back to the view model through OnTextChangedImpl, and save clicks go to
 * it through _internalCallbackOnClick().
 */
package com.calsazo.calsazo.databinding;

import com.calsazo.calsazo.BR;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.StateFlow;

import androidx.databinding.ViewDataBindingKtx;

import androidx.databinding.ViewDataBinding;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.calsazo.domain.global.model.LoadingStatus;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.profile.viewmodel.NicknameEditViewModel;
import com.calsazo.calsazo.generated.callback.OnClickListener;
import com.calsazo.calsazo.global.BindingAdapters;
import com.calsazo.calsazo.global.customview.OnThrottleClickListenerKt;
import com.google.android.material.textfield.TextInputEditText;



public class ActivityUserNicknameBindingImpl extends ActivityUserNicknameBinding implements com.calsazo.calsazo.generated.callback.OnClickListener.Listener {

    /**
     * Declares the one include: the toolbar layout sits under the root view in slot 0, and its
     * binding goes to slot 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView5;
    /**
     * Built once in the constructor with source id 1, and handed to the save button on each full
     * rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    /**
     * Text-change callback created on the first pass that has a view model, then kept and pointed
     * at each later view model.
     */
    private OnTextChangedImpl mVmOnUserNicknameTextFieldChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll() narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        // 8 is the size of the bindings array and must match the count passed to mapBindings(), so slots
        // run from 0 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"detail_page_toolbar"}, new int[]{6}, new int[]{com.calsazo.calsazo.R.layout.detail_page_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.calsazo.calsazo.R.id.user_id_max_length_textview, 7);
    }

    public ActivityUserNicknameBindingImpl(@NonNull View root) {
        this(root, mapBindings(null, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityUserNicknameBindingImpl(View root, Object[] bindings) {
        // The superclass receives the toolbar binding from slot 6 and the views in slots 3, 2, 7
        // and 1; slots 0, 4 and 5 stay in this class.
        super(null, root, (DetailPageToolbarBinding) bindings[6], (FrameLayout) bindings[3], (TextView) bindings[2],
                (TextView) bindings[7], (TextInputEditText) bindings[1]);
        setContainedBinding(this.detailPageToolbar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LottieAnimationView) bindings[5];
        this.mboundView5.setTag(null);
        this.saveButton.setTag(null);
        this.userIdLengthTextview.setTag(null);
        this.userNicknameEdittext.setTag(null);
        // tags the root view with this binding
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mCallback78 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback78 is built, because the full rebind this schedules hands
        // mCallback78 to the save button.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing them, leaving only the full-rebind bit so
            // that executeBindings() reapplies every value.
            this.mDirtyFlags = 16L;
        }
        this.detailPageToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any dirty bit or the toolbar still has work, so waiting on
     * pending bindings also waits for the toolbar.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.detailPageToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 makes executeBindings() read both flows from the new model, register them in place
     * of the old model's flows and re-point the text callback. The title, click and focus setup
     * under 0x10 is not redone.
     */
    @Override
    public final void setVm(@Nullable NicknameEditViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        requestRebind();
    }

    /**
     * Picks the handler by the local id an object was registered under and returns whether the
     * change marked this binding dirty; ids other than 0, 1 and 2 return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 pairs with the id 0 that executeBindings() passes to ViewDataBindingKtx.updateStateFlowRegistration for the loading status flow,
                // and it sets bit 0x1.
                return onChangeVmUserNicknameModelUserNicknameFlow((StateFlow) object, fieldId);
            case 1 :
                return onChangeVmUserNicknameModelUsernameLengthFlow((StateFlow) object, fieldId);
            case 2 :
                return onChangeDetailPageToolbar((DetailPageToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmUserNicknameModelUserNicknameFlow(StateFlow VmUserNicknameModelUserNicknameFlow, int fieldId) {
        // Only a fieldId of 0 counts as a change here; any other id leaves mDirtyFlags as it was
        // and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserNicknameModelUsernameLengthFlow(StateFlow VmUserNicknameModelUsernameLengthFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailPageToolbar(DetailPageToolbarBinding DetailPageToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.detailPageToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * sourceId is not checked: mCallback78 with id 1 is the only click callback built here, so
     * every click goes to onSaveClick(). With no view model set, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        NicknameEditViewModel vm = mVm;
        if (vm != null) {
            vm.onSaveClick();
        }
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits for another pass instead of being wiped out afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NicknameEditViewModel vm = mVm;
        int contentVisibility = 0;
        int loadingVisibility = 0;
        java.lang.String nicknameLength = null;
        OnTextChangedImpl textChangedListener = null;

        // The bits are 0x1 loading flow, 0x2 nickname text flow, 0x8 view model set and 0x10 full
        // rebind; mask 0x1b is their union. For example, setVm() alone leaves 0x8, which passes
        // the 0x19, 0x1a and 0x18 checks below but not the 0x10 one. A nickname flow change (0x2)
        // reaches only the 0x1a branches.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                StateFlow loadingStatusFlow = null;
                if (vm != null) {
                    loadingStatusFlow = vm.isLoading();
                }
                // Registering id 0 again on each such pass keeps the observer on the current view
                // model's flow; onFieldChange() turns a change under id 0 into bit 0x1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loadingStatusFlow);
                LoadingStatus loadingStatus = (loadingStatusFlow != null) ? (LoadingStatus) loadingStatusFlow.getValue() : null;
                // Only LOADING counts; any other status, a null value or a missing view model
                // leaves the text shown and the animation hidden.
                boolean isLoading = loadingStatus == LoadingStatus.LOADING;
                if (isLoading) {
                    dirtyFlags |= 0x140L;
                }
                else {
                    dirtyFlags |= 0xa0L;
                }
                // the text is hidden while loading, the animation is shown only while loading
                contentVisibility = isLoading ? android.view.View.GONE : android.view.View.VISIBLE;
                loadingVisibility = isLoading ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                StateFlow nicknameFlow = null;
                if (vm != null) {
                    nicknameFlow = vm.getUserNicknameTextFieldFlow();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, nicknameFlow);
                java.lang.String nickname = (nicknameFlow != null) ? (java.lang.String) nicknameFlow.getValue() : null;
                // The count is the string's length in chars, so "abc" shows "3"; a missing view
                // model or a null text shows "0".
                nicknameLength = java.lang.String.valueOf(nickname != null ? nickname.length() : 0);
            }
            // One callback object is reused and only its view model is swapped, so
            // setTextWatcher() below receives the same instance on every pass.
            if ((dirtyFlags & 0x18L) != 0 && vm != null) {
                textChangedListener = mVmOnUserNicknameTextFieldChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
                if (textChangedListener == null) {
                    textChangedListener = new OnTextChangedImpl();
                    mVmOnUserNicknameTextFieldChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = textChangedListener;
                }
                textChangedListener.setValue(vm);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only invalidateAll() sets bit 0x10, so the title, click listener and focus request are applied
            // once per full rebind.
            this.detailPageToolbar.setTitle("Nickname");
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.saveButton, this.mCallback78);
            BindingAdapters.setRequestFocus(this.userNicknameEdittext,true);
        }
        // Uses the same mask as the branch that computed the two visibilities, so this runs only
        // after they were computed. Otherwise the default 0, which is VISIBLE, would show both
        // views.
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView4.setVisibility(contentVisibility);
            this.mboundView5.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.userIdLengthTextview, nicknameLength);
        }
        // With no view model the callback stays null here, so the field gets no onTextChanged
        // callback.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.userNicknameEdittext, null, textChangedListener, null, null);
        }
        executeBindingsOn(this.detailPageToolbar);
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        /**
         * Stays null until executeBindings() calls setValue with a non-null view model.
         */
        private NicknameEditViewModel value;
        public final OnTextChangedImpl setValue(NicknameEditViewModel value) {
            this.value = value;
            return this;
        }
        @Override
        public final void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            NicknameEditViewModel vmS = value;
            vmS.setNicknameText(arg0.toString());
        }
    }

    /**
     * Accepts only BR.vm and returns false for any other id, so a caller can tell that this layout
     * has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((NicknameEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
