package com.calsazo.calsazo.databinding;

import com.calsazo.calsazo.BR;

import androidx.annotation.Nullable;

import androidx.appcompat.content.res.AppCompatResources;

import kotlinx.coroutines.flow.StateFlow;

import androidx.databinding.ViewDataBindingKtx;

import androidx.databinding.ViewDataBinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;


import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.todo.viewmodel.TodoViewModel;
import com.calsazo.calsazo.feature.todo.viewmodel.TodoViewType;
import com.calsazo.calsazo.generated.callback.OnClickListener;
import com.calsazo.calsazo.global.customview.OnThrottleClickListenerKt;



public class TodoOptionPopupWindowBindingImpl extends TodoOptionPopupWindowBinding implements OnClickListener.Listener {

    /**
     * No included layouts and no id-only views, so mapBindings finds every view through its
     * binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    /**
     * The number in each view name is its slot in the mapBindings array; slot 9 is the skip button
     * held by the superclass.
     */
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView10;
    private final LinearLayout mboundView11;
    private final ImageView mboundView2;
    private final LinearLayout mboundView3;
    private final LinearLayout mboundView4;
    private final ImageView mboundView5;
    private final LinearLayout mboundView6;
    private final ImageView mboundView7;
    private final LinearLayout mboundView8;
    // click listeners
    private final View.OnClickListener mCallback69;
    /**
     * The numbers in these names are not source ids: mCallback63 carries id 1 and mCallback70
     * carries id 8, as set in the constructor.
     */
    private final View.OnClickListener mCallback67;
    private final View.OnClickListener mCallback65;
    private final View.OnClickListener mCallback64;
    private final View.OnClickListener mCallback70;
    private final View.OnClickListener mCallback68;
    private final View.OnClickListener mCallback66;
    private final View.OnClickListener mCallback63;

