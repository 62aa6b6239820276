/*
 * Concrete binding for the clapped-by row layout. It maps seven child view ids to slots 1 to 7 of
 * the bindings array, passes those views to the superclass fields and keeps the root from slot 0.
 * With no variables, setVariable always returns false and executeBindings only clears the single
 * dirty bit.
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
import com.google.android.material.imageview.ShapeableImageView;

public class ClappedbyRecyclerviewContentBindingImpl extends ClappedbyRecyclerviewContentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each slot number must match the cast at that index in the constructor; for example, slot 4
    // must be the view that is cast to ShapeableImageView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clappedby_content_follow_button_cardview, 1);
    sViewsWithIds.put(R.id.clappedby_content_message_textview, 2);
    sViewsWithIds.put(R.id.clappedby_content_nickname_textview, 3);
    sViewsWithIds.put(R.id.clappedby_content_profile_imageview, 4);
    sViewsWithIds.put(R.id.clappedby_content_unfollow_button_cardview, 5);
    sViewsWithIds.put(R.id.clappedby_content_user_id_textview, 6);
    sViewsWithIds.put(R.id.clappedby_content_username_textview, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Every bit starts set, so hasPendingBindings returns true until the first binding pass.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ClappedbyRecyclerviewContentBindingImpl(@NonNull View root) {
    this(root, mapBindings(null, root, 8, sIncludes, sViewsWithIds));
  }

  private ClappedbyRecyclerviewContentBindingImpl(View root, Object[] bindings) {
    super(null
        , root
        , 0
        , (MaterialCardView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (ShapeableImageView) bindings[4]
        , (MaterialCardView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit in use, because there are no variables to track.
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
    // No variables exist, so every id is rejected by returning false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The mask is cleared without touching any view, since nothing here is bound from data.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
