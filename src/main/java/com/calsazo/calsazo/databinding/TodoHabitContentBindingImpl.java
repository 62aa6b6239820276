package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calsazo.calsazo.BR;
import com.calsazo.calsazo.R;
import com.calsazo.domain.feature.todo.model.Goal;
import com.calsazo.domain.feature.todo.model.Todo;

public class TodoHabitContentBindingImpl extends TodoHabitContentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0, the root layout, has no entry
    // here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.check_count_text_view, 1);
    sViewsWithIds.put(R.id.habit_check_box_frame_layout, 2);
    sViewsWithIds.put(R.id.habit_description_text_view, 3);
    sViewsWithIds.put(R.id.habit_progress_bar, 4);
    sViewsWithIds.put(R.id.habit_progress_text_view, 5);
    sViewsWithIds.put(R.id.skip_check_box, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x8.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public TodoHabitContentBindingImpl(@NonNull View root) {
    this(root, mapBindings(null, root, 7, sIncludes, sViewsWithIds));
  }

  private TodoHabitContentBindingImpl(View root, Object[] bindings) {
    super(null
        , root
        , 0
        , (TextView) bindings[1]
        , (FrameLayout) bindings[2]
        , (TextView) bindings[3]
        , (ProgressBar) bindings[4]
        , (TextView) bindings[5]
        , (CheckBox) bindings[6]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The row opens its todo and a long press gives its options, as the task row does.
    this.mboundView0.setOnClickListener(v -> { if (mTodo != null && mTodo.getOnClick() != null) mTodo.getOnClick().invoke(mTodo); });
    this.mboundView0.setOnLongClickListener(v -> mTodo != null && mTodo.getOnLongClick() != null && Boolean.TRUE.equals(mTodo.getOnLongClick().invoke(mTodo)));
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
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
    // Only frequencyPerDay and goal are matched here; any other id makes the method return false.
    if (BR.frequencyPerDay == variableId) {
      setFrequencyPerDay((Integer) variable);
    }
    else if (BR.goal == variableId) {
      setGoal((Goal) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFrequencyPerDay(@Nullable Integer frequencyPerDay) {
    this.mFrequencyPerDay = frequencyPerDay;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.frequencyPerDay);
    super.requestRebind();
  }

  @Override
  public void setGoal(@Nullable Goal goal) {
    this.mGoal = goal;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.goal);
    super.requestRebind();
  }

  @Override
  public void setTodo(@Nullable Todo todo) {
    this.mTodo = todo;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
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
      dirtyFlags = mDirtyFlags;
      // Clearing the flags inside the lock means a setter that runs while the views are being
      // filled keeps its bit for the next pass.
      mDirtyFlags = 0;
    }
    Todo todo = mTodo;
    if ((dirtyFlags & 0xdL) != 0) {
      // The habit's name, and today's checks of the day's target (e.g. "1/2").
      TextViewBindingAdapter.setText(this.habitDescriptionTextView, todo != null ? todo.getDescription() : null);
      // If either value is missing, the count text is cleared; three checks with a frequency of 5
      // give "3/5".
      TextViewBindingAdapter.setText(this.checkCountTextView, todo != null && mFrequencyPerDay != null ? todo.getCheckCount() + "/" + mFrequencyPerDay : null);
    }
  }
}
