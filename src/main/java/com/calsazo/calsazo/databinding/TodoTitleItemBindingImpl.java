/*
 * Binds one Goal to a row made of a root LinearLayout, an ImageView and a description TextView,
 * and sends clicks and long clicks on the row to the goal's own callbacks. setGoal stores the
 * goal, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later takes and clears those bits and writes only the views whose inputs
 * changed. Listeners are attached only on a full pass (0x2), and goal-driven state is applied when
 * either bit is set. The dirty bits are the state shared between these methods, and every access
 * is guarded by synchronized on this.
 */
package com.calsazo.calsazo.databinding;

import com.calsazo.calsazo.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calsazo.domain.feature.todo.model.Goal;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.generated.callback.OnClickListener;
import com.calsazo.calsazo.generated.callback.OnLongClickListener;
import com.calsazo.calsazo.global.BindingAdapters;
import com.calsazo.calsazo.global.customview.OnThrottleClickListenerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class TodoTitleItemBindingImpl extends TodoTitleItemBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits: 0x1 means the goal changed and 0x2 means a full rebind. Bits 0x10/0x20 and
     * 0x44/0x88 are set only on the local copy inside executeBindings, to record which branch was
     * taken. The field starts as all ones, and the constructor's invalidateAll then replaces it
     * with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback146;
    @Nullable
    private final View.OnLongClickListener mCallback147;

    public TodoTitleItemBindingImpl(@NonNull View root) {
        // mapBindings gathers 3 views into an array by index: 0 is the root layout, 1 the image
        // and 2 the description text. sViewsWithIds is null, so no view here is found by a plain
        // id.
        this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }
    private TodoTitleItemBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared once the views have been captured from the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.todoDreamDescriptionTextview.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets it be fetched again from
        // the view, for example through DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback146 = new OnClickListener(this, 1);
        mCallback147 = new OnLongClickListener(this);
        // Makes the first executeBindings attach both listeners and render the goal state, even if
        // setGoal is never called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is absorbed. That is harmless
                // because 0x2 alone makes every goal-dependent branch run, since the mask 0x3
                // covers both bits.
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
    public final void setGoal(@Nullable Goal goal) {
        this.mGoal = goal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told the goal property changed, and executeBindings is
        // then requested for a later pass instead of running here.
        notifyPropertyChanged(BR.goal);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Read and reset under the lock, so a concurrent setGoal either lands in this snapshot
            // or leaves 0x1 for the next pass and is never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Goal goal = mGoal;
        long goalDirtyFlags = dirtyFlags & 0x3L;
        boolean isUnassigned = false;
        boolean isAccomplished;
        int accomplishedVisibility;
        int textColor;
        // A null goal counts as neither unassigned nor accomplished. It therefore takes the
        // description path with a null text, hides the image and uses R.color.textSub.
        if (goalDirtyFlags != 0) {
            if (goal != null) {
                isUnassigned = goal.isUnassigned();
                isAccomplished = goal.isAccomplished();
            } else {
                isAccomplished = false;
            }
            if (goalDirtyFlags != 0) {
                if (isUnassigned) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isAccomplished ? 0x88L : 0x44L;
            }
            // Example: an accomplished goal makes the image VISIBLE and colours the text with
            // R.color.textOption; any other goal gives GONE and R.color.textSub.
            accomplishedVisibility = isAccomplished ? View.VISIBLE : View.GONE;
            textColor = ViewDataBinding.getColorFromResource(todoDreamDescriptionTextview, isAccomplished ? R.color.textOption : R.color.textSub);
        } else {
            accomplishedVisibility = 0;
            textColor = 0;
            isAccomplished = false;
        }
        // the description is only read when the goal is not unassigned
        String goalDescription = (dirtyFlags & 0x10L) != 0 && goal != null ? goal.getDescription() : null;
        String descriptionText = null;
        // Example: setGoal with an unassigned goal leaves bits 0x1 and 0x20, with 0x10 clear, so
        // getDescription is never called and the text becomes the literal "Unassigned". Any other
        // goal shows its own description.
        if ((dirtyFlags & 0x3L) != 0) {
            descriptionText = isUnassigned ? "Unassigned" : goalDescription;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full rebind, because the listener objects never change and read mGoal
            // when fired, so a new goal needs no reattachment.
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView0, mCallback146);
            this.mboundView0.setOnLongClickListener(mCallback147);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(accomplishedVisibility);
            BindingAdapters.setOnTouchForBackgroundTint(this.todoDreamDescriptionTextview, isAccomplished);
            TextViewBindingAdapter.setText(this.todoDreamDescriptionTextview, descriptionText);
            this.todoDreamDescriptionTextview.setTextColor(textColor);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The goal is read when the click happens, so the one most recently set is used. A null
        // goal, or a goal with no onClick callback, makes the click do nothing.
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
        // Returns true, consuming the long click, only when a long-click callback exists and
        // returns a non-null value. Otherwise it returns false and the long click is not consumed.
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
        // Only BR.goal is accepted; any other id returns false and changes nothing. A non-Goal
        // object under BR.goal fails the cast with ClassCastException, while null passes through
        // to setGoal.
        if (BR.goal == variableId) {
            setGoal((Goal) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
