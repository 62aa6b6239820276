/*
 * Concrete binding for the dream list edit card. It pulls the root ConstraintLayout and 18
 * id-tagged child views out of the inflated tree into an array, hands them to the parent class by
 * index, and then tracks pending work with a single dirty-flag word. invalidateAll sets the flag
 * and schedules a rebind, hasPendingBindings reports whether the flag is still set, and
 * executeBindings clears it. Setting the ManualDream item through setDreamViewModelItem or
 * setVariable only stores it.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;

public class DreamListEditContentCardBindingImpl extends DreamListEditContentCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so the ids take slots 1 to 18.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dream_list_edit_content_delete_button, 1);
        sViewsWithIds.put(R.id.swipe_view, 2);
        sViewsWithIds.put(R.id.dream_list_edit_content_description, 3);
        sViewsWithIds.put(R.id.dream_list_edit_content_due_reminder_layout, 4);
        sViewsWithIds.put(R.id.dream_list_edit_content_dday_emptyview, 5);
        sViewsWithIds.put(R.id.dream_list_edit_content_dday_textview, 6);
        sViewsWithIds.put(R.id.dream_list_edit_content_reminder_oval, 7);
        sViewsWithIds.put(R.id.dream_list_edit_content_reminder_textview, 8);
        sViewsWithIds.put(R.id.dream_list_chips_layout, 9);
        sViewsWithIds.put(R.id.dream_list_edit_content_habit_chip, 10);
        sViewsWithIds.put(R.id.dream_list_edit_content_habit_count_textview, 11);
        sViewsWithIds.put(R.id.dream_list_edit_content_task_chip, 12);
        sViewsWithIds.put(R.id.dream_list_edit_content_task_count_textview, 13);
        sViewsWithIds.put(R.id.dream_list_edit_content_dream_image_cardview, 14);
        sViewsWithIds.put(R.id.dream_list_edit_content_dream_imageview, 15);
        sViewsWithIds.put(R.id.dream_list_edit_content_achieved_frame, 16);
        sViewsWithIds.put(R.id.dream_list_achieved_fire_imageview, 17);
        sViewsWithIds.put(R.id.dream_list_edit_content_achieved_date_textview, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DreamListEditContentCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the root in slot 0 plus the 18 mapped ids, so the highest slot
        // used, 18, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DreamListEditContentCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered here to follow the parent constructor's parameters. For example,
        // slot 17, the fire image, comes first and slot 2, the swipe card, comes last. The 0 means
        // no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag the root ConstraintLayout carried from the layout; setRootTag then records
        // this binding on the root so it can later be fetched from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty immediately so the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards every read and write of mDirtyFlags in this class.
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // writes 0.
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
        // Returns true only for variable id 1. Any other id returns false and leaves the binding
        // untouched, and a value that is not a ManualDream under id 1 fails the cast.
        boolean variableSet = true;
        // variable id of dreamViewModelItem
        if (1 == variableId) {
            setDreamViewModelItem((com.calsazo.domain.feature.manual.model.ManualDream) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDreamViewModelItem(@Nullable com.calsazo.domain.feature.manual.model.ManualDream DreamViewModelItem) {
        // Only stores the item; it sets no dirty flag and requests no rebind.
        this.mDreamViewModelItem = DreamViewModelItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields there are no observed objects whose changes could
        // dirty the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view property is written from the item here; the method only resets the dirty
            // flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
