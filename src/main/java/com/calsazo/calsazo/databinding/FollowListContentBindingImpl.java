/*
 * Concrete binding for follow_list_content. Its constructor maps the root and six id-bearing
 * children into a seven-slot array, passes slots 1 to 6 to the superclass fields and keeps slot 0
 * as the root card. With no variables or observed fields, the dirty flag only records whether a
 * rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

public class FollowListContentBindingImpl extends FollowListContentBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.follow_list_content_profile_imageview, 1);
    sViewsWithIds.put(R.id.follow_list_content_username_textview, 2);
    sViewsWithIds.put(R.id.follow_list_content_number_of_dreams_textview, 3);
    sViewsWithIds.put(R.id.follow_list_content_anonymous_textview, 4);
    sViewsWithIds.put(R.id.follow_list_content_follow_button_cardview, 5);
    sViewsWithIds.put(R.id.follow_list_content_unfollow_button_cardview, 6);
  }

  @NonNull
  private final MaterialCardView containerCardView;

  /**
   * Starts at -1, every bit set, so hasPendingBindings reports true until the first
   * executeBindings.
   */
  private long dirtyFlags = -1;

  public FollowListContentBindingImpl(@NonNull View root) {
    this(root, mapBindings(null, root, 7, sIncludes, sViewsWithIds));
  }

  private FollowListContentBindingImpl(View root, Object[] bindings) {
    super(null, root
        , (android.widget.TextView) bindings[4]
        , (com.google.android.material.card.MaterialCardView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (com.google.android.material.card.MaterialCardView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    this.containerCardView = (com.google.android.material.card.MaterialCardView) bindings[0];
    // Clears the tag the library used to find the root card.
    this.containerCardView.setTag(null);
    // Stores this binding under the dataBinding tag on the root, where the library looks for an
    // existing binding for that view.
    root.setTag(R.id.dataBinding, this);
    // Sets the pending flag and asks for a bind pass before any caller does.
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // There are no variables, so every id is refused by returning false.
        return false;
    }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound to any view, so a pass only clears the flag.
      this.dirtyFlags = 0;
    }
  }
}
