/*
 * Concrete binding for a dream list card layout that accepts one variable, a Goal, but applies no
 * expressions to its views. mapBindings fills an array of views by the slot numbers in
 * sViewsWithIds. The private constructor casts each slot to its view type for the parent
 * constructor and keeps the root ConstraintLayout in its own field. The rebind cycle only sets and
 * clears mDirtyFlags under synchronized(this). setVariable routes id 1 to setDreamViewModelItem,
 * which stores the Goal without touching the flags or requesting a rebind.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;

public class DreamListContentCardBindingImpl extends DreamListContentCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root ConstraintLayout and ids take slots 1 to 26, which gives 27 slots in
        // all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dream_list_content_delete_button, 1);
        sViewsWithIds.put(R.id.swipe_view, 2);
        sViewsWithIds.put(R.id.dream_list_content_top_layout, 3);
        sViewsWithIds.put(R.id.dream_list_content_new_badge, 4);
        sViewsWithIds.put(R.id.dream_list_content_description, 5);
        sViewsWithIds.put(R.id.dream_list_content_due_reminder_layout, 6);
        sViewsWithIds.put(R.id.dream_list_content_dday_emptyview, 7);
        sViewsWithIds.put(R.id.dream_list_content_dday_linearlayout, 8);
        sViewsWithIds.put(R.id.dream_list_content_dday_imageview, 9);
        sViewsWithIds.put(R.id.dream_list_content_dday_textview, 10);
        sViewsWithIds.put(R.id.dream_list_content_reminder_oval, 11);
        sViewsWithIds.put(R.id.dream_list_content_reminder_textview, 12);
        sViewsWithIds.put(R.id.dream_list_chips_layout, 13);
        sViewsWithIds.put(R.id.dream_list_content_habit_chip, 14);
        sViewsWithIds.put(R.id.dream_list_content_habit_count_textview, 15);
        sViewsWithIds.put(R.id.dream_list_content_task_chip, 16);
        sViewsWithIds.put(R.id.dream_list_content_task_count_textview, 17);
        sViewsWithIds.put(R.id.dream_list_content_dream_image_cardview, 18);
        sViewsWithIds.put(R.id.dream_list_content_dream_imageview, 19);
        sViewsWithIds.put(R.id.dream_list_content_achieved_frame, 20);
        sViewsWithIds.put(R.id.dream_list_achieved_fire_imageview, 21);
        sViewsWithIds.put(R.id.dream_list_content_achieved_date_textview, 22);
        sViewsWithIds.put(R.id.dream_list_content_cardview, 23);
        sViewsWithIds.put(R.id.dream_list_content_is_from_ai, 24);
        sViewsWithIds.put(R.id.dream_list_content_reminder_imageview, 25);
        sViewsWithIds.put(R.id.dream_list_content_info_layout, 26);
    }
    /**
     * The root view from slot 0, kept here instead of being passed to the parent constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DreamListContentCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 must stay one above the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order must follow the parent constructor's parameters. For example, the first
     * argument is bindings[21], which mapBindings fills with the view for
     * R.id.dream_list_achieved_fire_imageview, cast to ImageView.
     */
    private DreamListContentCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2, where ActivitySettingsBindingImpl uses 0x1. Any nonzero value counts
                // as pending for hasPendingBindings.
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
        boolean variableSet = true;
        // Id 1 is the only variable id accepted. The cast throws ClassCastException if the value
        // is not a Goal, while null passes through. Any other id leaves state unchanged and
        // returns false.
        if (1 == variableId) {
            setDreamViewModelItem((com.calsazo.domain.feature.todo.model.Goal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDreamViewModelItem(@Nullable com.calsazo.domain.feature.todo.model.Goal DreamViewModelItem) {
        // Only stores the value. No dirty bit is set and no rebind is requested, so storing a Goal
        // by itself changes nothing on screen.
        this.mDreamViewModelItem = DreamViewModelItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
