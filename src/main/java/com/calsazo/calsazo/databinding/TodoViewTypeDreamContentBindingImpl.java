/*
 * Binds a Goal to a LinearLayout row that shows the goal's description in a TextView and also
 * holds a RecyclerView. Clicks and long clicks on the row go to the goal's callbacks. setGoal sets
 * dirty bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears those bits, attaching
 * the listeners only when 0x2 is set and updating the text when either bit is set. The
 * RecyclerView is only handed to the base class; nothing in this class fills it.
 */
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

import com.calsazo.domain.feature.todo.model.Goal;
import com.calsazo.calsazo.BR;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.generated.callback.OnClickListener;
import com.calsazo.calsazo.generated.callback.OnLongClickListener;
import com.calsazo.calsazo.global.customview.OnThrottleClickListenerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class TodoViewTypeDreamContentBindingImpl extends TodoViewTypeDreamContentBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This map lets mapBindings find the RecyclerView by its id and store it at index 2 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.todo_habits_and_tasks_recycler_view, 2);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback49;
    @Nullable
    private final View.OnLongClickListener mCallback50;

    public TodoViewTypeDreamContentBindingImpl(@NonNull View root) {
        // Array slots: 0 is the root layout, 1 the description text and 2 the RecyclerView, 3 in
        // all.
        this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }
    private TodoViewTypeDreamContentBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.todoDreamDescriptionTextview.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be fetched again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback49 = new OnClickListener(this, 1);
        mCallback50 = new OnLongClickListener(this);
        // Ensures the first pass attaches the listeners and writes the text even if no goal has
        // been set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 alone; because executeBindings tests the mask 0x3 for the text, this
                // also refreshes the description.
                mDirtyFlags = 0x2L;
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
        return false;
    }

    @Override
    public void setGoal(@Nullable Goal goal) {
        this.mGoal = goal;
        synchronized(this) {
            // 0x1 is ORed in, so an earlier pending 0x2 survives and the next pass still attaches
            // the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goal);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset under the same lock that setGoal and invalidateAll use, so no
            // concurrent update is dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Goal goal = mGoal;
        long goalDirtyFlags = dirtyFlags & 0x3L;
        // Example: under 0x1 a goal whose description is "Read" sets the text to "Read", while a
        // null goal clears the text to null.
        String goalDescription = goalDirtyFlags != 0 && goal != null ? goal.getDescription() : null;
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached only on a full rebind; the listeners read mGoal at event time, so changing
            // the goal needs no new listeners.
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView0, mCallback49);
            this.mboundView0.setOnLongClickListener(mCallback50);
        }
        if (goalDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.todoDreamDescriptionTextview, goalDescription);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Uses whatever goal is current when the row is tapped; with no goal or no onClick
        // callback the tap does nothing.
        Goal goal = mGoal;
        if (goal != null) {
            Function1<Goal, Unit> goalOnClick = goal.getOnClick();
            if (goalOnClick != null) {
                goalOnClick.invoke(goal);
            }
        }
    }

    @Override
    public final boolean _internalCallbackOnLongClick() {
        Goal goal = mGoal;
        Function1<Goal, Unit> goalOnLongClick;
        Boolean goalOnLongClickInvokeGoal;
        // The long click is consumed only when a callback exists and returns non-null; every other
        // case returns false.
        if (goal != null && (goalOnLongClick = goal.getOnLongClick()) != null) {
            goalOnLongClickInvokeGoal = goalOnLongClick.invoke(goal) != null;
        } else {
            goalOnLongClickInvokeGoal = null;
        }
        return goalOnLongClickInvokeGoal != null && goalOnLongClickInvokeGoal;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.goal is handled; other ids report false. A value under BR.goal must be a Goal or
        // null, or the cast throws.
        if (BR.goal == variableId) {
            setGoal((Goal) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
