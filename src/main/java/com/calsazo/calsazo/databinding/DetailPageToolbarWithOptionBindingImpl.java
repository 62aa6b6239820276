/*
 * Fills in the abstract toolbar binding by collecting the six views with ids and the root
 * ConstraintLayout into one array and handing them to the superclass. It binds no variables, so
 * its dirty-bit cycle has nothing to update. invalidateAll sets bit 0x1, executeBindings clears it
 * without touching any view, and hasPendingBindings reports true only in between.
 */
package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;

public class DetailPageToolbarWithOptionBindingImpl extends DetailPageToolbarWithOptionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 6 here, plus the root in slot 0, are why mapBindings is asked for seven entries;
    // adding an id means raising that count.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_button, 1);
    sViewsWithIds.put(R.id.more2_button, 2);
    sViewsWithIds.put(R.id.more_button, 3);
    sViewsWithIds.put(R.id.text_button, 4);
    sViewsWithIds.put(R.id.title_textview, 5);
    sViewsWithIds.put(R.id.lock_imageview, 6);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public DetailPageToolbarWithOptionBindingImpl(@NonNull View root) {
    this(root, mapBindings(null, root, 7, sIncludes, sViewsWithIds));
  }

  /**
   * Casts each slot to the view type the superclass expects, so a layout change that alters a
   * view's class fails here with ClassCastException.
   */
  private DetailPageToolbarWithOptionBindingImpl(View root, Object[] bindings) {
    super(null
        , root
        , 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (ImageView) bindings[6]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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

  /**
   * Returns false for every id because the layout declares no variables.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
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
}
