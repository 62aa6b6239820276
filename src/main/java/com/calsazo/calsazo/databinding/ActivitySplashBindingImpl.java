/*
 * Binds the splash screen layout, which has nine views and no data variables. The constructor maps
 * the view tree into nine slots, passes eight typed child views to the superclass and stores this
 * binding as the root's tag. Since nothing depends on data, executeBindings only clears the dirty
 * flags. hasPendingBindings therefore reports true only between invalidateAll and the next
 * executeBindings.
 */
package com.calsazo.calsazo.databinding;

import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calsazo.calsazo.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot index from 1 to 8; slot 0 holds the root FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splash_old_user_root_layout, 1);
        sViewsWithIds.put(R.id.splash_old_user_first_title_layout, 2);
        sViewsWithIds.put(R.id.splash_old_user_main_imageview, 3);
        sViewsWithIds.put(R.id.splash_old_user_calsazo_logo, 4);
        sViewsWithIds.put(R.id.splash_new_user_root_layout, 5);
        sViewsWithIds.put(R.id.onboarding_first_title_layout, 6);
        sViewsWithIds.put(R.id.onboarding_main_imageview, 7);
        sViewsWithIds.put(R.id.onboarding_calsazo_logo, 8);
    }
    private final FrameLayout mboundView0;

    public ActivitySplashBindingImpl(View root) {
        this(root, mapBindings(null, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slots 8, 6, 7, 5, 4, 2,
        // 3, 1. Reordering them would hand a view to the wrong field or fail the cast.
        super(null, root
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // registers this binding as the tag of the root view
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is no variable to track separately.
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

    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void executeBindings() {
        // No view is bound to data, so a rebind only resets the flags to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
