/*
 * Fills the ActivityLoginBinding fields from the inflated view tree and runs its binding passes,
 * which here only push a title into the included toolbar. The constructor maps the views into an
 * array of eleven slots and stores them. It then links the toolbar as a contained binding and
 * calls invalidateAll, which sets the dirty flags and requests a rebind. executeBindings reads and
 * clears the flags under the lock before touching any view. Bit 1 of mDirtyFlags marks a toolbar
 * change and bit 2 a full invalidation.
 */
package com.calsazo.calsazo.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    // There are eleven slots: 0 is the root, 1 the included toolbar, and 2 to 10 the views with
    // ids listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    String[] includedLayoutNames = new String[]{"detail_page_toolbar"};
    int[] includedIndexes = new int[]{1};
    int[] includedLayoutIds = new int[]{R.layout.detail_page_toolbar};
    // The toolbar layout is included inside the view at slot 0, and its binding is stored at slot
    // 1.
    sIncludes.setIncludes(0, includedLayoutNames, includedIndexes, includedLayoutIds);
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearLayout3, 2);
    sViewsWithIds.put(R.id.login_page_title_textview, 3);
    sViewsWithIds.put(R.id.login_page_subtitle_textview, 4);
    sViewsWithIds.put(R.id.login_page_google_button, 5);
    sViewsWithIds.put(R.id.login_page_google_textview, 6);
    sViewsWithIds.put(R.id.login_page_facebook_button, 7);
    sViewsWithIds.put(R.id.login_page_facebook_textview, 8);
    sViewsWithIds.put(R.id.auth_process_toggle, 9);
    sViewsWithIds.put(R.id.login_page_signup_notice, 10);
  }

  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityLoginBindingImpl(View root) {
    this(root, mapBindings(null, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityLoginBindingImpl(View root, Object[] bindings) {
    super(null, root, (TextView) bindings[9], (LinearLayout) bindings[2], (MaterialCardView) bindings[7], (TextView) bindings[8], (MaterialCardView) bindings[5], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[3], (DetailPageToolbarBinding) bindings[1]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the toolbar binding to this one as its container.
    this.setContainedBinding(this.toolbar);
    // tags the root view with this binding
    this.getRoot().setTag(R.id.dataBinding, this);
    // Overwrites the starting -1 with bit 2, so the first pass sets the toolbar title.
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // Only a full invalidation sets the title. A toolbar change alone (bit 1) skips it, but the
    // toolbar's own pass below still runs.
    if ((dirtyFlags & 2L) != 0L) {
      this.toolbar.setTitle("");
    }
    executeBindingsOn(this.toolbar);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 2L;
    }
    this.toolbar.invalidateAll();
    this.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L)
        return true;
    }
    // Pending work in the included toolbar also counts as pending here.
    if (this.toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeToolbar((DetailPageToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeToolbar(DetailPageToolbarBinding toolbar, int fieldId) {
    // Only fieldId 0 sets bit 1; any other field id returns false and leaves the flags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every variable id is rejected with false, since this binding holds no variables to set.
        variableSet = false;
        return variableSet;
    }
}
