/*
 * Concrete binding for a sortable goal row: the constructor takes the handle image and
 * RecyclerView from slots 1 and 2, keeps the root LinearLayout (slot 0) and a description TextView
 * (slot 3), then invalidates everything so the first pass fills the text. Setters record each
 * variable plus a dirty bit (goal 0x1, goalIds 0x2, full refresh 0x4). executeBindings reads and
 * clears the bits under the lock before writing the goal's description.
 */
package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.calsazo.calsazo.BR;
import com.calsazo.calsazo.R;
import com.calsazo.domain.feature.todo.model.Goal;

import java.util.List;

public class SortDreamContentBindingImpl extends SortDreamContentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sort_handle_image_view, 1);
    sViewsWithIds.put(R.id.todo_habits_and_tasks_recycler_view, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView3;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public SortDreamContentBindingImpl(@NonNull View root) {
    // Four slots: root at 0, the two ID-mapped views at 1 and 2, and the description text at 3.
    this(root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
  }

  private SortDreamContentBindingImpl(View root, Object[] bindings) {
    super(null
        , root
        , 0
        , (ImageView) bindings[1]
        , (RecyclerView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-refresh bit, one above the two variable bits.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns false for an ID this layout does not declare, so the caller can tell the value was
    // not taken.
    if (BR.goal == variableId) {
      setGoal((Goal) variable);
    }
    else if (BR.goalIds == variableId) {
      setGoalIds((List<String>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGoal(@Nullable Goal goal) {
    this.mGoal = goal;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.goal);
    // Schedules executeBindings; several setter calls before it runs collapse into one pass with
    // their bits ORed.
    super.requestRebind();
  }

  @Override
  public void setGoalIds(@Nullable List<String> goalIds) {
    this.mGoalIds = goalIds;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.goalIds);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying then zeroing under the lock means a setter running during the pass sets a fresh
      // bit for the next pass it schedules instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Goal goal = mGoal;
    // Mask 0x5 covers the goal bit and the full-refresh bit. After setGoal the flags are 0x1, and
    // 0x1 & 0x5 = 0x1, so the text updates. After only setGoalIds they are 0x2, and 0x2 & 0x5 = 0,
    // so the text is left alone. A null goal writes null text.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, goal != null ? goal.getDescription() : null);
    }
  }
}
