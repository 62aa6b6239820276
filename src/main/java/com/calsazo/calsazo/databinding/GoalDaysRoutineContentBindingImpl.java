package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calsazo.calsazo.BR;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.todo.view.StreakCalendarBindingAdaptersKt;
import com.calsazo.calsazo.generated.callback.OnClickListener;
import com.calsazo.calsazo.global.OnThrottleClickListenerKt;
import com.calsazo.domain.feature.todo.model.Routine;
import com.calsazo.domain.feature.todo.model.Todo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.time.DayOfWeek;

public class GoalDaysRoutineContentBindingImpl extends GoalDaysRoutineContentBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each day view id to its slot in the array that mapBindings fills. Slot 0, the root, and
    // slot 8, the description text, are not listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fri_text_view, 1);
    sViewsWithIds.put(R.id.mon_text_view, 2);
    sViewsWithIds.put(R.id.sat_text_view, 3);
    sViewsWithIds.put(R.id.sun_text_view, 4);
    sViewsWithIds.put(R.id.thu_text_view, 5);
    sViewsWithIds.put(R.id.tue_text_view, 6);
    sViewsWithIds.put(R.id.wed_text_view, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView8;

  /**
   * All bits are set until the constructor's invalidateAll narrows them to the full-rebind bit.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  private final View.OnClickListener mCallback1;

  public GoalDaysRoutineContentBindingImpl(@NonNull View root) {
    // Nine slots: the root, seven day labels and the description view.
    this(root, mapBindings(null, root, 9, sIncludes, sViewsWithIds));
  }

  private GoalDaysRoutineContentBindingImpl(View root, Object[] bindings) {
    super(null
        , root
        , 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    setRootTag(root);
    // Source id 1 comes back to _internalCallbackOnClick, which does not branch on it because the
    // row is the only clickable target.
    this.mCallback1 = new OnClickListener(this, 1);
    // Makes the first executeBindings run the 0x4 branch, so the listener and labels are set
    // before any variable arrives.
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
    // Only the routine id is recognized here. Any other id returns false so the caller can tell
    // the variable was not taken.
    if (BR.routine == variableId) {
      setRoutine((Routine.DaysRoutine) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRoutine(@Nullable Routine.DaysRoutine routine) {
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
      // Taking and zeroing the flags together means a setter that runs during this pass sets fresh
      // bits for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    Todo todo = mTodo;
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView8, todo != null ? todo.getDescription() : null);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView0, mCallback1);
      // The week's days, colored by the adapter where the habit repeats.
      TextView[] days = {sunTextView, monTextView, tueTextView, wedTextView, thuTextView, friTextView, satTextView};
      // i from 0 to 6 walks Sunday to Saturday. DayOfWeek.plus wraps modulo 7, so SUNDAY.plus(1)
      // is MONDAY and SUNDAY.plus(6) is SATURDAY, which matches the array order.
      for (int i = 0; i < 7; i++) {
        days[i].setText(StreakCalendarBindingAdaptersKt.formatShortDayOfWeek(DayOfWeek.SUNDAY.plus(i)));
      }
    }
  }
}
