/*
 * Concrete binding for the repeat-days picker. Its constructor asks mapBindings to walk the
 * inflated view tree into a 16-slot array, then passes slots 1 to 15 up to the parent's fields.
 * Slot 0 is the root LinearLayout, and the static sViewsWithIds table gives every other view its
 * slot by resource id. There are no variables or observed fields, so setVariable and onFieldChange
 * always return false and executeBindings only clears the dirty flag.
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

public class HabitRepeatdaysPickerBottomsheetBindingImpl extends HabitRepeatdaysPickerBottomsheetBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The ids map to slots 1 to 15 in the same alphabetical order in which the parent constructor
    // takes its view arguments.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.habit_add_sheet_repeatdays_picker_fri_button, 1);
    sViewsWithIds.put(R.id.habit_add_sheet_repeatdays_picker_fri_textview, 2);
    sViewsWithIds.put(R.id.habit_add_sheet_repeatdays_picker_mon_button, 3);
    sViewsWithIds.put(R.id.habit_add_sheet_repeatdays_picker_mon_textview, 4);
    sViewsWithIds.put(R.id.habit_add_sheet_repeatdays_picker_sat_button, 5);
    sViewsWithIds.put(R.id.habit_add_sheet_repeatdays_picker_sat_textview, 6);
    sViewsWithIds.put(R.id.habit_add_sheet_repeatdays_picker_save_button, 7);
    sViewsWithIds.put(R.id.habit_add_sheet_repeatdays_picker_sun_button, 8);
    sViewsWithIds.put(R.id.habit_add_sheet_repeatdays_picker_sun_textview, 9);
    sViewsWithIds.put(R.id.habit_add_sheet_repeatdays_picker_thu_button, 10);
    sViewsWithIds.put(R.id.habit_add_sheet_repeatdays_picker_thu_textview, 11);
    sViewsWithIds.put(R.id.habit_add_sheet_repeatdays_picker_tue_button, 12);
    sViewsWithIds.put(R.id.habit_add_sheet_repeatdays_picker_tue_textview, 13);
    sViewsWithIds.put(R.id.habit_add_sheet_repeatdays_picker_wed_button, 14);
    sViewsWithIds.put(R.id.habit_add_sheet_repeatdays_picker_wed_textview, 15);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Any non-zero value means a rebind is pending. The constructor's invalidateAll replaces this
   * all-ones start value with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public HabitRepeatdaysPickerBottomsheetBindingImpl(@NonNull View root) {
    // 16 is the slot count: the root in slot 0 plus the 15 id-mapped views.
    this(root, mapBindings(null, root, 16, sIncludes, sViewsWithIds));
  }

  private HabitRepeatdaysPickerBottomsheetBindingImpl(View root, Object[] bindings) {
    super(null
        , root
        , 0
        , (MaterialCardView) bindings[1]
        , (TextView) bindings[2]
        , (MaterialCardView) bindings[3]
        , (TextView) bindings[4]
        , (MaterialCardView) bindings[5]
        , (TextView) bindings[6]
        , (MaterialCardView) bindings[7]
        , (MaterialCardView) bindings[8]
        , (TextView) bindings[9]
        , (MaterialCardView) bindings[10]
        , (TextView) bindings[11]
        , (MaterialCardView) bindings[12]
        , (TextView) bindings[13]
        , (MaterialCardView) bindings[14]
        , (TextView) bindings[15]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the plain tag that the layout root carries for the mapper. setRootTag then records
    // this binding on the root so later lookups can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Locking on this keeps the write from interleaving with the reads in hasPendingBindings and
    // executeBindings.
    synchronized(this) {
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
    // There are no variables, so every id is rejected and the caller learns it was not taken.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so clearing the flag is the whole rebind.
      mDirtyFlags = 0;
    }
  }
}
