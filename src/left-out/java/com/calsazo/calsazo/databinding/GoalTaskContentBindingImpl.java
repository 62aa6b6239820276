package com.calsazo.calsazo.databinding;

import adapters.TextBinder;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.calsazo.domain.feature.todo.model.Routine;
import com.calsazo.domain.feature.todo.model.Todo;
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

public class GoalTaskContentBindingImpl extends GoalTaskContentBinding
        implements OnLongClickListener.Listener, OnClickListener.Listener {

    private static final n_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView2;
    private final ImageView mboundView3;
    private final TextView mboundView4;
    private final LinearLayout mboundView5;
    private final TextView mboundView6;
    private final FrameLayout mboundView7;
    private final ImageView mboundView8;

    private final View.OnLongClickListener mCallback118;

    private final View.OnClickListener mCallback117;

    /**
     * Dirty bits: 1 is the model, 2 is the routine and 4 is a full rebind. Higher bits only record
     * branch choices inside executeBindings. The constructor's invalidateAll replaces the initial
     * -1 with 4.
     */
    private long mDirtyFlags = -1L;

    public GoalTaskContentBindingImpl(View view) {
        // Nine slots: slot 0 is the card, slot 1 is the description text and slots 2 to 8 are the
        // other bound views.
        Object[] os = ViewDataBinding.v(view, 9, sIncludes, sViewsWithIds);
        super(view, (TextView) os[1], (MaterialCardView) os[0], null);

        this.inboxForegroundCardView.setTag(null);
        this.mboundView2 = (LinearLayout) os[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) os[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) os[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) os[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) os[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (FrameLayout) os[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) os[8];
        this.mboundView8.setTag(null);
        this.taskDescriptionTextView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        view.setTag(R.id.dataBinding, this);

        // Created once here. They are attached in executeBindings only when bit 4 is set.
        this.mCallback118 = new OnLongClickListener(this);
        this.mCallback117 = new OnClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final void setModel(Todo model) {
        this.mModel = model;
        synchronized (this) {
            // Bit 0 queues description, completion time, colour, reminder and visibility for
            // rebinding.
            this.mDirtyFlags |= (1L << 0);
        }
        d(41);
        y();
    }

    @Override
    public final void setRoutine(Routine.TaskRoutine routine) {
        this.mRoutine = routine;
        synchronized (this) {
            // The routine date feeds only the date label and the row visibilities bound under mask
            // 7.
            this.mDirtyFlags |= (1L << 1);
        }
        d(47);
        y();
    }

    @Override
    public final void onClick(int i) {
        Function1<? super Todo, Unit> onClick;
        Todo todo = this.mModel;
        if (todo != null && (onClick = todo.getOnClick()) != null) {
            Object invoke = onClick.invoke(todo);
        }
    }

    @Override
    public final boolean onLongClick() {
        Function1<? super Todo, Boolean> onLongClick;
        Todo todo = this.mModel;
        Boolean bool = null;
        if (todo != null && (onLongClick = todo.getOnLongClick()) != null) {
            bool = onLongClick.invoke(todo);
        }
        return bool;
    }

    @Override
    public final void executeBindings() {
        long mask;
        synchronized (this) {
            // Flags are read and cleared under the lock. A setter that runs during binding then
            // marks a fresh bit for the next pass.
            mask = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Todo    mModel   = this.mModel;
        Routine.TaskRoutine mRoutine = this.mRoutine;

        // Mask 7 covers model, routine and full rebind.
        long maskAll = mask & 7L;

        // 초기 값
        int boundView2VisibilityValue = 0, mboundView8VisibilityVal = 0;
        String textScore = null;
        LocalDateTime accomplishedAt = null;
        String colorHexString = null;
        LocalDate mboundView6TaskThatDay = null;
        boolean isAccomplished = false;
        LocalDateTime oneTimeReminderAt = null;
        boolean hasReminder = false;

        if (maskAll != 0) {
            // Mask 5 (model or full rebind): these values depend only on the model.
            textScore     = (mask & 5L) != 0 && mModel != null ? mModel.getDescription()  : null;
            accomplishedAt = (mask & 5L) != 0 && mModel != null ? mModel.getAccomplishedAt() : null;
            colorHexString = mModel != null ? mModel.getColorHexString() : null;
            oneTimeReminderAt = mModel != null ? mModel.getOneTimeReminderAt() : null;
            isAccomplished = mModel != null && mModel.isAccomplished();

            if (maskAll != 0) mask |= isAccomplished ? 0x400L : 0x200L;
            if ((mask & 5L) != 0) mask |= isAccomplished ? 0x1000L : 0x800L;

            mboundView6TaskThatDay = mRoutine != null ? mRoutine.getDate() : null;

            // reminder 여부
            hasReminder = oneTimeReminderAt != null;
            if ((mask & 7L) != 0) mask |= hasReminder ? 0x10L : 0x8L;
            if ((mask & 5L) != 0) mask |= hasReminder ? 0x100L : 0x80L;

            if ((mask & 5L) != 0) {
                // 8 is GONE and 0 is VISIBLE. The reminder icon shows only when a one-time
                // reminder is set.
                mboundView8VisibilityVal = hasReminder ? 0 : 8;
            }

            if ((mask & 5L) != 0) {
                boundView2VisibilityValue = isAccomplished ? 0 : 8;
            }
        }

        if ((mask & 0x200L) != 0) {
            hasReminder = oneTimeReminderAt == null;
            if ((mask & 0x200L) != 0) mask |= hasReminder ? 0x40L : 0x20L;
        }

        int mboundView7VisibilityVal = 0;
        hasReminder = (mask & 0x10L) != 0
                && mRoutine != null
                && mRoutine.getDate() != null;

        if (maskAll != 0) {
            mask |= (hasReminder ? 0x10000L : 0x8000L);
            // This row shows only when a reminder exists and the routine has a date.
            if (!hasReminder) mboundView7VisibilityVal = 8;
        }

        boolean hasDato      = (mask & 0x40L) != 0 && (mRoutine == null || mRoutine.getDate() == null);
        boolean incompleted  = ((mask & 0x200L) != 0) && hasDato;
        if (maskAll != 0) mask |= (isAccomplished || incompleted) ? 0x4000L : 0x2000L;
        if (isAccomplished) incompleted = true;

        int mboundView8VisibilityExtra = incompleted ? 8 : 0;

        if ((mask & 4L) != 0) {
            // Listeners are attached only on a full rebind. Both callbacks read mModel when fired.
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.inboxForegroundCardView, mCallback117);
            this.inboxForegroundCardView.setOnLongClickListener(mCallback118);
        }

        if ((mask & 5L) != 0) {
            this.mboundView2.setVisibility(boundView2VisibilityValue);
            // 색상 문자열이 없으면 기본 색상으로 아이콘을 칠함
            ImageView mboundView3 = this.mboundView3;
            int iconColor;
            if (colorHexString == null) {
                iconColor = mboundView3.getContext().getColor(R.color.tertiary500);
            } else {
                iconColor = CalsazoApplication.Companion.parseColorHex(colorHexString);
            }
            mboundView3.setColorFilter(iconColor);
            BindingAdapters.setShortDateTimeText(this.mboundView4, accomplishedAt);
            this.mboundView8.setVisibility(mboundView8VisibilityVal);
            TextBinder.setText(this.taskDescriptionTextView, textScore);
        }

        if (maskAll != 0) {
            this.mboundView5.setVisibility(mboundView8VisibilityExtra);
            // Today is read at bind time, so the label changes only when this binding runs again.
            BindingAdapters.setDateLabel(this.mboundView6, mboundView6TaskThatDay, LocalDate.now(), colorHexString);
            this.mboundView7.setVisibility(mboundView7VisibilityVal);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set. It also triggers listener attachment.
            this.mDirtyFlags = 4L;
        }
        y();
    }

    @Override
    public final boolean w(int i, int i2, Object obj) {
        // No observable fields are bound, so this always reports no change.
        return false;
    }
}
