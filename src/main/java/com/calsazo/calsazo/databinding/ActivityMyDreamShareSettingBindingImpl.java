package com.calsazo.calsazo.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.dream.viewmodel.MyDreamShareViewModel;

public class ActivityMyDreamShareSettingBindingImpl extends ActivityMyDreamShareSettingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the toolbar include, 2 the title text view and 3 the
        // recycler view. The same 4 goes to mapBindings(), and the constructor casts by these indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"detail_page_toolbar"},
            new int[] {1},
            new int[] {R.layout.detail_page_toolbar});
        // Maps view ids to array slots; a changed index must also change the matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_dreams_share_setting_title_layout, 2);
        sViewsWithIds.put(R.id.my_dreams_share_setting_recyclerview, 3);
    }
    private final ConstraintLayout mboundView0;

    public ActivityMyDreamShareSettingBindingImpl(View root) {
        this(root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyDreamShareSettingBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (DetailPageToolbarBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs invalidateAll() so that the first executeBindings() pass sees bit 0x4 and sets the toolbar title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so a pending toolbar bit 0x1 is dropped.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if a local bit is set or the toolbar reports its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(MyDreamShareViewModel ViewModel) {
        // Only stores the model. No dirty bit is set and executeBindings() never reads mViewModel, so this
        // triggers no view update.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included toolbar so both bindings use one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the view model variable is routed; it is stored and read by no expression.
        if (com.calsazo.calsazo.BR.viewModel == variableId) {
            setViewModel((com.calsazo.calsazo.feature.dream.viewmodel.MyDreamShareViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((DetailPageToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(DetailPageToolbarBinding Toolbar, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs the bit so an earlier full-rebind request is kept.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears under the lock, so a flag set meanwhile survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is set only on a full rebind; toolbar-only changes still reach executeBindingsOn(toolbar).
        if ((dirtyFlags & 0x4L) != 0) {
                this.toolbar.setTitle(getRoot().getResources().getString(R.string.dreams_lower_case));
        }
        executeBindingsOn(toolbar);
    }
    // 0x1L: toolbar changed, 0x4L: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
