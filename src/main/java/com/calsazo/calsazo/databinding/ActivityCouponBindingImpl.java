/*
 * Fills the coupon binding from an inflated tree of six mapped slots and keeps the included
 * toolbar binding as a contained child. Invalidation only raises flag 0x1 and requests a rebind.
 * executeBindings clears the flags and flushes the toolbar binding without setting anything on
 * this layout's own views.
 */
package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calsazo.calsazo.R;

public class ActivityCouponBindingImpl extends ActivityCouponBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The toolbar include fills slot 1 inside the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[]{"detail_page_toolbar"}, new int[]{1}, new int[]{R.layout.detail_page_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 5 come from view ids, and the constructor reads them back by the same numbers;
    // for example, slot 3 becomes applyButton and slot 4 becomes couponStatusTextview.
    sViewsWithIds.put(R.id.coupon_edit_text, 2);
    sViewsWithIds.put(R.id.apply_button, 3);
    sViewsWithIds.put(R.id.coupon_status_textview, 4);
    sViewsWithIds.put(R.id.coupon_expiry_date_textview, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityCouponBindingImpl(@NonNull View root) {
    this(root, mapBindings(null, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityCouponBindingImpl(View root, Object[] bindings) {
    super(null
        , root
        , 0
        , (Button) bindings[3]
        , (EditText) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (DetailPageToolbarBinding) bindings[1]);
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
    // Once this binding's own flags are clear, the answer depends only on whether the toolbar
    // binding has pending work.
    return detailPageToolbar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is refused.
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
    // The flags are cleared without being read, because no bit selects any work in this method.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(detailPageToolbar);
  }
}
