/*
 * Concrete binding for the dream list fragment layout. It maps the root ConstraintLayout and 15
 * id-tagged views into an array, passes them to FragmentDreamListBinding in that class's parameter
 * order, and keeps a single dirty-flag word. invalidateAll sets the flag and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings clears it. A DreamListViewModel reaches the
 * binding either through setViewmodel directly or through setVariable with id 4.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;

public class FragmentDreamListBindingImpl extends FragmentDreamListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 15 hold the toolbar, title, two buttons, scroll view, both lists, signup prompt
     * views, achieved section, empty view and add button; slot 0 is kept for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dream_list_toolbar, 1);
        sViewsWithIds.put(R.id.dream_list_title_textview, 2);
        sViewsWithIds.put(R.id.dream_list_dream_folder_button, 3);
        sViewsWithIds.put(R.id.dream_list_sort_edit_button, 4);
        sViewsWithIds.put(R.id.dream_list_nested_scrollview, 5);
        sViewsWithIds.put(R.id.dream_list_recyclerview, 6);
        sViewsWithIds.put(R.id.dream_list_signup_induce_layout, 7);
        sViewsWithIds.put(R.id.dream_list_signup_induce_cardview, 8);
        sViewsWithIds.put(R.id.dream_list_signup_induce_fire_imageview, 9);
        sViewsWithIds.put(R.id.dream_list_show_achieved_layout, 10);
        sViewsWithIds.put(R.id.dream_list_show_achieved_textview, 11);
        sViewsWithIds.put(R.id.dream_list_show_achieved_arrow_imageview, 12);
        sViewsWithIds.put(R.id.dream_list_achieved_recyclerview, 13);
        sViewsWithIds.put(R.id.dream_list_emptyview, 14);
        sViewsWithIds.put(R.id.dream_list_add_button, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDreamListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root in slot 0 plus the 15 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentDreamListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 13, the achieved list, is the first view argument and slot 1, the toolbar
        // ConstraintLayout, is the last, matching the parent constructor's order. The 0 means no
        // observed local fields.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so it can be fetched from that view later.
        setRootTag(root);
        // Starts dirty so executeBindings runs on the next rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is nonzero, so hasPendingBindings stays true until executeBindings writes 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 4 is accepted and other ids yield false. A value of another type under
        // id 4 throws ClassCastException from the cast.
        boolean variableSet = true;
        // variable id of viewmodel
        if (4 == variableId) {
            setViewmodel((com.calsazo.calsazo.feature.dream.viewmodel.DreamListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.calsazo.calsazo.feature.dream.viewmodel.DreamListViewModel Viewmodel) {
        // Stores the view model in the inherited field without setting a dirty flag or requesting
        // a rebind.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Sets no view from the view model; the method only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
