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

import com.calsazo.calsazo.BR;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.generated.callback.OnClickListener;
import com.calsazo.calsazo.global.OnThrottleClickListenerKt;
import com.calsazo.domain.feature.todo.model.Routine;
import com.calsazo.domain.feature.todo.model.Todo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class GoalFrequencyRoutineContentBindingImpl extends GoalFrequencyRoutineContentBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Two views are found by id. Slot 0 is the root and slot 3 the description, which makes the
    // four slots passed to mapBindings.
    sViewsWithIds.put(R.id.accomplished_image_view, 1);
    sViewsWithIds.put(R.id.frequency_text_view, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView3;

  /**
   * All bits are set until invalidateAll in the constructor replaces them with 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  private final View.OnClickListener mCallback1;

  public GoalFrequencyRoutineContentBindingImpl(@NonNull View root) {
    this(root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
  }

  private GoalFrequencyRoutineContentBindingImpl(View root, Object[] bindings) {
    super(null
        , root
        , 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Source id 1 is the row, and _internalCallbackOnClick does not branch on it.
    this.mCallback1 = new OnClickListener(this, 1);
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the routine id is accepted, and any other id returns false.
    if (BR.routine == variableId) {
      setRoutine((Routine.FrequencyRoutine) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRoutine(@Nullable Routine.FrequencyRoutine routine) {
    this.mRoutine = routine;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.routine);
    super.requestRebind();
  }

  @Override
  public void setTodo(@Nullable Todo todo) {
    this.mTodo = todo;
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
  public final void _internalCallbackOnClick(int sourceId) {
    // The row opens the todo through the handler its model carries; without one the click is ignored.
    Todo todo = mTodo;
    Function1<Todo, Unit> onClick = todo != null ? todo.getOnClick() : null;
    if (onClick != null) {
      onClick.invoke(todo);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Todo todo = mTodo;
    Routine.FrequencyRoutine routine = mRoutine;
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, todo != null ? todo.getDescription() : null);
    }
    // 0x5 covers a routine change or a full rebind. Example: a routine whose getFrequencyPerWeek()
    // is 3 shows 3, a space and the times_a_week string. A null routine clears the text.
    if ((dirtyFlags & 0x5L) != 0) {
      // How many times a week the habit takes.
      TextViewBindingAdapter.setText(this.frequencyTextView, routine != null ? routine.getFrequencyPerWeek() + " " + getRoot().getContext().getString(R.string.times_a_week) : null);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView0, mCallback1);
    }
  }
}
