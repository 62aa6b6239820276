package com.calsazo.calsazo.databinding;

import com.calsazo.calsazo.BR;

import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlinx.coroutines.flow.StateFlow;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.viewpager2.widget.ViewPager2;

import com.calsazo.calsazo.R;
import com.calsazo.calsazo.generated.callback.OnClickListener;
import com.google.android.material.tabs.TabLayout;


public class ActivityTodoDetailBindingImpl extends ActivityTodoDetailBinding implements com.calsazo.calsazo.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no expressions. The numbers are their slots in the bindings array,
     * so 3, 4 and 5 must match the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.habit_page_toolbar, 3);
        sViewsWithIds.put(R.id.tablayout, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
    }
    // views
    private final TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback220;

    public ActivityTodoDetailBindingImpl(View root) {
        // Fills a 6-slot array: slot 0 is the root layout, 1 the back button, 2 the description
        // text, and 3 to 5 the views listed in sViewsWithIds.
        this(root, mapBindings(null, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTodoDetailBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (TabLayout) bindings[4]
            , (ViewPager2) bindings[5]
            );
        this.habitLayout.setTag(null);
        this.habitPageBackButton.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // marks the root view as bound to this binding
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback220 = new OnClickListener(this, 1);
        // Only the 0x4 flag is set here, but executeBindings treats any bit in 0x7 as a reason to
        // read the view model. So the first pass binds both the click listener and the
        // description.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by flag 2 alone, which
                // is enough to trigger both branches in executeBindings.
                mDirtyFlags = 0x4L;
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
    public final void setViewModel(com.calsazo.calsazo.feature.todo.viewmodel.TodoDetailViewModel ViewModel) {
        this.mVm = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners with property id 64, then queues the rebind that flag 0x2 asks for.
        notifyPropertyChanged(64);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTodo((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTodo(StateFlow VmTodo, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports the binding as dirty so that a rebind follows.
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and causes another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTodoDescription = null;
        com.calsazo.domain.feature.todo.model.Todo vmTodoGetValue = null;
        com.calsazo.calsazo.feature.todo.viewmodel.TodoDetailViewModel vm = mVm;
        StateFlow vmTodo = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.getTodo()
                    vmTodo = vm.getTodo();
                }
                // This runs even when vmTodo is null, so a null view model stops observing the old
                // flow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmTodo);


                if (vmTodo != null) {
                    // read vm.todo.getValue()
                    vmTodoGetValue = ((com.calsazo.domain.feature.todo.model.Todo) vmTodo.getValue());
                }


                // A null vm, flow or value leaves the description null, and null is then passed to
                // setText.
                if (vmTodoGetValue != null) {
                    // read vm.todo.getValue().getDescription()
                    vmTodoDescription = vmTodoGetValue.getDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            com.calsazo.calsazo.global.customview.OnThrottleClickListenerKt.setOnThrottleClickListener(this.habitPageBackButton, (android.view.View.OnClickListener)mCallback220);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, vmTodoDescription);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // vm
        com.calsazo.calsazo.feature.todo.viewmodel.TodoDetailViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is read once into a local variable. With no view model set, a click does nothing;
        // sourceId is not checked because only one callback exists.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onBackButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.todo
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.calsazo.calsazo.feature.todo.viewmodel.TodoDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
