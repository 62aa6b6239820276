/*
 * Binds the inbox layout with no bindable variables: it only looks up the views and keeps a single
 * dirty bit. The public constructor maps the root into a 14-slot array and passes the typed views
 * to the parent constructor. In that array, slot 0 is the root and slots 1 to 13 come from the id
 * table. Rebinding does no view work, so invalidateAll only sets the dirty bit, executeBindings
 * only clears it, and hasPendingBindings reports it.
 */
package com.calsazo.calsazo.databinding;

import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.annotation.NonNull;

public class FragmentInboxBindingImpl extends FragmentInboxBinding {

    /**
     * Null means there are no included layouts for the mapping step to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, and the slot numbers must match the
     * indices cast in the private constructor; for example, inbox_add_button goes to slot 13 and
     * becomes the first view argument.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calsazo.calsazo.R.id.inbox_guideline, 1);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.inbox_menu_button, 2);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.inbox_pet_button, 3);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.inbox_title, 4);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.point_layout, 5);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.point_lottie_view, 6);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.point_seed_disabled_image_view, 7);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.point_seed_image_view, 8);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.point_text_view, 9);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.inbox_recyclerview, 10);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.inbox_empty_view, 11);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.inbox_add_button_container, 12);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.inbox_add_button, 13);
    }

    public FragmentInboxBindingImpl(@NonNull View root) {
        this(root, mapBindings(null, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentInboxBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag on the root layout (slot 0) now that mapping has found it.
        this.inboxMainLayout.setTag(null);
        // tags the root view with this binding
        root.setTag(com.calsazo.calsazo.R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind so that executeBindings runs once.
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
            // There is nothing to write to the views, so a pass only clears the dirty flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor then narrows it to the single
     * bit 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variable id, which tells the caller that no variable was accepted.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
