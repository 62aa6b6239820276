/*
 * Fills the backup-and-restore binding from an inflated view tree and keeps the included toolbar
 * binding in step with it. The constructor maps tagged views into a three-slot array, registers
 * the toolbar binding as a contained child and marks everything dirty. executeBindings later sets
 * the toolbar title from a string resource and then flushes the child binding. The layout has no
 * variables, so setVariable and onFieldChange always return false.
 */
package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

public class ActivityBackupAndRestoreBindingImpl extends ActivityBackupAndRestoreBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, whose include puts the toolbar binding at slot 2; the backup card is
    // found by its id at slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"detail_page_toolbar"},
        new int[] {2},
        new int[] {R.layout.detail_page_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backup_button, 1);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Every bit starts set, and the constructor's invalidateAll narrows the value to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityBackupAndRestoreBindingImpl(@NonNull View root) {
    this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityBackupAndRestoreBindingImpl(View root, Object[] bindings) {
    super(null
        , root
        , 0
        , (MaterialCardView) bindings[1]
        , (DetailPageToolbarBinding) bindings[2]);
    // Routes the toolbar's rebind requests through this binding, so both bindings update in one
    // pass.
    setContainedBinding(this.detailPageToolbar);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    detailPageToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (detailPageToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    detailPageToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are read and cleared under the lock. An invalidation from another thread after
      // this point sets a fresh bit and requests another pass, so it is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      this.detailPageToolbar.setTitle(getRoot().getResources().getString(R.string.toolbar_title_backup_and_restore));
    }
    executeBindingsOn(detailPageToolbar);
  }
}
