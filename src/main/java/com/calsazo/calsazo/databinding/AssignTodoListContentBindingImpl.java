package com.calsazo.calsazo.databinding;

import com.calsazo.calsazo.BR;

import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.appcompat.content.res.AppCompatResources;


import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calsazo.domain.feature.todo.model.Todo;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.unassigned.viewmodel.AssignTodoViewModel;
import com.calsazo.calsazo.generated.callback.OnClickListener;
import com.calsazo.calsazo.global.customview.OnThrottleClickListenerKt;


public class AssignTodoListContentBindingImpl extends AssignTodoListContentBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, all three views are located by mapBindings from their binding tags,
        // filling slots 0 to 2.
        sViewsWithIds = null;
    }
    // views
    private final com.google.android.material.card.MaterialCardView mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback222;

    public AssignTodoListContentBindingImpl(View root) {
        this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }
    private AssignTodoListContentBindingImpl(View root, Object[] bindings) {
        super(root, 0, null
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // links the root view to this binding
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback222 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; because 0x8 lies inside both the 0x9 and 0xa
                // masks, executeBindings refreshes every view and also installs the click
                // listener.
                mDirtyFlags = 0x8L;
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
    public final void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public final void setModel(com.calsazo.domain.feature.todo.model.Todo Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(com.calsazo.calsazo.feature.unassigned.viewmodel.AssignTodoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during
            // binding sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Todo model = mModel;
        boolean isSelected = mIsSelected;
        String modelDescription = null;
        Drawable checkboxDrawable = null;

        // 0x9 covers the model and full-rebind bits, and 0xa covers isSelected and full rebind.
        // Example: after only setIsSelected(true), dirtyFlags is 0x2. Then 0x2 & 0x9 = 0, so the
        // text is left alone; 0x2 & 0xa = 0x2, so the checkbox image is swapped to the checked
        // drawable; and 0x2 & 0x8 = 0, so the listener is not reinstalled.
        if ((dirtyFlags & 0x9L) != 0) {
                // A null model leaves modelDescription null, and that null is what gets set as the
                // text.
                if (model != null) {
                    // read model.description
                    modelDescription = model.getDescription();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(isSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            Context mboundView1Context;
            int drawableIcDefaultCheckbox;
            if (isSelected) {
                mboundView1Context = mboundView1.getContext();
                drawableIcDefaultCheckbox = R.drawable.ic_default_checkbox_checked;
            }
            else {
                mboundView1Context = mboundView1.getContext();
                drawableIcDefaultCheckbox = R.drawable.ic_default_checkbox_unchecked;
            }
            checkboxDrawable = AppCompatResources.getDrawable(mboundView1Context, drawableIcDefaultCheckbox);
        }
        // The viewModel bit 0x4 matches none of the masks, so setting the view model changes no
        // view; it only matters when a click reads mViewModel.
        if ((dirtyFlags & 0x8L) != 0) {
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView0, mCallback222);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setImageDrawable(checkboxDrawable);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, modelDescription);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackArg_0) {
        // localize variables for thread safety
        Todo model = mModel;
        AssignTodoViewModel viewModel = mViewModel;
        // The current fields are read at click time, so a click uses whatever model and view model
        // were set last. With no view model nothing happens, and a null model is still passed to
        // toggleTodoSelection.
        if (viewModel != null) {
            viewModel.toggleTodoSelection(model);
        }
    }
    // dirty flag: 0x1 model, 0x2 isSelected, 0x4 viewModel, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.isSelected == variableId) {
            // The Boolean is unboxed, so this id needs a non-null Boolean value.
            setIsSelected((Boolean) variable);
        } else if (BR.model == variableId) {
            setModel((Todo) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((AssignTodoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
