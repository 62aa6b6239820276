/*
 * Keeps the views of a quest-creation bottom sheet in step with an AddQuestViewModel. Seven
 * day-of-week cards take their background, stroke and text colors from per-day
 * StateFlow<RepeatDaysButtonColor> values, a habit reminder row and the task due-date and reminder
 * rows switch between an empty label with a picker icon and a value text with a delete icon, and
 * taps on the day cards call toggleRepeatDay. A flow change takes this path: the flow emits,
 * onFieldChange ORs that flow's bit into mDirtyFlags, and a later executeBindings() pass snapshots
 * the bits and rewrites only the view groups whose mask matches. mDirtyFlags is the shared mutable
 * state, and each read or write of it happens under synchronized(this). Bits 0x1 to 0x100 stand
 * for the nine observed flows, 0x200 for a new view model and 0x400 for a full rebind, and each
 * group's mask is its own flow bit plus 0x600.
 */
package com.calsazo.calsazo.databinding;

import kotlinx.coroutines.flow.StateFlow;

import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBindingKtx;

import androidx.databinding.ViewDataBinding;

import android.view.View;


import com.calsazo.domain.feature.goal.model.Habit;
import com.calsazo.domain.feature.goal.model.Task;
import com.calsazo.calsazo.BR;
import com.calsazo.calsazo.feature.habit.viewmodel.RepeatDaysButtonColor;
import com.calsazo.calsazo.global.AddQuestViewModel;
import com.calsazo.calsazo.global.BindingAdapters;


import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

/**
 * Serves both as the binding and as the target of the seven day-card click listeners: each
 * callback OnClickListener built with this object and an id hands a tap back to
 * _internalCallbackOnClick with that id, so one switch handles every card.
 */
