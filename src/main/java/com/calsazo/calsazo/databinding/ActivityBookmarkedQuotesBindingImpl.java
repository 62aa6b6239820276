/*
 * Fills the bookmarked-quotes binding from an inflated tree and carries the
 * BookmarkedQuotesViewModel variable alongside the included toolbar binding. invalidateAll raises
 * bit 0x2, which executeBindings turns into the toolbar title. setViewModel raises bit 0x1 and
 * requests a rebind. Every pass ends by running the toolbar binding's own pending work.
 */
package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.calsazo.calsazo.BR;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.quote.viewmodel.BookmarkedQuotesViewModel;

public class ActivityBookmarkedQuotesBindingImpl extends ActivityBookmarkedQuotesBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Root at slot 0, RecyclerView by id at slot 1, and the included toolbar at slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"detail_page_toolbar"},
        new int[] {2},
        new int[] {R.layout.detail_page_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bookmarked_quotes_recycler_view, 1);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityBookmarkedQuotesBindingImpl(@NonNull View root) {
    this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityBookmarkedQuotesBindingImpl(View root, Object[] bindings) {
    super(null
        , root
        , 0
        , (RecyclerView) bindings[1]
        , (DetailPageToolbarBinding) bindings[2]);
    // Registers the toolbar as a child, so its rebind requests are served by this binding's pass.
    setContainedBinding(this.toolbar);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only 0x2 survives the reset, and that is the bit executeBindings checks before it sets the
      // title.
      mDirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids other than viewModel are refused with false, and a wrongly typed value throws at the
    // cast.
    if (BR.viewModel == variableId) {
      setViewModel((BookmarkedQuotesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BookmarkedQuotesViewModel viewModel) {
    // The model is stored before bit 0x1 is raised under the lock, so a pass that sees the flag
    // also sees the new model.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means a setter running concurrently either lands before this
      // snapshot or triggers a later pass.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.toolbar.setTitle(getRoot().getResources().getString(R.string.toolbar_title_bookmarked_quotes));
    }
    executeBindingsOn(toolbar);
  }
}
