/*
 * Binds the habit-add bottom sheet, whose layout has no binding variables or expressions. The
 * constructor maps twelve views (slot 0 the root ConstraintLayout, slots 1 to 11 the views listed
 * by id), passes slots 1 to 11 to the superclass, tags the root and schedules a first bind. With
 * nothing to evaluate, executeBindings only clears the dirty flag, and setVariable accepts no
 * variable.
 */
package com.calsazo.calsazo.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class HabitAddBottomsheetBindingImpl extends HabitAddBottomsheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    static {
        // Each id gets its slot in the array that mapBindings fills; slot 0 has no entry here, and
        // the constructor reads it as the root ConstraintLayout.
        sViewsWithIds.put(R.id.habit_add_sheet_save_button,               1);
        sViewsWithIds.put(R.id.habit_add_sheet_description_layout,        2);
        sViewsWithIds.put(R.id.habit_add_sheet_edittext,                  3);
        sViewsWithIds.put(R.id.habit_add_sheet_repeatdays_set_button,     4);
        sViewsWithIds.put(R.id.habit_add_sheet_repeatdays_enabled_button, 5);
        sViewsWithIds.put(R.id.habit_add_sheet_repeatdays_textview,       6);
        sViewsWithIds.put(R.id.habit_add_sheet_repeatdays_delete_button,  7);
        sViewsWithIds.put(R.id.habit_add_sheet_reminder_set_button,       8);
        sViewsWithIds.put(R.id.habit_add_sheet_reminder_enabled_button,   9);
        sViewsWithIds.put(R.id.habit_add_sheet_reminder_textview,         10);
        sViewsWithIds.put(R.id.habit_add_sheet_reminder_delete_button,    11);
    }

    public HabitAddBottomsheetBindingImpl(View view) {
        // 12 is the slot count: the root plus the eleven ids registered in sViewsWithIds.
        this(view, mapBindings(null, view, 12, sIncludes, sViewsWithIds));
    }

    private HabitAddBottomsheetBindingImpl(View view, Object[] os) {

        // The superclass takes the views in its own parameter order, not slot order, so each cast
        // must match the view at that slot; for example slot 11, the reminder delete button, goes
        // third as an ImageView.
        super(
                null,
                view,
                (TextInputLayout)   os[ 2],
                (TextInputEditText) os[ 3],
                (ImageView)         os[11],
                (MaterialCardView)  os[ 9],
                (ImageView)         os[ 8],
                (TextView)          os[10],
                (ImageView)         os[ 7],
                (MaterialCardView)  os[ 5],
                (ImageView)         os[ 4],
                (TextView)          os[ 6],
                (TextView)          os[ 1]
        );

        this.mboundView0 = (ConstraintLayout) os[0];
        this.mboundView0.setTag(null);
        // Storing this binding under R.id.dataBinding lets data-binding lookups on the root view
        // return this instance.
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to evaluate, so a bind only clears the flag, and hasPendingBindings
        // then reports false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending until the next executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is handled, so every call returns false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