    public TodoOptionPopupWindowBindingImpl(View root) {
        // Twelve views are collected from the inflated root, and the array is handed to the
        // private constructor.
        this(root, mapBindings(null, root, 12, sIncludes, sViewsWithIds));
    }
    private TodoOptionPopupWindowBindingImpl(View root, Object[] bindings) {

        // Slot 9 goes up as the skip button field; every other slot is stored in this class.
        super(null, root, (LinearLayout) bindings[9]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag used to locate this view, which is no longer needed once the
        // reference is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.todoOptionSkipButton.setTag(null);
        // marks the root view as bound to this binding
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback69 = new OnClickListener(this, 7);
        // The ids 1 to 8 given here select the case in _internalCallbackOnClick.
        mCallback67 = new OnClickListener(this, 5);
        mCallback65 = new OnClickListener(this, 3);
        mCallback64 = new OnClickListener(this, 2);
        mCallback70 = new OnClickListener(this, 8);
        mCallback68 = new OnClickListener(this, 6);
        mCallback66 = new OnClickListener(this, 4);
        mCallback63 = new OnClickListener(this, 1);
        // Sets bit 0x10 so the first executeBindings draws all three switches and attaches every
        // listener. This replaces the all-ones start value that the field initializer gave
        // mDirtyFlags before this body ran.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are dropped. Nothing is lost,
                // because 0x10 lies in every mask executeBindings tests (0x19, 0x1a, 0x1c and
                // 0x10).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setVm(TodoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 makes the next pass read all three flows again from the new model and update
            // their registrations. With a null vm every switch shows off and every click is
            // ignored.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmGetTodoViewType((StateFlow) object, fieldId);
            case 1 :
                return onChangeVmGetIsColorFilterOn((StateFlow) object, fieldId);
            case 2 :
                return onChangeVmGetIsShowAll((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGetTodoViewType(StateFlow VmTodoViewType, int fieldId) {
        // Only fieldId 0, the flow's value, sets its bit; returning true tells the caller a rebind
        // is needed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetIsColorFilterOn(StateFlow VmIsColorFilterOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetIsShowAll(StateFlow VmIsShowAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a flow that emits during this pass sets
        // fresh bits and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TodoViewModel vm = mVm;
        StateFlow vmTodoViewType = null;
        StateFlow vmIsColorFilterOn = null;
        StateFlow vmIsShowAll = null;
        Drawable todoViewTypeSwitchDrawable = null;
        Drawable colorFilterSwitchDrawable = null;
        Drawable showAllSwitchDrawable = null;

        // 0x1f is the union of the five request bits; if none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (vm != null) {
                    // read vm.todoViewType
                    vmTodoViewType = vm.getTodoViewType();
                }
                // Registering slot 0 on every pass keeps the binding watching whatever flow the
                // current vm returns, so later emissions reach onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmTodoViewType);

                TodoViewType vmTodoViewTypeGetValue = vmTodoViewType != null ? (TodoViewType) vmTodoViewType.getValue() : null;
                // A null vm or flow yields null here, which is not DREAM, so the switch shows off.
                boolean isDreamView = vmTodoViewTypeGetValue == TodoViewType.DREAM;
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= isDreamView ? 0x100L : 0x80L;
                }
                todoViewTypeSwitchDrawable = AppCompatResources.getDrawable(mboundView2.getContext(),
                        isDreamView ? R.drawable.ic_switch_on : R.drawable.ic_switch_off);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (vm != null) {
                    // read vm.isColorFilterOn
                    vmIsColorFilterOn = vm.isColorFilterOn();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmIsColorFilterOn);

                // safeUnbox turns a null Boolean into false, so a missing flow or value shows the
                // off switch.
                boolean isColorFilterOn = safeUnbox(vmIsColorFilterOn != null ? (Boolean) vmIsColorFilterOn.getValue() : null);
                if ((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= isColorFilterOn ? 0x400L : 0x200L;
                }
                colorFilterSwitchDrawable = AppCompatResources.getDrawable(mboundView5.getContext(),
                        isColorFilterOn ? R.drawable.ic_switch_on : R.drawable.ic_switch_off);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (vm != null) {
                    // read vm.isShowAll
                    vmIsShowAll = vm.isShowAll();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmIsShowAll);

                boolean isShowAll = safeUnbox(vmIsShowAll != null ? (Boolean) vmIsShowAll.getValue() : null);
                if ((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= isShowAll ? 0x40L : 0x20L;
                }
                Context context;
                int switchResource;
                if (isShowAll) {
                    context = mboundView7.getContext();
                    switchResource = R.drawable.ic_switch_on;
                } else {
                    context = mboundView7.getContext();
                    switchResource = R.drawable.ic_switch_off;
                }
                showAllSwitchDrawable = AppCompatResources.getDrawable(context, switchResource);
            }
        }
        // Listeners are attached only on a full pass, not on vm or flow changes. They read mVm at
        // click time, so a later setVm needs no reattach.
        if ((dirtyFlags & 0x10L) != 0) {
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView1, mCallback63);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView10, mCallback69);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView11, mCallback70);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView3, mCallback64);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView4, mCallback65);
            // This row gets a plain listener, while the other seven rows use the throttled one.
            this.mboundView6.setOnClickListener(mCallback66);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView8, mCallback67);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.todoOptionSkipButton, mCallback68);
        }
        // Each image is set only under the same mask that computed its drawable, so a drawable
        // left null by a skipped block is never applied.
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView2.setImageDrawable(todoViewTypeSwitchDrawable);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView5.setImageDrawable(colorFilterSwitchDrawable);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView7.setImageDrawable(showAllSwitchDrawable);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // sourceId is the id given in the constructor. For example, a click on mboundView3
        // (mCallback64, id 2) lands in case 2 and calls onClickSort. Every case reads mVm when
        // clicked and does nothing if it is null.
        switch(sourceId) {
            case 1: {
                TodoViewModel vm = mVm;
                if (vm != null) {
                    vm.toggleTodoViewType();
                }
                break;
            }
            case 2: {
                TodoViewModel vm = mVm;
                if (vm != null) {
                    vm.onClickSort();
                }
                break;
            }
            case 3: {
                TodoViewModel vm = mVm;
                if (vm != null) {
                    vm.toggleColorFilter();
                }
                break;
            }
            case 4: {
                TodoViewModel vm = mVm;
                if (vm != null) {
                    vm.toggleShowAll();
                }
                break;
            }
            case 5: {
                TodoViewModel vm = mVm;
                if (vm != null) {
                    vm.onClickReassign();
                }
                break;
            }
            case 6: {
                TodoViewModel vm = mVm;
                if (vm != null) {
                    vm.onClickSkip();
                }
                break;
            }
            case 7: {
                TodoViewModel vm = mVm;
                if (vm != null) {
                    vm.onClickGritSeed();
                }
                break;
            }
            case 8: {
                TodoViewModel vm = mVm;
                if (vm != null) {
                    vm.onClickPet();
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((TodoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
