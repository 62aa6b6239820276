package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

public class AssignTodoListGoalContentBindingImpl extends AssignTodoListGoalContentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The recycler is the only view that has an id; the root and the TextView are found through
    // their tags as slots 0 and 2.
    sViewsWithIds.put(R.id.todo_habits_and_tasks_recycler_view, 1);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView2;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public AssignTodoListGoalContentBindingImpl(@NonNull View root) {
    // The 3 slots are the root (0), the recycler (1) and the description TextView (2).
    this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
  }

  private AssignTodoListGoalContentBindingImpl(View root, Object[] bindings) {
    super(null
        , root
        , (RecyclerView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 stands for a full refresh; it overwrites the all-ones start value.
      mDirtyFlags = 0x2L;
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
    if (BR.goal == variableId) {
      setGoal((Goal) variable);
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
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing here is observable, so field changes never mark the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Goal goal = mGoal;
    // Example: setGoal sets 0x1, and 0x1 & 0x3 is non-zero, so the text is refreshed.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null goal passes null, which clears the text; the adapter skips the write when the text
      // is unchanged.
      TextViewBindingAdapter.setText(this.mboundView2, goal != null ? goal.getDescription() : null);
    }
  }
}
