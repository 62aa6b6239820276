/*
 * Holds the views of the dream detail layout in a data-binding object. The static table gives each
 * view id a slot number. The public constructor has mapBindings fill an array with the root and
 * every id-bearing view. The private constructor casts each slot and passes it up to the parent
 * binding type. The layout declares no variables or observable fields, so a rebind does nothing
 * except clear the dirty flag that invalidateAll set.
 */
package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsazo.calsazo.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public class ActivityDreamDetailBindingImpl extends ActivityDreamDetailBinding  {

    /**
     * Null because this layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-bearing view's resource id to its slot in the array that mapBindings fills.
        // Slots run from 1 to 41, and slot 0 is the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dream_detail_appbarlayout, 1);
        sViewsWithIds.put(R.id.dream_detail_collapsingtoolbarlayout, 2);
        sViewsWithIds.put(R.id.dream_detail_imageview, 3);
        sViewsWithIds.put(R.id.dream_detail_toolbar, 4);
        sViewsWithIds.put(R.id.dream_detail_custom_toolbar, 5);
        sViewsWithIds.put(R.id.dream_detail_back_button, 6);
        sViewsWithIds.put(R.id.dream_detail_share_button, 7);
        sViewsWithIds.put(R.id.dream_detail_delete_button, 8);
        sViewsWithIds.put(R.id.dream_detail_accomplished_layout, 9);
        sViewsWithIds.put(R.id.dream_detail_accomplished_date_textview, 10);
        sViewsWithIds.put(R.id.dream_detail_description_edittext, 11);
        sViewsWithIds.put(R.id.dream_detail_tablayout, 12);
        sViewsWithIds.put(R.id.dream_detail_nestedScrollView, 13);
        sViewsWithIds.put(R.id.dream_detail_category_title, 14);
        sViewsWithIds.put(R.id.dream_detail_category_cardview, 15);
        sViewsWithIds.put(R.id.dream_detail_category_textview, 16);
        sViewsWithIds.put(R.id.dream_detail_duedate_title, 17);
        sViewsWithIds.put(R.id.dream_detail_duedate_cardview, 18);
        sViewsWithIds.put(R.id.dream_detail_duedate_emptyview, 19);
        sViewsWithIds.put(R.id.dream_detail_duedate_date_textview, 20);
        sViewsWithIds.put(R.id.dream_detail_duedate_dday_textview, 21);
        sViewsWithIds.put(R.id.dream_detail_duedate_delete_imageview, 22);
        sViewsWithIds.put(R.id.dream_detail_reminder_title, 23);
        sViewsWithIds.put(R.id.dream_detail_reminder_cardview, 24);
        sViewsWithIds.put(R.id.dream_detail_reminder_emptyview, 25);
        sViewsWithIds.put(R.id.dream_detail_reminder_time_textview, 26);
        sViewsWithIds.put(R.id.dream_detail_reminder_date_textview, 27);
        sViewsWithIds.put(R.id.dream_detail_reminder_delete_imageview, 28);
        sViewsWithIds.put(R.id.dream_detail_habit_title, 29);
        sViewsWithIds.put(R.id.dream_detail_habit_add_button, 30);
        sViewsWithIds.put(R.id.dream_detail_habit_recyclerview, 31);
        sViewsWithIds.put(R.id.dream_detail_task_title, 32);
        sViewsWithIds.put(R.id.dream_detail_task_add_button, 33);
        sViewsWithIds.put(R.id.dream_detail_task_recyclerview, 34);
        sViewsWithIds.put(R.id.dream_detail_note_layout, 35);
        sViewsWithIds.put(R.id.dream_detail_note_title, 36);
        sViewsWithIds.put(R.id.dream_detail_note_edit_button, 37);
        sViewsWithIds.put(R.id.dream_detail_note_cardview, 38);
        sViewsWithIds.put(R.id.dream_detail_note_textview, 39);
        sViewsWithIds.put(R.id.dream_detail_accomplish_button, 40);
        sViewsWithIds.put(R.id.dream_detail_accomplish_button_textview, 41);
    }

    public ActivityDreamDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the array size: the root at slot 0 plus the 41 ids numbered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityDreamDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot numbered for that id in the static block. For example, slot 40
        // is dream_detail_accomplish_button, used as a MaterialCardView, and slot 0 is the root
        // CoordinatorLayout. Renumbering an id there means updating the matching index here, or
        // the wrong view gets passed or the cast fails. The 0 is the count of observable local
        // fields, which matches onFieldChange never reacting.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[40]
            , (TextView) bindings[41]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[9]
            , (AppBarLayout) bindings[1]
            , (ImageButton) bindings[6]
            , (MaterialCardView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (CollapsingToolbarLayout) bindings[2]
            , (CoordinatorLayout) bindings[0]
            , (ConstraintLayout) bindings[5]
            , (ImageButton) bindings[8]
            , (EditText) bindings[11]
            , (MaterialCardView) bindings[18]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (ImageButton) bindings[22]
            , (TextView) bindings[19]
            , (TextView) bindings[17]
            , (ImageButton) bindings[30]
            , (RecyclerView) bindings[31]
            , (ConstraintLayout) bindings[29]
            , (ImageView) bindings[3]
            , (NestedScrollView) bindings[13]
            , (MaterialCardView) bindings[38]
            , (TextView) bindings[37]
            , (ConstraintLayout) bindings[35]
            , (TextView) bindings[39]
            , (TextView) bindings[36]
            , (MaterialCardView) bindings[24]
            , (TextView) bindings[27]
            , (ImageButton) bindings[28]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[23]
            , (ImageButton) bindings[7]
            , (TabLayout) bindings[12]
            , (ImageButton) bindings[33]
            , (RecyclerView) bindings[34]
            , (ConstraintLayout) bindings[32]
            , (Toolbar) bindings[4]
            );
        // Clears the root's tag before setRootTag stores this binding on that view.
        this.dreamDetailCoordinatorlayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under this object's lock, because the
        // scheduled rebind may run on a different thread from the caller.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x1 from invalidateAll, counts as pending until
            // executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the pending state.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces that with 0x1 before any
     * rebind can run.
     */
    private  long mDirtyFlags = -1L;
}