public class TodayCreateQuestBottomSheetBindingImpl extends TodayCreateQuestBottomSheetBinding
        implements com.calsazo.calsazo.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has nothing of that
     * kind to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Indices 27 to 40 are looked up only by id. They appear in the super call but never get
     * setTag(null) or any value in executeBindings().
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array; slot numbers here must stay
        // unique and below the 41 passed to mapBindings, or the constructor would hand the base
        // class the wrong view.
        sViewsWithIds.put(com.calsazo.calsazo.R.id.toolbar, 27);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.textView, 28);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.close_button, 29);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.description_container, 30);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.description_edittext, 31);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.habit_page_description_underline, 32);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.quest_create_bottomsheet_habit_layout, 33);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.habit_repeat_setting_reminder_button, 34);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.quest_create_bottomsheet_task_layout, 35);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.task_setting_due_button, 36);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.task_setting_reminder_button, 37);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.quest_create_bottomsheet_repeat_switch, 38);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.quest_create_bottomsheet_save_button, 39);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.quest_create_bottomsheet_save_button_text_view, 40);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // OnClickListener for views
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Like the other six listener fields, this one is final and created once in the constructor,
     * so every full rebind re-attaches the same object rather than a new one.
     */
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Entry point from an inflated root: mapBindings walks the view tree and fills 41 slots, where
     * slots 0 to 26 hold the root and the views this class writes, and slots 27 to 40 hold the
     * views found through sViewsWithIds.
     */
    public TodayCreateQuestBottomSheetBindingImpl(View root) {
        this(root, mapBindings(null, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Hands views to the base class in the order its constructor declares them, which is not slot
     * order: the close button at slot 29 comes first and the toolbar at slot 27 comes last.
     */
    private TodayCreateQuestBottomSheetBindingImpl(View root, Object[] bindings) {
        // Every cast must match the view class at that slot in the layout; a layout change that
        // swaps a view's class fails here with ClassCastException before any binding runs.
        super(null, root
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[32]
            , (com.google.android.material.card.MaterialCardView) bindings[34]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.appcompat.widget.SwitchCompat) bindings[38]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[36]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[37]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            );
        // These lines clear the tag on every view indexed 0 to 26, which includes every view that
        // executeBindings() updates.
        this.habitAddSheetRepeatdaysPickerFriButton.setTag(null);
        this.habitAddSheetRepeatdaysPickerFriTextview.setTag(null);
        this.habitAddSheetRepeatdaysPickerMonButton.setTag(null);
        this.habitAddSheetRepeatdaysPickerMonTextview.setTag(null);
        this.habitAddSheetRepeatdaysPickerSatButton.setTag(null);
        this.habitAddSheetRepeatdaysPickerSatTextview.setTag(null);
        this.habitAddSheetRepeatdaysPickerSunButton.setTag(null);
        this.habitAddSheetRepeatdaysPickerSunTextview.setTag(null);
        this.habitAddSheetRepeatdaysPickerThuButton.setTag(null);
        this.habitAddSheetRepeatdaysPickerThuTextview.setTag(null);
        this.habitAddSheetRepeatdaysPickerTueButton.setTag(null);
        this.habitAddSheetRepeatdaysPickerTueTextview.setTag(null);
        this.habitAddSheetRepeatdaysPickerWedButton.setTag(null);
        this.habitAddSheetRepeatdaysPickerWedTextview.setTag(null);
        this.habitRepeatSettingReminderDeleteImageView.setTag(null);
        this.habitRepeatSettingReminderEmptyTextview.setTag(null);
        this.habitRepeatSettingReminderPickerImageView.setTag(null);
        this.habitRepeatSettingReminderTextview.setTag(null);
        // Slot 0 is the root LinearLayout; the base class takes no field for it, so it is held
        // here so its tag can be cleared like the others.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.taskDueDeleteImageView.setTag(null);
        this.taskDuePickerImageView.setTag(null);
        this.taskReminderDeleteImageView.setTag(null);
        this.taskReminderPickerImageView.setTag(null);
        this.taskSettingDueEmptyTextview.setTag(null);
        this.taskSettingDueTextview.setTag(null);
        this.taskSettingReminderEmptyTextview.setTag(null);
        this.taskSettingReminderTextview.setTag(null);
        // ties this binding to its root view
        root.setTag(com.calsazo.calsazo.R.id.dataBinding, this);
        // listeners
        mCallback16 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 1);
        // The id selects the case in _internalCallbackOnClick, from 1 for Sunday through 7 for
        // Saturday. Each field number is its id plus 15, so mCallback19 gets 4, which is
        // WEDNESDAY. The button a listener is attached to in executeBindings() must be that same day.
        mCallback19 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 4);
        // Ids outside 1 to 7 would fall to the default case of _internalCallbackOnClick, so a
        // listener built with such an id would accept taps and do nothing.
        mCallback17 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 2);
        mCallback21 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 6);
        mCallback20 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 5);
        mCallback22 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 7);
        mCallback18 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 3);
        // The field initializer sets every bit, and this call replaces that with 0x400 alone.
        // Because 0x400 is in every group mask, the first executeBindings() pass attaches the click listeners
        // and evaluates every group even though no view model is set yet.
        invalidateAll();
    }

    /**
     * Public, so outside callers can force a full rebind too; the pass that follows re-reads every
     * flow from mViewModel, refreshes all nine registrations and re-attaches the same seven
     * listener objects.
     */
    @Override
    public final void invalidateAll() {
        // The same monitor guards every onChange handler, setViewModel and the snapshot in
        // executeBindings(), so this overwrite cannot interleave with their reads or ORs.
        synchronized(this) {
                // This overwrites the flags rather than ORing into them. Dropping any pending bits
                // loses nothing, because 0x400 makes every group in executeBindings() re-evaluate.
                mDirtyFlags = 0x400L;
        }
        // Asks the base class to run executeBindings() later; the bit is set first, under the
        // lock, so that pass is sure to see it.
        requestRebind();
    }

    /**
     * Reports whether a rebind is owed: true while any bit from a flow change, a view model swap
     * or a full invalidation waits, and false once executeBindings() has taken its snapshot and
     * zeroed the field.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts null; the next pass then finds every flow missing, so each day card gets color 0 and
     * every reminder and due row is shown as unset.
     */
    @Override
    public final void setViewModel(AddQuestViewModel ViewModel) {
        // The field is written before the flag is set under the lock, and executeBindings() reads mViewModel
        // only after taking its snapshot under that same lock, so a pass that sees bit 0x200 also
        // sees this view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is in every group mask, so the next pass re-reads every LiveData from the new
            // view model and passes each to ViewDataBindingKtx.updateStateFlowRegistration again. The click listeners are left as they are.
            mDirtyFlags |= 0x200L;
        }
        // Raises a property change for field id 7 on this binding before scheduling the rebind;
        // the views themselves change only in the executeBindings() pass that requestRebind leads
        // to.
        notifyPropertyChanged(7);
        requestRebind();
    }

    /**
     * Routes a change from one of the nine registered flows by the local id it was registered
     * under in executeBindings(): 0 habit, 1 Tue, 2 Fri, 3 task, 4 Wed, 5 Thu, 6 Sat, 7 Sun, 8
     * Mon. Returning true tells the base class a rebind is needed; an id outside 0 to 8 returns
     * false and changes nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each case must keep the same number as the matching updateStateFlowRegistration
                // call; renumbering one side alone would mark the wrong group dirty and leave the
                // changed views stale.
                return onChangeViewModelHabitGetValue((StateFlow<Habit>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentTueColorGetValue((StateFlow<RepeatDaysButtonColor>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentFriColorGetValue((StateFlow<RepeatDaysButtonColor>) object, fieldId);
            case 3 :
                return onChangeViewModelTaskGetValue((StateFlow<Task>) object, fieldId);
            case 4 :
                return onChangeViewModelCurrentWedColorGetValue((StateFlow<RepeatDaysButtonColor>) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentThuColorGetValue((StateFlow<RepeatDaysButtonColor>) object, fieldId);
            case 6 :
                return onChangeViewModelCurrentSatColorGetValue((StateFlow<RepeatDaysButtonColor>) object, fieldId);
            case 7 :
                return onChangeViewModelCurrentSunColorGetValue((StateFlow<RepeatDaysButtonColor>) object, fieldId);
            case 8 :
                return onChangeViewModelCurrentMonColorGetValue((StateFlow<RepeatDaysButtonColor>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, which only the 0x601 group and its write block test, so the pass that follows
     * recomputes the habit reminder row and nothing else. Only BR._all counts; any other field id
     * leaves the flags alone and returns false.
     */
    private boolean onChangeViewModelHabitGetValue(StateFlow<Habit> ViewModelHabitGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2, which is 1 shifted left by local id 1 and is matched only by the
     * 0x602 Tuesday group and its write block.
     */
    private boolean onChangeViewModelCurrentTueColorGetValue(StateFlow<RepeatDaysButtonColor> ViewModelCurrentTueColorGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 for local id 2, matched only by the 0x604 Friday group and its write block.
     */
    private boolean onChangeViewModelCurrentFriColorGetValue(StateFlow<RepeatDaysButtonColor> ViewModelCurrentFriColorGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 for local id 3, matched by the 0x608 task group, which drives both the due-date row
     * and the task reminder row.
     */
    private boolean onChangeViewModelTaskGetValue(StateFlow<Task> ViewModelTaskGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 for local id 4, matched only by the 0x610 Wednesday group and its write block.
     */
    private boolean onChangeViewModelCurrentWedColorGetValue(StateFlow<RepeatDaysButtonColor> ViewModelCurrentWedColorGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 for local id 5, matched only by the 0x620 Thursday group and its write block.
     */
    private boolean onChangeViewModelCurrentThuColorGetValue(StateFlow<RepeatDaysButtonColor> ViewModelCurrentThuColorGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 for local id 6, matched only by the 0x640 Saturday group and its write block.
     */
    private boolean onChangeViewModelCurrentSatColorGetValue(StateFlow<RepeatDaysButtonColor> ViewModelCurrentSatColorGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 for local id 7, matched only by the 0x680 Sunday group and its write block.
     */
    private boolean onChangeViewModelCurrentSunColorGetValue(StateFlow<RepeatDaysButtonColor> ViewModelCurrentSunColorGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 for local id 8, the highest flow bit, matched only by the 0x700 Monday group and
     * its write block.
     */
    private boolean onChangeViewModelCurrentMonColorGetValue(StateFlow<RepeatDaysButtonColor> ViewModelCurrentMonColorGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three phases: take and clear the dirty snapshot, compute values for each dirty group
     * from the current view model, then write views, each write guarded by the same mask as the
     * group that computed its values. Example: the Friday flow emits, so the snapshot is 0x4; only
     * the 0x604 group and the 0x604 write block match, so the Fri card and its label are recolored
     * and no other view is touched.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a bit set while this pass writes
        // views lands in the fresh field and earns another pass instead of being wiped by this
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every group in this pass works from one view model even if setViewModel
        // runs meanwhile; that call sets 0x200 again and gets a pass of its own.
        AddQuestViewModel viewModel = this.mViewModel;
        // Starting values for what the write phase uses: dates and times stay null and colors stay
        // 0, which as an ARGB color is fully transparent, when a flow or its value is missing;
        // every visibility variable is assigned inside its group before it is written.
        LocalTime viewModelHabitGetValueReminderTime = null;
        LocalDate taskGetValueDueDate = null;
        LocalDateTime viewModelTaskGetValueReminderAt = null;
        int viewModelCurrentTueColorGetValueBackgroundColor = 0;
        int viewModelCurrentTueColorGetValueStrokeColor = 0;
        int viewModelCurrentTueColorGetValueTextColor = 0;
        int viewModelCurrentFriColorGetValueBackgroundColor = 0;
        int viewModelCurrentFriColorGetValueStrokeColor = 0;
        int viewModelCurrentFriColorGetValueTextColor = 0;
        int viewModelCurrentWedColorGetValueBackgroundColor = 0;
        int viewModelCurrentWedColorGetValueStrokeColor = 0;
        int viewModelCurrentWedColorGetValueTextColor = 0;
        int viewModelCurrentThuColorGetValueBackgroundColor = 0;
        int viewModelCurrentThuColorGetValueStrokeColor = 0;
        int viewModelCurrentThuColorGetValueTextColor = 0;
        int viewModelCurrentSatColorGetValueBackgroundColor = 0;
        int viewModelCurrentSatColorGetValueStrokeColor = 0;
        int viewModelCurrentSatColorGetValueTextColor = 0;
        int viewModelCurrentSunColorGetValueBackgroundColor = 0;
        int viewModelCurrentSunColorGetValueStrokeColor = 0;
        int viewModelCurrentSunColorGetValueTextColor = 0;
        int viewModelCurrentMonColorGetValueBackgroundColor = 0;
        int viewModelCurrentMonColorGetValueStrokeColor = 0;
        int viewModelCurrentMonColorGetValueTextColor = 0;
        int habitRepeatSettingReminderDeleteImageViewAndroidViewVisibleViewGONE = 0;
        int habitRepeatSettingReminderEmptyTextviewAndroidViewGONEViewVISIBLE = 0;
        int habitRepeatSettingReminderPickerImageViewAndroidViewVisibleViewGONE = 0;
        int taskReminderDeleteImageViewAndroidViewVisibleViewGONE = 0;
        int taskSettingReminderEmptyTextviewAndroidViewGONEViewVISIBLE = 0;
        int taskReminderPickerImageViewAndroidViewVisibleViewGONE = 0;
        int taskDueDeleteImageViewAndroidViewVisibleViewGONE = 0;
        int taskSettingDueEmptyTextviewAndroidViewGONEViewVISIBLE = 0;
        int taskDuePickerImageViewAndroidViewVisibleViewGONE = 0;

        // 0x7ff is the union of all eleven bits in use; a snapshot with none of them skips every
        // computation, and since each write block also needs one of these bits, no view is
        // touched.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Habit group: runs for the habit bit, a new view model or a full rebind, and from one
            // null test on the reminder time derives the visibilities of four views.
            if ((dirtyFlags & 0x601L) != 0) {
                    StateFlow<Habit> viewModelHabit = null;
                    Habit viewModelHabitGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.habit
                        viewModelHabit = viewModel.getHabit();
                    }
                    // This runs even when viewModelHabit is null. Id 0 is the one onFieldChange() routes to
                    // onChangeViewModelHabitGetValue.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelHabit);

                    if (viewModelHabit != null) {
                        // read viewModel.habit.getValue()
                        viewModelHabitGetValue = viewModelHabit.getValue();
                    }

                    // A missing view model, a missing flow or a null habit value all leave the
                    // reminder time null, which shows the row as unset.
                    if (viewModelHabitGetValue != null) {
                        // read viewModel.habit.getValue().getReminderTime()
                        viewModelHabitGetValueReminderTime = viewModelHabitGetValue.getReminderTime();
                    }
                    // The two flags are exact opposites: the delete icon and value text follow the
                    // first, the picker icon follows the second, and the empty label follows the
                    // first inverted, so the picker and empty label always appear together and
                    // never with the delete icon.
                    boolean viewModelHabitGetValueReminderTimeNotNull = viewModelHabitGetValueReminderTime != null;
                    boolean viewModelHabitGetValueReminderTimeNull = viewModelHabitGetValueReminderTime == null;
                if((dirtyFlags & 0x601L) != 0) {
                    dirtyFlags |= viewModelHabitGetValueReminderTimeNotNull ? 0x4004000L : 0x2002000L;
                }
                if((dirtyFlags & 0x601L) != 0) {
                    dirtyFlags |= viewModelHabitGetValueReminderTimeNull ? 0x1000000L : 0x800000L;
                }
                    // Example: a reminder time of 08:30 gives the delete icon VISIBLE, the empty
                    // label GONE and the picker GONE; a null time gives the reverse.
                    habitRepeatSettingReminderDeleteImageViewAndroidViewVisibleViewGONE = ((viewModelHabitGetValueReminderTimeNotNull) ? (View.VISIBLE) : (View.GONE));
                    habitRepeatSettingReminderEmptyTextviewAndroidViewGONEViewVISIBLE = ((viewModelHabitGetValueReminderTimeNotNull) ? (View.GONE) : (View.VISIBLE));
                    habitRepeatSettingReminderPickerImageViewAndroidViewVisibleViewGONE = ((viewModelHabitGetValueReminderTimeNull) ? (View.VISIBLE) : (View.GONE));
            }
            // Tuesday group: re-registers local id 1 on the current view model's Tuesday flow and
            // copies the three colors out of that flow's present value.
            if ((dirtyFlags & 0x602L) != 0) {
                    StateFlow<RepeatDaysButtonColor> viewModelCurrentTueColor = null;
                    RepeatDaysButtonColor viewModelCurrentTueColorGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.currentTueColor
                        viewModelCurrentTueColor = viewModel.getCurrentTueColor();
                    }
                    // Pointing id 1 at the flow of the present view model means that after
                    // setViewModel, emissions from this view model's Tuesday flow reach
                    // onFieldChange as id 1.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelCurrentTueColor);

                    if (viewModelCurrentTueColor != null) {
                        // read viewModel.currentTueColor.getValue()
                        viewModelCurrentTueColorGetValue = viewModelCurrentTueColor.getValue();
                    }

                    // All three colors come from one value read, so they never mix two emissions;
                    // a null value leaves all three at 0.
                    if (viewModelCurrentTueColorGetValue != null) {
                        viewModelCurrentTueColorGetValueBackgroundColor = viewModelCurrentTueColorGetValue.getBackgroundColor();
                        viewModelCurrentTueColorGetValueTextColor = viewModelCurrentTueColorGetValue.getTextColor();
                        viewModelCurrentTueColorGetValueStrokeColor = viewModelCurrentTueColorGetValue.getStrokeColor();
                    }
            }
            // Friday group, registered under local id 2, which onFieldChange routes to the handler
            // that sets 0x4.
            if ((dirtyFlags & 0x604L) != 0) {
                    StateFlow<RepeatDaysButtonColor> viewModelCurrentFriColor = null;
                    RepeatDaysButtonColor viewModelCurrentFriColorGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.currentFriColor
                        viewModelCurrentFriColor = viewModel.getCurrentFriColor();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelCurrentFriColor);

                    if (viewModelCurrentFriColor != null) {
                        // read viewModel.currentFriColor.getValue()
                        viewModelCurrentFriColorGetValue = viewModelCurrentFriColor.getValue();
                    }

                    if (viewModelCurrentFriColorGetValue != null) {
                        viewModelCurrentFriColorGetValueTextColor = viewModelCurrentFriColorGetValue.getTextColor();
                        viewModelCurrentFriColorGetValueStrokeColor = viewModelCurrentFriColorGetValue.getStrokeColor();
                        viewModelCurrentFriColorGetValueBackgroundColor = viewModelCurrentFriColorGetValue.getBackgroundColor();
                    }
            }
            // Task group: one task value feeds two independent rows, the reminder from reminderAt
            // and the due date from dueDate, each with its own pair of opposite null tests.
            if ((dirtyFlags & 0x608L) != 0) {
                    StateFlow<Task> viewModelTask = null;
                    Task viewModelTaskGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.task
                        viewModelTask = viewModel.getTask();
                    }
                    // Registered under local id 3, so any task emission marks both task rows dirty
                    // even when only one of the two fields changed.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelTask);

                    if (viewModelTask != null) {
                        // read viewModel.task.getValue()
                        viewModelTaskGetValue = viewModelTask.getValue();
                    }

                    // A null task leaves both fields null, so both rows show their empty labels
                    // and picker icons.
                    if (viewModelTaskGetValue != null) {
                        viewModelTaskGetValueReminderAt = viewModelTaskGetValue.getReminderAt();
                        taskGetValueDueDate = viewModelTaskGetValue.getDueDate();
                    }
                    boolean viewModelTaskGetValueReminderAtNotNull = viewModelTaskGetValueReminderAt != null;
                    boolean viewModelTaskGetValueReminderAtNull = viewModelTaskGetValueReminderAt == null;
                    boolean taskGetValueDueDateNotNull = taskGetValueDueDate != null;
                    boolean taskGetValueDueDateNull = taskGetValueDueDate == null;
                if((dirtyFlags & 0x608L) != 0) {
                    dirtyFlags |= viewModelTaskGetValueReminderAtNotNull ? 0x410000L : 0x208000L;
                }
                if((dirtyFlags & 0x608L) != 0) {
                    dirtyFlags |= viewModelTaskGetValueReminderAtNull ? 0x10000000L : 0x8000000L;
                }
                if((dirtyFlags & 0x608L) != 0) {
                    dirtyFlags |= taskGetValueDueDateNotNull ? 0x140000L : 0xa0000L;
                }
                if((dirtyFlags & 0x608L) != 0) {
                    dirtyFlags |= taskGetValueDueDateNull ? 0x1000L : 0x800L;
                }
                    // Example: a task with a due date but no reminder shows the due delete icon
                    // and due text, hides the due picker and due empty label, and for the reminder
                    // shows the empty label and picker while hiding the delete icon and text.
                    taskReminderDeleteImageViewAndroidViewVisibleViewGONE = ((viewModelTaskGetValueReminderAtNotNull) ? (View.VISIBLE) : (View.GONE));
                    taskSettingReminderEmptyTextviewAndroidViewGONEViewVISIBLE = ((viewModelTaskGetValueReminderAtNotNull) ? (View.GONE) : (View.VISIBLE));
                    taskReminderPickerImageViewAndroidViewVisibleViewGONE = ((viewModelTaskGetValueReminderAtNull) ? (View.VISIBLE) : (View.GONE));
                    taskDueDeleteImageViewAndroidViewVisibleViewGONE = ((taskGetValueDueDateNotNull) ? (View.VISIBLE) : (View.GONE));
                    taskSettingDueEmptyTextviewAndroidViewGONEViewVISIBLE = ((taskGetValueDueDateNotNull) ? (View.GONE) : (View.VISIBLE));
                    taskDuePickerImageViewAndroidViewVisibleViewGONE = ((taskGetValueDueDateNull) ? (View.VISIBLE) : (View.GONE));
            }
            // Wednesday group, registered under local id 4 and driven by bit 0x10.
            if ((dirtyFlags & 0x610L) != 0) {
                    StateFlow<RepeatDaysButtonColor> viewModelCurrentWedColor = null;
                    RepeatDaysButtonColor viewModelCurrentWedColorGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.currentWedColor
                        viewModelCurrentWedColor = viewModel.getCurrentWedColor();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelCurrentWedColor);

                    if (viewModelCurrentWedColor != null) {
                        // read viewModel.currentWedColor.getValue()
                        viewModelCurrentWedColorGetValue = viewModelCurrentWedColor.getValue();
                    }

                    if (viewModelCurrentWedColorGetValue != null) {
                        viewModelCurrentWedColorGetValueStrokeColor = viewModelCurrentWedColorGetValue.getStrokeColor();
                        viewModelCurrentWedColorGetValueBackgroundColor = viewModelCurrentWedColorGetValue.getBackgroundColor();
                        viewModelCurrentWedColorGetValueTextColor = viewModelCurrentWedColorGetValue.getTextColor();
                    }
            }
            // Thursday group, registered under local id 5 and driven by bit 0x20.
            if ((dirtyFlags & 0x620L) != 0) {
                    StateFlow<RepeatDaysButtonColor> viewModelCurrentThuColor = null;
                    RepeatDaysButtonColor viewModelCurrentThuColorGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.currentThuColor
                        viewModelCurrentThuColor = viewModel.getCurrentThuColor();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelCurrentThuColor);

                    if (viewModelCurrentThuColor != null) {
                        // read viewModel.currentThuColor.getValue()
                        viewModelCurrentThuColorGetValue = viewModelCurrentThuColor.getValue();
                    }

                    if (viewModelCurrentThuColorGetValue != null) {
                        viewModelCurrentThuColorGetValueTextColor = viewModelCurrentThuColorGetValue.getTextColor();
                        viewModelCurrentThuColorGetValueBackgroundColor = viewModelCurrentThuColorGetValue.getBackgroundColor();
                        viewModelCurrentThuColorGetValueStrokeColor = viewModelCurrentThuColorGetValue.getStrokeColor();
                    }
            }
            // Saturday group, registered under local id 6 and driven by bit 0x40.
            if ((dirtyFlags & 0x640L) != 0) {
                    StateFlow<RepeatDaysButtonColor> viewModelCurrentSatColor = null;
                    RepeatDaysButtonColor viewModelCurrentSatColorGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.currentSatColor
                        viewModelCurrentSatColor = viewModel.getCurrentSatColor();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelCurrentSatColor);

                    if (viewModelCurrentSatColor != null) {
                        // read viewModel.currentSatColor.getValue()
                        viewModelCurrentSatColorGetValue = viewModelCurrentSatColor.getValue();
                    }

                    if (viewModelCurrentSatColorGetValue != null) {
                        viewModelCurrentSatColorGetValueStrokeColor = viewModelCurrentSatColorGetValue.getStrokeColor();
                        viewModelCurrentSatColorGetValueTextColor = viewModelCurrentSatColorGetValue.getTextColor();
                        viewModelCurrentSatColorGetValueBackgroundColor = viewModelCurrentSatColorGetValue.getBackgroundColor();
                    }
            }
            // Sunday group, registered under local id 7 and driven by bit 0x80.
            if ((dirtyFlags & 0x680L) != 0) {
                    StateFlow<RepeatDaysButtonColor> viewModelCurrentSunColor = null;
                    RepeatDaysButtonColor viewModelCurrentSunColorGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.currentSunColor
                        viewModelCurrentSunColor = viewModel.getCurrentSunColor();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelCurrentSunColor);

                    if (viewModelCurrentSunColor != null) {
                        // read viewModel.currentSunColor.getValue()
                        viewModelCurrentSunColorGetValue = viewModelCurrentSunColor.getValue();
                    }

                    if (viewModelCurrentSunColorGetValue != null) {
                        viewModelCurrentSunColorGetValueTextColor = viewModelCurrentSunColorGetValue.getTextColor();
                        viewModelCurrentSunColorGetValueStrokeColor = viewModelCurrentSunColorGetValue.getStrokeColor();
                        viewModelCurrentSunColorGetValueBackgroundColor = viewModelCurrentSunColorGetValue.getBackgroundColor();
                    }
            }
            // Monday group; its mask 0x700 is Monday's bit 0x100 plus 0x600, and it registers
            // under local id 8.
            if ((dirtyFlags & 0x700L) != 0) {
                    StateFlow<RepeatDaysButtonColor> viewModelCurrentMonColor = null;
                    RepeatDaysButtonColor viewModelCurrentMonColorGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.currentMonColor
                        viewModelCurrentMonColor = viewModel.getCurrentMonColor();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelCurrentMonColor);

                    if (viewModelCurrentMonColor != null) {
                        // read viewModel.currentMonColor.getValue()
                        viewModelCurrentMonColorGetValue = viewModelCurrentMonColor.getValue();
                    }

                    if (viewModelCurrentMonColorGetValue != null) {
                        viewModelCurrentMonColorGetValueStrokeColor = viewModelCurrentMonColorGetValue.getStrokeColor();
                        viewModelCurrentMonColorGetValueTextColor = viewModelCurrentMonColorGetValue.getTextColor();
                        viewModelCurrentMonColorGetValueBackgroundColor = viewModelCurrentMonColorGetValue.getBackgroundColor();
                    }
            }
        }
        // Listeners are attached only on a full rebind from invalidateAll(). setViewModel sets 0x200 but not
        // 0x400, and needs no reattach because _internalCallbackOnClick reads mViewModel at click
        // time.
        if ((dirtyFlags & 0x400L) != 0) {

            // Each card gets the listener whose id names its own day: Fri mCallback21 (6), Mon
            // mCallback17 (2), Sat mCallback22 (7), Sun mCallback16 (1), Thu mCallback20 (5), Tue
            // mCallback18 (3), Wed mCallback19 (4).
            this.habitAddSheetRepeatdaysPickerFriButton.setOnClickListener(mCallback21);
            this.habitAddSheetRepeatdaysPickerMonButton.setOnClickListener(mCallback17);
            this.habitAddSheetRepeatdaysPickerSatButton.setOnClickListener(mCallback22);
            this.habitAddSheetRepeatdaysPickerSunButton.setOnClickListener(mCallback16);
            this.habitAddSheetRepeatdaysPickerThuButton.setOnClickListener(mCallback20);
            this.habitAddSheetRepeatdaysPickerTueButton.setOnClickListener(mCallback18);
            this.habitAddSheetRepeatdaysPickerWedButton.setOnClickListener(mCallback19);
        }
        // Guarded by the same 0x604 mask as the Friday group, so these colors are never the
        // defaults of a group that was skipped; a group that ran with a null value does write 0
        // here.
        if ((dirtyFlags & 0x604L) != 0) {

                this.habitAddSheetRepeatdaysPickerFriButton.setCardBackgroundColor(viewModelCurrentFriColorGetValueBackgroundColor);
                this.habitAddSheetRepeatdaysPickerFriButton.setStrokeColor(viewModelCurrentFriColorGetValueStrokeColor);
                this.habitAddSheetRepeatdaysPickerFriTextview.setTextColor(viewModelCurrentFriColorGetValueTextColor);
        }
        // Guarded by 0x700 to match the Monday group, so the Mon card is written only in passes
        // where its colors were computed.
        if ((dirtyFlags & 0x700L) != 0) {

                this.habitAddSheetRepeatdaysPickerMonButton.setCardBackgroundColor(viewModelCurrentMonColorGetValueBackgroundColor);
                this.habitAddSheetRepeatdaysPickerMonButton.setStrokeColor(viewModelCurrentMonColorGetValueStrokeColor);
                this.habitAddSheetRepeatdaysPickerMonTextview.setTextColor(viewModelCurrentMonColorGetValueTextColor);
        }
        if ((dirtyFlags & 0x640L) != 0) {

                this.habitAddSheetRepeatdaysPickerSatButton.setCardBackgroundColor(viewModelCurrentSatColorGetValueBackgroundColor);
                this.habitAddSheetRepeatdaysPickerSatButton.setStrokeColor(viewModelCurrentSatColorGetValueStrokeColor);
                this.habitAddSheetRepeatdaysPickerSatTextview.setTextColor(viewModelCurrentSatColorGetValueTextColor);
        }
        if ((dirtyFlags & 0x680L) != 0) {

                this.habitAddSheetRepeatdaysPickerSunButton.setCardBackgroundColor(viewModelCurrentSunColorGetValueBackgroundColor);
                this.habitAddSheetRepeatdaysPickerSunButton.setStrokeColor(viewModelCurrentSunColorGetValueStrokeColor);
                this.habitAddSheetRepeatdaysPickerSunTextview.setTextColor(viewModelCurrentSunColorGetValueTextColor);
        }
        if ((dirtyFlags & 0x620L) != 0) {

                this.habitAddSheetRepeatdaysPickerThuButton.setCardBackgroundColor(viewModelCurrentThuColorGetValueBackgroundColor);
                this.habitAddSheetRepeatdaysPickerThuButton.setStrokeColor(viewModelCurrentThuColorGetValueStrokeColor);
                this.habitAddSheetRepeatdaysPickerThuTextview.setTextColor(viewModelCurrentThuColorGetValueTextColor);
        }
        if ((dirtyFlags & 0x602L) != 0) {

                this.habitAddSheetRepeatdaysPickerTueButton.setCardBackgroundColor(viewModelCurrentTueColorGetValueBackgroundColor);
                this.habitAddSheetRepeatdaysPickerTueButton.setStrokeColor(viewModelCurrentTueColorGetValueStrokeColor);
                this.habitAddSheetRepeatdaysPickerTueTextview.setTextColor(viewModelCurrentTueColorGetValueTextColor);
        }
        if ((dirtyFlags & 0x610L) != 0) {

                this.habitAddSheetRepeatdaysPickerWedButton.setCardBackgroundColor(viewModelCurrentWedColorGetValueBackgroundColor);
                this.habitAddSheetRepeatdaysPickerWedButton.setStrokeColor(viewModelCurrentWedColorGetValueStrokeColor);
                this.habitAddSheetRepeatdaysPickerWedTextview.setTextColor(viewModelCurrentWedColorGetValueTextColor);
        }
        // Habit row writes: the visibilities and the text all come from the same null test, so the
        // row shows either as set or as unset, never half of each.
        if ((dirtyFlags & 0x601L) != 0) {

                this.habitRepeatSettingReminderDeleteImageView.setVisibility(habitRepeatSettingReminderDeleteImageViewAndroidViewVisibleViewGONE);
                this.habitRepeatSettingReminderEmptyTextview.setVisibility(habitRepeatSettingReminderEmptyTextviewAndroidViewGONEViewVISIBLE);
                this.habitRepeatSettingReminderPickerImageView.setVisibility(habitRepeatSettingReminderPickerImageViewAndroidViewVisibleViewGONE);
            // Receives the reminder time even when it is null; in that case the next line hides
            // this text view.
            BindingAdapters.setReminderTimeText(this.habitRepeatSettingReminderTextview, viewModelHabitGetValueReminderTime);
                // Reuses the delete icon's visibility, so the time text and its delete icon show
                // and hide together.
                this.habitRepeatSettingReminderTextview.setVisibility(habitRepeatSettingReminderDeleteImageViewAndroidViewVisibleViewGONE);
        }
        // Task row writes: the due-date views follow dueDate and the reminder views follow
        // reminderAt, both taken from the same task value in this pass.
        if ((dirtyFlags & 0x608L) != 0) {

                this.taskDueDeleteImageView.setVisibility(taskDueDeleteImageViewAndroidViewVisibleViewGONE);
                this.taskDuePickerImageView.setVisibility(taskDuePickerImageViewAndroidViewVisibleViewGONE);
                this.taskReminderDeleteImageView.setVisibility(taskReminderDeleteImageViewAndroidViewVisibleViewGONE);
                this.taskReminderPickerImageView.setVisibility(taskReminderPickerImageViewAndroidViewVisibleViewGONE);
                this.taskSettingDueEmptyTextview.setVisibility(taskSettingDueEmptyTextviewAndroidViewGONEViewVISIBLE);
            // Receives the due date even when it is null; the next line then hides the text
            // because it reuses the due delete icon's visibility.
            BindingAdapters.setDateText(this.taskSettingDueTextview, taskGetValueDueDate);
                this.taskSettingDueTextview.setVisibility(taskDueDeleteImageViewAndroidViewVisibleViewGONE);
                this.taskSettingReminderEmptyTextview.setVisibility(taskSettingReminderEmptyTextviewAndroidViewGONEViewVISIBLE);
            // Receives the reminder date-time even when it is null; the next line hides the text
            // in that case by reusing the reminder delete icon's visibility.
            BindingAdapters.setDateTimeText(this.taskSettingReminderTextview, viewModelTaskGetValueReminderAt);
                this.taskSettingReminderTextview.setVisibility(taskReminderDeleteImageViewAndroidViewVisibleViewGONE);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        AddQuestViewModel viewModel = mViewModel;
        // Maps a listener id to a day, 1 SUNDAY through 7 SATURDAY; a tap on the Wed card arrives
        // as id 4 and calls toggleRepeatDay(WEDNESDAY). This method writes no view, so any color
        // change has to come back through that day's color flow and onFieldChange.
        switch (sourceId) {
            case 1:
                // A tap before any view model is set, or after setViewModel(null), is dropped
                // without error.
                if (viewModel != null) {
                    viewModel.toggleRepeatDay(DayOfWeek.SUNDAY);
                }
                break;
            case 2:
                if (viewModel != null) {
                    viewModel.toggleRepeatDay(DayOfWeek.MONDAY);
                }
                break;
            case 3:
                if (viewModel != null) {
                    viewModel.toggleRepeatDay(DayOfWeek.TUESDAY);
                }
                break;
            case 4:
                if (viewModel != null) {
                    viewModel.toggleRepeatDay(DayOfWeek.WEDNESDAY);
                }
                break;
            case 5:
                if (viewModel != null) {
                    viewModel.toggleRepeatDay(DayOfWeek.THURSDAY);
                }
                break;
            case 6:
                if (viewModel != null) {
                    viewModel.toggleRepeatDay(DayOfWeek.FRIDAY);
                }
                break;
            case 7:
                if (viewModel != null) {
                    viewModel.toggleRepeatDay(DayOfWeek.SATURDAY);
                }
                break;
            // Reached only by an id outside 1 to 7, which none of the seven listeners carries;
            // such a tap does nothing.
            default:
                break;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Setter for callers that hold only a variable id: BR.viewModel goes to setViewModel and
     * returns true, and any other id returns false and changes nothing. A value of the wrong type
     * for BR.viewModel fails with ClassCastException, while null is accepted and clears the view
     * model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AddQuestViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
