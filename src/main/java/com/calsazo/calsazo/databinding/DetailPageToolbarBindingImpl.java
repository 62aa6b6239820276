/*
 * Puts the two toolbar strings into one title TextView through dirty bits: 0x1 marks pageTitle,
 * 0x2 marks title and 0x4 marks a full refresh. Each setter stores its value, sets its bit under
 * the object lock and requests a rebind. executeBindings later takes and clears the bits together
 * and writes only the parts they cover.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calsazo.calsazo.R;

public class DetailPageToolbarBindingImpl extends DetailPageToolbarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each id to its slot in the array from mapBindings; slot 0 is the root, so the array has
    // three entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_button, 1);
    sViewsWithIds.put(R.id.title_textview, 2);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public DetailPageToolbarBindingImpl(@NonNull View root) {
    this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
  }

  private DetailPageToolbarBindingImpl(View root, Object[] bindings) {
    super(null
        , root
        , 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
   * Returns false for every id, so pageTitle and title can only be set through their setters.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setPageTitle(@Nullable String pageTitle) {
    this.mPageTitle = pageTitle;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.mTitle = title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = mTitle;
    String pageTitle = mPageTitle;
    // 0x6 matches a title change or a full refresh, so title, even when null, is written on the
    // first binding. The pageTitle step runs only after setPageTitle with a non-null value and
    // overwrites it. Example: setTitle("A") then setPageTitle("B") before a rebind leaves flags
    // 0x3, so the text ends as B; after invalidateAll alone the flags are 0x4 and only title is
    // applied.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.titleTextview, title);
    }
    if ((dirtyFlags & 0x1L) != 0 && pageTitle != null) {
      TextViewBindingAdapter.setText(this.titleTextview, pageTitle);
    }
  }
}
