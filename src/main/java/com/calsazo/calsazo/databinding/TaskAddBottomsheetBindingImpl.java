/*
 * Builds the task-add bottom sheet binding by mapping eleven view ids to slots 1 to 11 of a
 * twelve-slot array, with slot 0 holding the root LinearLayout. The views are passed to the base
 * constructor in slot order. No variables or observable fields exist, so setVariable always
 * declines and executeBindings only clears the dirty flags; the class holds views and nothing
 * else.
 */
package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public class TaskAddBottomsheetBindingImpl extends TaskAddBottomsheetBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot numbers must match the casts in the private constructor, since each slot is cast to
    // the type of the parameter in that position.
    sViewsWithIds.put(R.id.task_add_sheet_due_date_delete_button, 1);
    sViewsWithIds.put(R.id.task_add_sheet_due_date_enabled_button, 2);
    sViewsWithIds.put(R.id.task_add_sheet_due_date_set_button, 3);
    sViewsWithIds.put(R.id.task_add_sheet_due_date_textview, 4);
    sViewsWithIds.put(R.id.task_add_sheet_edittext, 5);
    sViewsWithIds.put(R.id.task_add_sheet_reminder_date_textview, 6);
    sViewsWithIds.put(R.id.task_add_sheet_reminder_delete_button, 7);
    sViewsWithIds.put(R.id.task_add_sheet_reminder_enabled_button, 8);
    sViewsWithIds.put(R.id.task_add_sheet_reminder_set_button, 9);
    sViewsWithIds.put(R.id.task_add_sheet_reminder_time_textview, 10);
    sViewsWithIds.put(R.id.task_add_sheet_save_button, 11);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public TaskAddBottomsheetBindingImpl(@NonNull View root) {
    // An array length of 12 covers slots 1 to 11 from the id table plus slot 0 for the root.
    this(root, mapBindings(null, root, 12, sIncludes, sViewsWithIds));
  }

  private TaskAddBottomsheetBindingImpl(View root, Object[] bindings) {
    super(null
        , root
        , 0
        , (MaterialCardView) bindings[1]
        , (MaterialCardView) bindings[2]
        , (MaterialCardView) bindings[3]
        , (TextView) bindings[4]
        , (TextInputEditText) bindings[5]
        , (TextView) bindings[6]
        , (MaterialCardView) bindings[7]
        , (MaterialCardView) bindings[8]
        , (MaterialCardView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root is placed through its layout tag, which is cleared once the view is held.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value marks a pending bind, and 0x1 is the only bit this binding uses.
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared for this layout, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to apply; clearing the flags only makes hasPendingBindings report false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
}
