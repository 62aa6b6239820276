package com.calsazo.calsazo.databinding;

import kotlin.jvm.functions.Function1;

import com.calsazo.calsazo.BR;

import androidx.annotation.Nullable;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;


import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;


import com.calsazo.domain.feature.todo.enums.RoutineType;
import com.calsazo.domain.feature.todo.model.Goal;
import com.calsazo.domain.feature.todo.model.Routine;
import com.calsazo.domain.feature.todo.model.Todo;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.generated.callback.OnClickListener;
import com.calsazo.calsazo.generated.callback.OnLongClickListener;
import com.calsazo.calsazo.global.BindingAdapters;
import com.calsazo.calsazo.global.customview.OnThrottleClickListenerKt;
import com.google.android.material.card.MaterialCardView;


import java.time.LocalDate;
import java.time.LocalDateTime;


public class TodoTaskContentBindingImpl extends TodoTaskContentBinding implements OnLongClickListener.Listener, OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The checkbox frame has an id but no bound expression, so it is found by id and placed in
     * slot 6 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.task_check_box_frame_layout, 6);
    }
    // views
    private final TextView mboundView2;
    /**
     * mboundView2 receives the date label; mboundView3 and mboundView4 share the reminder
     * visibility.
     */
    private final FrameLayout mboundView3;
    private final ImageView mboundView4;
    // click listeners
    private final View.OnLongClickListener mCallback72;
    private final View.OnClickListener mCallback71;

    public TodoTaskContentBindingImpl(View root) {
        // Seven slots: 0 is the card, 1 the description, 2 the date label, 3 and 4 the reminder
        // views, 5 the checkbox and 6 the id-only frame.
        this(root, mapBindings(null, root, 7, sIncludes, sViewsWithIds));
    }
    private TodoTaskContentBindingImpl(View root, Object[] bindings) {

        super(root
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[5]
            , (TextView) bindings[1]
            , (MaterialCardView) bindings[0]
            , null
            );
        this.checkbox.setTag(null);
        this.inboxForegroundCardView.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.taskDescriptionTextView.setTag(null);
        // marks the root view as bound to this binding
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback72 = new OnLongClickListener(this);
        // There is only one click id, so _internalCallbackOnClick ignores its argument; the
        // long-click listener carries no id.
        mCallback71 = new OnClickListener(this, 1);
        // Sets 0x10 so the first pass fills every view and attaches both listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assignment replaces pending bits, but 0x10 lies in every mask
                // executeBindings tests, so a full pass covers them.
                mDirtyFlags = 0x10L;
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
    public final void setGoal(Goal Goal) {
        this.mGoal = Goal;
        synchronized(this) {
            // Bit 0x4 reruns only the card background on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.goal);
        requestRebind();
    }
    @Override
    public final void setModel(Todo Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 redoes every model-driven view as well as the date label.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        requestRebind();
    }
    @Override
    public final void setRoutine(Routine.TaskRoutine Routine) {
        this.mRoutine = Routine;
        synchronized(this) {
            // Bit 0x8 reruns only the routine date read and the date label.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.routine);
        requestRebind();
    }
    @Override
    public final void setSelectedDate(LocalDate SelectedDate) {
        this.mSelectedDate = SelectedDate;
        synchronized(this) {
            // Bit 0x2 refreshes only the date label.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectedDate);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind; changes come only
        // through the setters.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter called during this pass queues another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Todo model1 = mModel;
        LocalDate selectedDate = mSelectedDate;
        Goal goal1 = mGoal;
        Routine.TaskRoutine routine = mRoutine;
        boolean modelChecked1;
        int modelCheckedColorError;
        Drawable checkboxDrawable;
        int reminderVisibility;
        LocalDate routineDate;
        RoutineType model;
        String modelDescription1;
        boolean modelIsAccomplished;
        String model2;

        // 0x1b is all, routine, selectedDate and model: the inputs of the date label, which also
        // needs the model's color string read below.
        if ((dirtyFlags & 0x1bL) != 0) {
            // 0x11 is all and model. When only the date or routine changed, the else branch fills
            // in defaults that are never applied, because every write of them is guarded by 0x11.
            if ((dirtyFlags & 0x11L) != 0) {
                LocalDateTime modelOneTimeReminderAt;
                if (model1 != null) {
                    // read model.checked
                    modelChecked1 = model1.isChecked();
                    // read model.routineType
                    model = model1.getRoutineType();
                    // read model.description
                    modelDescription1 = model1.getDescription();
                    // read model.accomplished
                    modelIsAccomplished = model1.isAccomplished();
                    // read model.oneTimeReminderAt
                    modelOneTimeReminderAt = model1.getOneTimeReminderAt();
                } else {
                    // A null model counts as unchecked, not accomplished and without a reminder,
                    // so it shows the unchecked box, a paleBlue stroke and hidden reminder views.
                    model = null;
                    modelDescription1 = null;
                    modelOneTimeReminderAt = null;
                    modelChecked1 = false;
                    modelIsAccomplished = false;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= modelChecked1 ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x80L) != 0) {
                    dirtyFlags |= modelChecked1 ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    // The 0x80 bit set here for a model that is not accomplished is what enables
                    // the checked or unchecked text color below.
                    dirtyFlags |= modelIsAccomplished ? 0x4100L : 0x2080L;
                }
                // read model.checked ? @color/lineThick : @color/paleBlue
                modelCheckedColorError = modelChecked1 ? getColorFromResource(this.inboxForegroundCardView, R.color.lineThick)
                        : getColorFromResource(this.inboxForegroundCardView, R.color.paleBlue);
                // read model.accomplished ? @drawable/checkbox_checked : @drawable/checkbox_unchecked
                checkboxDrawable = AppCompatResources.getDrawable(checkbox.getContext(),
                        modelIsAccomplished ? R.drawable.checkbox_checked : R.drawable.checkbox_unchecked);

                // Only whether a one-time reminder time exists matters here, because these views
                // only switch visibility.
                boolean hasReminder = modelOneTimeReminderAt != null;
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= hasReminder ? 0x40L : 0x20L;
                }
                // read model.oneTimeReminderAt == null ? View.GONE : View.VISIBLE
                reminderVisibility = hasReminder ? View.VISIBLE : View.GONE;
            } else {
                checkboxDrawable = null;
                model = null;
                modelDescription1 = null;
                modelCheckedColorError = 0;
                reminderVisibility = 0;
                modelChecked1 = false;
                modelIsAccomplished = false;
            }
            // read model.colorHexString
            model2 = model1 != null ? model1.getColorHexString() : null;
            // The routine is used only for its date, and only in the date label.
            routineDate = routine != null ? routine.getDate() : null;
        } else {
            model = null;
            modelDescription1 = null;
            checkboxDrawable = null;
            model2 = null;
            routineDate = null;
            modelCheckedColorError = 0;
            reminderVisibility = 0;
            modelChecked1 = false;
            modelIsAccomplished = false;
        }
        int cardColor;
        if ((dirtyFlags & 0x14L) != 0) {
            // read goal.accomplished
            boolean goalIsAccomplished = goal1 != null ? goal1.isAccomplished() : false;
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= goalIsAccomplished ? 0x1000L : 0x800L;
            }
            // read goal.accomplished ? @color/lineThick : @color/bgDefault
            cardColor = getColorFromResource(this.inboxForegroundCardView,
                    goalIsAccomplished ? R.color.lineThick : R.color.bgDefault);
        } else {
            cardColor = 0;
        }
        // Example: a model that is neither accomplished nor checked set 0x80 above, so this picks
        // skyBlue and the next line passes it through. Once the model is accomplished, 0x80 is not
        // set and textOption is used instead.
        int checkedTextColor = (dirtyFlags & 0x80L) != 0
                ? getColorFromResource(taskDescriptionTextView, modelChecked1 ? R.color.textDefault : R.color.skyBlue)
                : 0;
        int accomplishedTextColor = (dirtyFlags & 0x11L) != 0
                ? (modelIsAccomplished ? getColorFromResource(taskDescriptionTextView, R.color.textOption) : checkedTextColor)
                : 0;
        if ((dirtyFlags & 0x11L) != 0) {
            this.checkbox.setImageDrawable(checkboxDrawable);
            BindingAdapters.setRoutineIconColor(this.checkbox, model2, model, modelIsAccomplished);
            this.inboxForegroundCardView.setStrokeColor(modelCheckedColorError);
            this.mboundView3.setVisibility(reminderVisibility);
            this.mboundView4.setVisibility(reminderVisibility);
            BindingAdapters.setStrikeThrough(this.taskDescriptionTextView, modelIsAccomplished);
            TextViewBindingAdapter.setText(this.taskDescriptionTextView, modelDescription1);
            this.taskDescriptionTextView.setTextColor(accomplishedTextColor);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The click is throttled while the long click is not. Both listeners are attached only
            // on a full pass and read mModel when the event happens.
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.inboxForegroundCardView, this.mCallback71);
            this.inboxForegroundCardView.setOnLongClickListener(this.mCallback72);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.inboxForegroundCardView.setCardBackgroundColor(cardColor);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            BindingAdapters.setDateLabel(this.mboundView2, routineDate, selectedDate, model2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Reads the current model at click time and passes it to its own onClick lambda; a null
        // model or a null lambda makes the click do nothing.
        Todo model = mModel;
        if (model != null) {
            Function1 modelGetOnClick = model.getOnClick();
            if (modelGetOnClick != null) {
                modelGetOnClick.invoke(model);
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick() {
        Todo model = mModel;
        Function1 modelGetOnLongClick;
        Boolean handled;
        if (model != null && (modelGetOnLongClick = model.getOnLongClick()) != null) {
            handled = (Boolean) modelGetOnLongClick.invoke(model);
        } else {
            handled = null;
        }
        // Any result other than TRUE, including a missing model or lambda, reports the long click
        // as unhandled.
        return Boolean.TRUE.equals(handled);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for ids other than the four variables. A value of the wrong type for a
        // matching id throws ClassCastException.
        if (BR.model == variableId) {
            setModel((Todo) variable);
        } else if (BR.selectedDate == variableId) {
            setSelectedDate((LocalDate) variable);
        } else if (BR.goal == variableId) {
            setGoal((Goal) variable);
        } else if (BR.routine == variableId) {
            setRoutine((Routine.TaskRoutine) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
