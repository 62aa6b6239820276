/*
 * Binding for the ringtone selection layout, which has no variables or expressions. It only
 * locates the back button, the title text and the ringtone list by id, so each bind pass just
 * clears the dirty flag.
 */
package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;

public class ActivityRingtoneSelectBindingImpl extends ActivityRingtoneSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 3 are found by id, and slot 0 is the root LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_button, 1);
    sViewsWithIds.put(R.id.title_textview, 2);
    sViewsWithIds.put(R.id.ringtone_select_list, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityRingtoneSelectBindingImpl(@NonNull View root) {
    // Maps four slots from the inflated tree: the root plus the three views with ids.
    this(root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityRingtoneSelectBindingImpl(View root, Object[] bindings) {
    super(root
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , null
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // tag the root view with this binding
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // The single flag 0x1 only marks that a bind pass is pending, since there are no expressions
      // to update.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields, so no change is ever reported.
    return false;
  }

  @Override
  public final void executeBindings() {
    // Nothing needs setting, so a pass only clears the pending flag, which makes
    // hasPendingBindings return false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is rejected, because the layout declares no variables.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
