/*
 * Binds one selectable day-of-week card: the card's background and stroke and the label's text
 * colour follow the selection flag, the label shows the short day name, and a throttled click
 * reports the card's day to the listener. Each setter stores its value, sets its dirty bit (1
 * selection, 2 day, 4 colour, 8 listener) and requests a rebind. invalidateAll sets bit 16 for a
 * full bind, which also attaches the click listener. executeBindings takes and clears the bits
 * under the lock and updates only the views whose inputs changed.
 */
package com.calsazo.calsazo.databinding;

import com.calsazo.calsazo.BR;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.todo.dialog.DayOfWeekCardClickListener;
import com.calsazo.calsazo.feature.todo.view.StreakCalendarBindingAdaptersKt;
import com.calsazo.calsazo.generated.callback.OnClickListener;
import com.calsazo.calsazo.global.customview.OnThrottleClickListenerKt;
import com.google.android.material.card.MaterialCardView;

import java.time.DayOfWeek;

public class HabitRepeatDayofweekCardBindingImpl extends HabitRepeatDayofweekCardBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final MaterialCardView mboundView0;
    private final TextView mboundView1;

    /**
     * Created once and attached on each full bind; a click on the card arrives at
     * _internalCallbackOnClick with source id 1.
     */
    private final View.OnClickListener mCallback159;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with the full-bind
     * bit 16.
     */
    private long mDirtyFlags = -1L;

    public HabitRepeatDayofweekCardBindingImpl(View view) {
        // Two slots: 0 the card root, 1 the day label.
        this(view, mapBindings(null, view, 2, sIncludes, sViewsWithIds));
    }

    private HabitRepeatDayofweekCardBindingImpl(View view, Object[] os) {
        super(view, 0, null);
        this.mboundView0 = (MaterialCardView) os[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) os[1];
        this.mboundView1.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mCallback159 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setIsSelected(Boolean bool) {
        this.mIsSelected = bool;
        synchronized (this) {
            this.mDirtyFlags |= (1L << 0) ;
        }
        notifyPropertyChanged(BR.isSelected);
        requestRebind();
    }

    @Override
    public final void setDayOfWeek(DayOfWeek dayOfWeek) {
        this.mDayOfWeek = dayOfWeek;
        synchronized (this) {
            this.mDirtyFlags |= (1L << 1) ;
        }
        notifyPropertyChanged(BR.dayOfWeek);
        requestRebind();
    }

    @Override
    public final void setDayOfWeekColorInt(Integer num) {
        this.mDayOfWeekColorInt = num;
        synchronized (this) {
            this.mDirtyFlags |= (1L << 2) ;
        }
        notifyPropertyChanged(BR.dayOfWeekColorInt);
        requestRebind();
    }

    @Override
    public final void setListener(DayOfWeekCardClickListener dayOfWeekCardClickListener) {
        this.mListener = dayOfWeekCardClickListener;
        synchronized (this) {
            this.mDirtyFlags |= (1L << 3) ;
        }
        notifyPropertyChanged(BR.listener);
        requestRebind();
    }

    @Override
    public final void setParentVm(com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoViewModel parentVm) {
        // Only the field is stored: no dirty bit is set and no rebind is requested, and
        // executeBindings does not read it.
        this.mParentVm = parentVm;
    }

    @Override
    public final void _internalCallbackOnClick(int i) {
        // Both values are read when the click happens, so the latest day and listener are used
        // even though bit 8 triggers no view update. Without a listener the click is ignored; a
        // null day is passed as is.
        DayOfWeek dayOfWeek = this.mDayOfWeek;
        DayOfWeekCardClickListener dayOfWeekCardClickListener = this.mListener;
        if (dayOfWeekCardClickListener != null) {
            dayOfWeekCardClickListener.onDayOfWeekCardClick(dayOfWeek);
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        int s2, s3, colorBg1;
        boolean mboundViewViewdata005;
        // Reading and clearing the bits under the lock means a setter that runs during the bind
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            s2 = 0;
            s3 = 0;
            colorBg1 = 0;
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean bool = this.mIsSelected;
        DayOfWeek dayOfWeek = this.mDayOfWeek;
        Integer num = this.mDayOfWeekColorInt;
        // 21 is bits 1, 4 and 16: a selection change, a colour change or a full bind each affect
        // the card colours. For example after setIsSelected(true) alone, j is 1, so the card
        // colours and the label colour update, but 1 & 18 is 0 and the label text is left as is.
        long j2 = j & 21L;

        if (j2 != 0) {
            // safeUnbox turns a null selection into false, so an unset card shows as unselected.
            boolean z = safeUnbox(bool);
            // The bits 32 to 1024 ORed in here only mark which branch was taken; the masks tested
            // below are 16, 17, 18 and 21.
            if (j2 != 0)
                j |= z ? 1088L : 544L;

            // 17 is bits 1 and 16: only a selection change or a full bind changes the label
            // colour, primaryContainer when selected and textDefault when not.
            if ((j & 17L) != 0) {
                j |= z ? 256L : 128L;
            }
            s2 = (j & 17L) != 0 ? getColorFromResource(this.mboundView1, z ? R.color.primaryContainer : R.color.textDefault) : 0;
            mboundViewViewdata005 = z;
        } else {
            s2 = 0;
            mboundViewViewdata005 = false;
        }
        // 18 is bits 2 and 16: only a new day or a full bind rewrites the label text.
        long j3 = 18L & j;
        if ((21L & j) != 0) {
            // A selected card uses the supplied colour for both background and stroke; an
            // unselected one uses lineThin for the stroke and bgModal for the background. A
            // selected card with a null colour unboxes to 0 for both.
            Integer num2 = mboundViewViewdata005 ? num : getColorFromResource(this.mboundView0, R.color.lineThin);
            Integer num3 = mboundViewViewdata005 ? num : getColorFromResource(this.mboundView0, R.color.bgModal);
            s3 = safeUnbox(num2);
            colorBg1 = safeUnbox(num3);
        }
        // Bit 16 comes only from invalidateAll, so the listener is attached on full binds, the
        // first of which the constructor schedules.
        if ((j & 16L) != 0) {
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView0, mCallback159);
        }
        if ((21L & j) != 0) {
            this.mboundView0.setCardBackgroundColor(colorBg1);
            this.mboundView0.setStrokeColor(s3);
        }
        if (j3 != 0) {
            TextView textView = this.mboundView1;
            // The day is turned into its short label by formatShortDayOfWeek before it is shown.
            String dayOfWeekShortText = StreakCalendarBindingAdaptersKt.formatShortDayOfWeek(dayOfWeek);
            textView.setText(dayOfWeekShortText);
        }
        if ((j & 17L) != 0) {
            this.mboundView1.setTextColor(s2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is the full-bind bit; it passes every mask in executeBindings, so all views are
            // refreshed and the click listener is attached.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids that match none of the five variables leave this false, telling the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.isSelected == variableId) {
            setIsSelected((Boolean) variable);
        } else if (BR.dayOfWeek == variableId) {
            setDayOfWeek((DayOfWeek) variable);
        } else if (BR.dayOfWeekColorInt == variableId) {
            setDayOfWeekColorInt((Integer) variable);
        } else if (BR.listener == variableId) {
            setListener((DayOfWeekCardClickListener) variable);
        } else if (BR.parentVm == variableId) {
            setParentVm((com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
