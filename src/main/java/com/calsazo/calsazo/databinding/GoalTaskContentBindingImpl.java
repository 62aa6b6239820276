package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calsazo.domain.feature.todo.model.Routine;
import com.calsazo.domain.feature.todo.model.Todo;
import com.calsazo.calsazo.BR;
import com.calsazo.calsazo.CalsazoApplication;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.generated.callback.OnClickListener;
import com.calsazo.calsazo.generated.callback.OnLongClickListener;
import com.calsazo.calsazo.global.BindingAdapters;
import com.calsazo.calsazo.global.OnThrottleClickListenerKt;
import com.google.android.material.card.MaterialCardView;

import java.time.LocalDate;
import java.time.LocalDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A task row of the goal screens. Dirty bits: 0x1 the model, 0x2 the routine, 0x4 a full rebind
 * (which also attaches the click listeners).
 */
public class GoalTaskContentBindingImpl extends GoalTaskContentBinding
        implements OnLongClickListener.Listener, OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views: 2 the accomplished row, 3 its check icon, 4 the accomplished date, 5 the due/reminder
    // row, 6 the due date label, 7 the dot between date and reminder, 8 the reminder icon
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final FrameLayout mboundView7;
    @NonNull
    private final ImageView mboundView8;

    private final View.OnLongClickListener mCallback118;
    private final View.OnClickListener mCallback117;

    public GoalTaskContentBindingImpl(@NonNull View root) {
        // Nine slots: 0 the card, 1 the description, 2 to 8 the other bound views.
        this(root, mapBindings(null, root, 9, sIncludes, sViewsWithIds));
    }

    private GoalTaskContentBindingImpl(View root, Object[] bindings) {
        super(root, (TextView) bindings[1], (MaterialCardView) bindings[0], null);
        this.inboxForegroundCardView.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.taskDescriptionTextView.setTag(null);
        setRootTag(root);
        // Created once here and attached in executeBindings on a full rebind.
        this.mCallback118 = new OnLongClickListener(this);
        this.mCallback117 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.model == variableId) {
            setModel((Todo) variable);
            return true;
        }
        if (BR.routine == variableId) {
            setRoutine((Routine.TaskRoutine) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable Todo model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setRoutine(@Nullable Routine.TaskRoutine routine) {
        this.mRoutine = routine;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.routine);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The handler is read from the model when the click happens; without one the click is
        // ignored.
        Todo todo = mModel;
        Function1<Todo, Unit> onClick = todo != null ? todo.getOnClick() : null;
        if (onClick != null) {
            onClick.invoke(todo);
        }
    }

    @Override
    public final boolean _internalCallbackOnLongClick() {
        // The press is consumed only when the model has a long-click handler.
        Todo todo = mModel;
        Function1<Todo, Boolean> onLongClick = todo != null ? todo.getOnLongClick() : null;
        if (onLongClick == null) {
            return false;
        }
        onLongClick.invoke(todo);
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Todo model = mModel;
        Routine.TaskRoutine routine = mRoutine;

        if ((dirtyFlags & 0x4L) != 0) {
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.inboxForegroundCardView, mCallback117);
            this.inboxForegroundCardView.setOnLongClickListener(mCallback118);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            String description = model != null ? model.getDescription() : null;
            LocalDateTime accomplishedAt = model != null ? model.getAccomplishedAt() : null;
            String colorHexString = model != null ? model.getColorHexString() : null;
            boolean isAccomplished = model != null && model.isAccomplished();
            boolean hasReminder = model != null && model.getOneTimeReminderAt() != null;
            LocalDate date = routine != null ? routine.getDate() : null;

            TextViewBindingAdapter.setText(this.taskDescriptionTextView, description);
            // The accomplished row shows the check icon in the task's colour and the date it was
            // done.
            this.mboundView2.setVisibility(isAccomplished ? View.VISIBLE : View.GONE);
            this.mboundView3.setColorFilter(colorHexString == null
                    ? this.mboundView3.getContext().getColor(R.color.tertiary500)
                    : CalsazoApplication.Companion.parseColorString(colorHexString));
            BindingAdapters.setShortDateTimeText(this.mboundView4, accomplishedAt);
            // An open task shows its due/reminder row when it has a date or a reminder.
            this.mboundView5.setVisibility(!isAccomplished && (hasReminder || date != null) ? View.VISIBLE : View.GONE);
            // The label counts days from today, read at bind time.
            BindingAdapters.setDateLabel(this.mboundView6, date, LocalDate.now(), colorHexString);
            this.mboundView7.setVisibility(hasReminder && date != null ? View.VISIBLE : View.GONE);
            this.mboundView8.setVisibility(hasReminder ? View.VISIBLE : View.GONE);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
