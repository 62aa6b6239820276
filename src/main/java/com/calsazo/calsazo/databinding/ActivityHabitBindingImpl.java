/*
 * Drives the habit detail screen from a HabitPageViewModel and a HabitActivity through a bitmask
 * of dirty flags. The setters and the StateFlow callbacks in onFieldChange() only set bits.
 * executeBindings() then takes those bits and reads the view model's nine flows for each dirty
 * group. It re-registers each flow under its fixed index and writes colours, visibility, enabled
 * state and text to the views. Input flows the other way: the seven repeat-day cards report clicks
 * to the activity with a DayOfWeek, and the pause switch reports to the view model; when either
 * target is null, defaults are shown and callbacks do nothing.
 */
package com.calsazo.calsazo.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlinx.coroutines.flow.StateFlow;

import com.calsazo.calsazo.BR;

import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBindingKtx;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calsazo.domain.feature.goal.model.Habit;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.habit.view.HabitActivity;
import com.calsazo.calsazo.feature.habit.viewmodel.HabitPageViewModel;
import com.calsazo.calsazo.feature.habit.viewmodel.RepeatDaysButtonColor;
import com.calsazo.calsazo.generated.callback.OnCheckedChangeListener;
import com.calsazo.calsazo.generated.callback.OnClickListener;
import com.calsazo.calsazo.global.BindingAdapters;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;


import java.time.DayOfWeek;
import java.time.LocalTime;


/**
 * Implements both generated listener interfaces, so the switch listener and the card listeners
 * created in the constructor all route back into onChecked() and _internalCallbackOnClick() on
 * this same binding object.
 */
public class ActivityHabitBindingImpl extends ActivityHabitBinding implements OnCheckedChangeListener.Listener, OnClickListener.Listener {

    /**
     * Static tables built once in the block below and shared by every instance of this binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts, so mapBindings() receives null for the includes
        // table.
        sIncludes = null;
        // Slots 38 to 44 of the bindings array belong to these ids. They are passed to the
        // superclass constructor but never written in executeBindings().
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.habit_page_toolbar, 38);
        sViewsWithIds.put(R.id.habit_page_back_button, 39);
        sViewsWithIds.put(R.id.habit_page_description_underline, 40);
        sViewsWithIds.put(R.id.linearLayout6, 41);
        sViewsWithIds.put(R.id.habit_page_pause_cardview, 42);
        sViewsWithIds.put(R.id.habit_page_accomplished_overlay, 43);
        sViewsWithIds.put(R.id.habit_page_accomplished_lottie, 44);
    }
    /**
     * Starts with every bit set, and the constructor's call to invalidateAll() narrows it to 0x800. Bit
     * layout: 0x1 to 0x100 follow the nine observed flows in onFieldChange(), 0x200 is the activity, 0x400 the
     * view model and 0x800 the initial full pass.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ImageView mboundView19;
    /**
     * This field and the others in this group hold views that are neither passed to the superclass
     * nor listed in sViewsWithIds. They are kept only here, and executeBindings() recolours them
     * from the habit's state.
     */
    private final TextView mboundView20;
    private final ImageView mboundView26;
    private final TextView mboundView27;
    private final TextView mboundView3;
    private final TextView mboundView32;
    private final TextView mboundView34;
    // listeners
    private final CompoundButton.OnCheckedChangeListener mCallback15;
    /**
     * One click listener per repeat-day card, each carrying the source id that
     * _internalCallbackOnClick() switches on. mCallback15 above feeds the pause switch into
     * onChecked().
     */
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback10;

    /**
     * mapBindings() walks the root's view tree into a 45-element array, indices 0 to 44, which is
     * the range every cast in the private constructor reads from.
     */
    public ActivityHabitBindingImpl(View root) {
        this(root, mapBindings(null, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the typed views to the superclass in its constructor's parameter order. A wrong index
     * would cast a view of another type and fail with a ClassCastException, or silently bind the
     * wrong widget when the types happen to match.
     */
    private ActivityHabitBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (ImageView) bindings[31]
            , (TextView) bindings[29]
            , (ImageView) bindings[30]
            , (TextView) bindings[28]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (LottieAnimationView) bindings[44]
            , (FrameLayout) bindings[43]
            , (ImageView) bindings[39]
            , (TextView) bindings[37]
            , (TextInputEditText) bindings[2]
            , (FrameLayout) bindings[40]
            , (MaterialCardView) bindings[25]
            , (MaterialCardView) bindings[35]
            , (TextView) bindings[36]
            , (MaterialCardView) bindings[42]
            , (MaterialCardView) bindings[18]
            , (ImageView) bindings[24]
            , (TextView) bindings[21]
            , (MaterialCardView) bindings[14]
            , (TextView) bindings[15]
            , (MaterialCardView) bindings[6]
            , (TextView) bindings[7]
            , (MaterialCardView) bindings[16]
            , (TextView) bindings[17]
            , (MaterialCardView) bindings[4]
            , (TextView) bindings[5]
            , (MaterialCardView) bindings[12]
            , (TextView) bindings[13]
            , (MaterialCardView) bindings[8]
            , (TextView) bindings[9]
            , (MaterialCardView) bindings[10]
            , (TextView) bindings[11]
            , (ConstraintLayout) bindings[38]
            , (SwitchCompat) bindings[33]
            , (TextView) bindings[22]
            , (ImageView) bindings[23]
            , (LinearLayout) bindings[41]
            );
        // Each located view has its tag reset to null, both the superclass views here and the
        // mboundView views assigned further down.
        this.habitDreamDeleteImageview.setTag(null);
        this.habitDreamEmptyTextview.setTag(null);
        this.habitDreamPickerImageView.setTag(null);
        this.habitDreamTextview.setTag(null);
        this.habitFormButton.setTag(null);
        this.habitLayout.setTag(null);
        this.habitPageDeleteButton.setTag(null);
        this.habitPageDescriptionEdittext.setTag(null);
        this.habitPageDreamButtonCardview.setTag(null);
        this.habitPageNoteCardview.setTag(null);
        this.habitPageNoteTextview.setTag(null);
        this.habitPageReminderButtonCardview.setTag(null);
        this.habitPageReminderDeleteImageview.setTag(null);
        this.habitPageReminderTimeTextview.setTag(null);
        this.habitPageRepeatdaysFri.setTag(null);
        this.habitPageRepeatdaysFriTextview.setTag(null);
        this.habitPageRepeatdaysMon.setTag(null);
        this.habitPageRepeatdaysMonTextview.setTag(null);
        this.habitPageRepeatdaysSat.setTag(null);
        this.habitPageRepeatdaysSatTextview.setTag(null);
        this.habitPageRepeatdaysSun.setTag(null);
        this.habitPageRepeatdaysSunTextview.setTag(null);
        this.habitPageRepeatdaysThu.setTag(null);
        this.habitPageRepeatdaysThuTextview.setTag(null);
        this.habitPageRepeatdaysTue.setTag(null);
        this.habitPageRepeatdaysTueTextview.setTag(null);
        this.habitPageRepeatdaysWed.setTag(null);
        this.habitPageRepeatdaysWedTextview.setTag(null);
        this.habitPauseSwitch.setTag(null);
        this.habitRepeatSettingReminderEmptyTextview.setTag(null);
        this.habitRepeatSettingReminderPickerImageView.setTag(null);
        // These seven slots are stored in local fields instead of going to the superclass, and
        // they are the only views of that kind this class writes to.
        this.mboundView19 = (ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView26 = (ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView32 = (TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView34 = (TextView) bindings[34];
        this.mboundView34.setTag(null);
        // mark the root view as bound to this binding
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback15 = new OnCheckedChangeListener(this);
        // These ids must match the cases in onClick. The card each listener lands on is set by the
        // wiring in executeBindings(); for example mCallback13 (id 6) goes on the Friday card.
        mCallback9 = new OnClickListener(this, 2);
        // Source ids run 1 to 7 and are spread over the callbacks so that, after the wiring in
        // executeBindings(), Sunday's card carries id 1 and Saturday's carries id 7.
        mCallback13 = new OnClickListener(this, 6);
        mCallback8 = new OnClickListener(this, 1);
        mCallback14 = new OnClickListener(this, 7);
        mCallback11 = new OnClickListener(this, 4);
        mCallback12 = new OnClickListener(this, 5);
        mCallback10 = new OnClickListener(this, 3);
        // Schedules the first pass. Any setter calls made before that pass runs only add their
        // bits to the 0x800 already set, so one pass covers them all.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags. 0x800 alone already passes every mask
     * executeBindings() tests (0xdff, 0xc01 to 0xc80 and 0xd00 all contain it), so no other bit is
     * needed to force a full refresh.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set. executeBindings() clears all bits at the start
     * of its pass, so this turns false as soon as a pass begins.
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
     * Stores the new view model and sets 0x400, which every per-flow mask in executeBindings()
     * includes. The next pass therefore re-reads all nine flows from this object and re-registers
     * each one under the same index.
     */
    @Override
    public final void setViewModel(HabitPageViewModel Variable) {
        this.mViewModel = Variable;
        // Taken on the same monitor that executeBindings() uses when it reads and clears
        // mDirtyFlags, so this bit cannot be lost between that read and that clear.
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
    /**
     * Sets 0x200, which no mask in executeBindings() tests, so a new activity changes no view on
     * screen. It still takes effect because the click handler reads mActivity at click time.
     */
    @Override
    public final void setActivity(HabitActivity Variable) {
        this.mActivity = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.activity);
        requestRebind();
    }

    /**
     * Called with the index a flow was registered under in executeBindings(). The returned value
     * reports whether a dirty bit was set; an index outside 0 to 8 falls through and returns
     * false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHabit((StateFlow) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentTueColor((StateFlow) object, fieldId);
            case 2 :
                return onChangeViewModelIsDreamExit((StateFlow) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentFriColor((StateFlow) object, fieldId);
            case 4 :
                return onChangeViewModelCurrentWedColor((StateFlow) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentThuColor((StateFlow) object, fieldId);
            case 6 :
                return onChangeViewModelCurrentSatColor((StateFlow) object, fieldId);
            case 7 :
                return onChangeViewModelCurrentSunColor((StateFlow) object, fieldId);
            case 8 :
                return onChangeViewModelCurrentMonColor((StateFlow) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method follows one pattern: only fieldId 0 sets its bit and returns true, and
     * any other id leaves the flags alone and returns false. The habit flow uses 0x1, and the bits
     * double up to 0x100 for Monday. Because bits are ORed in, several emissions before a pass
     * collapse into one refresh of that group.
     */
    private boolean onChangeViewModelHabit(StateFlow ViewModelHabit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTueColor(StateFlow ViewModelCurrentTueColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDreamExit(StateFlow ViewModelIsDreamExit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentFriColor(StateFlow ViewModelCurrentFriColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentWedColor(StateFlow ViewModelCurrentWedColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentThuColor(StateFlow ViewModelCurrentThuColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentSatColor(StateFlow ViewModelCurrentSatColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentSunColor(StateFlow ViewModelCurrentSunColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentMonColor(StateFlow ViewModelCurrentMonColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages: snapshot and clear the flags, compute local values only for the dirty
     * groups, then write views only for the dirty groups. Locals start at 0, null or false, and
     * those defaults reach the views whenever the view model, a flow or a flow's value is null.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear share the setters' lock. A flow emission during the rest of this
        // pass therefore sets a fresh bit and gets its own later pass instead of being wiped by
        // this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every group in this pass uses the same view model even if setViewModel()
        // runs while the pass is in progress.
        HabitPageViewModel viewModel = this.mViewModel;
        // These locals carry values from the compute stage to the write stage. Each write block
        // uses only locals computed under the same mask, so a skipped group's zero defaults are
        // never written to the views.
        boolean isActive = false;
        boolean isInactive = false;
        boolean pauseSwitchEnabled = false;
        LocalTime reminderTime = null;
        String dreamDescription = null;
        String formButtonText = null;
        int deleteButtonTextColor = 0;
        int mboundView32TextColor = 0;
        int mboundView19Tint = 0;
        int mboundView27TextColor = 0;
        int reminderDeleteTint = 0;
        int dreamDeleteTint = 0;
        int mboundView20TextColor = 0;
        int noteTextColor = 0;
        int reminderPickerTint = 0;
        int mboundView26Tint = 0;
        int mboundView3TextColor = 0;
        int descriptionTextColor = 0;
        int mboundView34TextColor = 0;
        int dreamTextColor = 0;
        int dreamPickerTint = 0;
        int reminderEmptyVisibility = 0;
        int reminderPickerVisibility = 0;
        int reminderTimeVisibility = 0;
        int dreamVisibility = 0;
        int dreamEmptyVisibility = 0;
        int monBackgroundColor = 0;
        int monStrokeColor = 0;
        int monTextColor = 0;
        int tueBackgroundColor = 0;
        int tueStrokeColor = 0;
        int tueTextColor = 0;
        int wedBackgroundColor = 0;
        int wedStrokeColor = 0;
        int wedTextColor = 0;
        int thuBackgroundColor = 0;
        int thuStrokeColor = 0;
        int thuTextColor = 0;
        int friBackgroundColor = 0;
        int friStrokeColor = 0;
        int friTextColor = 0;
        int satBackgroundColor = 0;
        int satStrokeColor = 0;
        int satTextColor = 0;
        int sunBackgroundColor = 0;
        int sunStrokeColor = 0;
        int sunTextColor = 0;

        // 0xdff is 0x800 | 0x400 | 0x1ff: any flow bit, a new view model, or the first pass. Only
        // 0x200 is left out, so a pass triggered by setActivity() alone skips every read.
        if ((dirtyFlags & 0xdffL) != 0) {

                // 0xc01 is the habit flow bit plus the view-model and full-pass bits, and the same
                // mask guards the write block that consumes these values further down.
                if ((dirtyFlags & 0xc01L) != 0) {

                    // read viewModel.getHabit()
                    StateFlow habitFlow = null;
                    // Called on every pass that reaches this block, so index 0 is re-registered
                    // with whatever flow the current view model returns now.
                    if (viewModel != null) {
                        habitFlow = viewModel.getHabit();
                    }
                    // The index 0 passed here is the same index onFieldChange() switches on for the habit
                    // flow. Indices 1 to 8 below pair with onFieldChange() in the same way, so keep each pair
                    // in step.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, habitFlow);
                    Habit habit = null;
                    // With no view model or no flow, habit stays null and the defaults hold:
                    // isActive false, reminderTime null, dreamDescription null, and accomplished
                    // false.
                    if (habitFlow != null) {
                        habit = (Habit) habitFlow.getValue();
                    }
                    // Stays false for a null habit, so an empty screen shows the form_this_habit
                    // label and leaves the pause switch enabled.
                    boolean accomplished = false;
                    if (habit != null) {
                        isActive = habit.isActive();
                        reminderTime = habit.getReminderTime();
                        dreamDescription = habit.getParentDreamDescription();
                        accomplished = habit.isAccomplished();
                    }
                    if((dirtyFlags & 0xc01L) != 0) {
                        dirtyFlags |= accomplished ? 140771850190848L : 70385925095424L;
                    }

                    // Worked case with a null habit: isInactive is true, so every tint and text
                    // colour below picks textInactive, the views gated by isActive are disabled,
                    // and the pause switch is shown checked.
                    isInactive = !isActive;
                    boolean hasReminderTime = reminderTime != null;
                    boolean noReminderTime = reminderTime == null;
                    // The label and the next three values depend only on accomplished. An
                    // accomplished habit shows formed_this_habit, disables the pause switch, and
                    // gives textInactive to the delete button and mboundView32; otherwise the
                    // delete button uses textError.
                    formButtonText = habitFormButton.getResources().getString(accomplished ? R.string.formed_this_habit : R.string.form_this_habit);
                    pauseSwitchEnabled = !accomplished;
                    deleteButtonTextColor = getColorFromResource(habitPageDeleteButton, accomplished ? R.color.textInactive : R.color.textError);
                    mboundView32TextColor = getColorFromResource(mboundView32, accomplished ? R.color.textInactive : R.color.textDefault);
                    if((dirtyFlags & 0xc01L) != 0) {
                        dirtyFlags |= isInactive ? 9572909437853696L : 4786454718926848L;
                    }
                    if((dirtyFlags & 0xc01L) != 0) {
                        dirtyFlags |= hasReminderTime ? 2251799814209536L : 1125899907104768L;
                    }
                    if((dirtyFlags & 0xc01L) != 0) {
                        dirtyFlags |= noReminderTime ? 35184372088832L : 17592186044416L;
                    }

                    // an inactive (paused) habit greys out its views
                    mboundView19Tint = getColorFromResource(mboundView19, isInactive ? R.color.textInactive : R.color.textDefault);
                    mboundView27TextColor = getColorFromResource(mboundView27, isInactive ? R.color.textInactive : R.color.textDefault);
                    // Icons and secondary text use textSub while active, where the main text uses
                    // textDefault. The inactive colour is textInactive in every case.
                    reminderDeleteTint = getColorFromResource(habitPageReminderDeleteImageview, isInactive ? R.color.textInactive : R.color.textSub);
                    dreamDeleteTint = getColorFromResource(habitDreamDeleteImageview, isInactive ? R.color.textInactive : R.color.textSub);
                    mboundView20TextColor = getColorFromResource(mboundView20, isInactive ? R.color.textInactive : R.color.textDefault);
                    noteTextColor = getColorFromResource(habitPageNoteTextview, isInactive ? R.color.textInactive : R.color.textDefault);
                    reminderPickerTint = getColorFromResource(habitRepeatSettingReminderPickerImageView, isInactive ? R.color.textInactive : R.color.textSub);
                    mboundView26Tint = getColorFromResource(mboundView26, isInactive ? R.color.textInactive : R.color.textDefault);
                    mboundView3TextColor = getColorFromResource(mboundView3, isInactive ? R.color.textInactive : R.color.textSub);
                    descriptionTextColor = getColorFromResource(habitPageDescriptionEdittext, isInactive ? R.color.textInactive : R.color.textDefault);
                    mboundView34TextColor = getColorFromResource(mboundView34, isInactive ? R.color.textInactive : R.color.textSub);
                    dreamTextColor = getColorFromResource(habitDreamTextview, isInactive ? R.color.textInactive : R.color.textDefault);
                    dreamPickerTint = getColorFromResource(habitDreamPickerImageView, isInactive ? R.color.textInactive : R.color.textSub);
                    // A non-null time shows the time text and its delete icon and hides the empty
                    // text and the picker icon; a null time does the reverse. The empty text and
                    // the picker always share one state, because noReminderTime is the negation of
                    // hasReminderTime.
                    reminderEmptyVisibility = hasReminderTime ? View.GONE : View.VISIBLE;
                    reminderPickerVisibility = noReminderTime ? View.VISIBLE : View.GONE;
                    reminderTimeVisibility = hasReminderTime ? View.VISIBLE : View.GONE;
                }

                // Each repeat-day group reads one RepeatDaysButtonColor flow and splits it into
                // card background, card stroke and label text colour. A null flow or value leaves
                // all three at 0, which as an Android colour int is fully transparent.
                if ((dirtyFlags & 0xc02L) != 0) {

                    // read viewModel.getCurrentTueColor()
                    StateFlow tueColorFlow = null;
                    if (viewModel != null) {
                        tueColorFlow = viewModel.getCurrentTueColor();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, tueColorFlow);
                    RepeatDaysButtonColor tueColor = null;
                    if (tueColorFlow != null) {
                        tueColor = (RepeatDaysButtonColor) tueColorFlow.getValue();
                    }
                    if (tueColor != null) {
                        tueBackgroundColor = tueColor.getBackgroundColor();
                        tueTextColor = tueColor.getTextColor();
                        tueStrokeColor = tueColor.getStrokeColor();
                    }
                }

                if ((dirtyFlags & 0xc04L) != 0) {

                    // read viewModel.isDreamExit()
                    StateFlow isDreamExitFlow = null;
                    if (viewModel != null) {
                        isDreamExitFlow = viewModel.isDreamExit();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, isDreamExitFlow);
                    // safeUnbox turns a null Boolean into false. With no view model, the
                    // empty-state views are therefore shown and the dream text and dream delete
                    // icon are hidden.
                    boolean isDreamExit = safeUnbox(isDreamExitFlow != null ? (Boolean) isDreamExitFlow.getValue() : null);
                    if((dirtyFlags & 0xc04L) != 0) {
                        dirtyFlags |= isDreamExit ? 8933531975680L : 4466765987840L;
                    }

                    dreamVisibility = isDreamExit ? View.VISIBLE : View.GONE;
                    dreamEmptyVisibility = isDreamExit ? View.GONE : View.VISIBLE;
                }

                // Same pattern as Tuesday, registered under index 3 and dirtied by bit 0x8; the
                // order of the three getter calls does not matter.
                if ((dirtyFlags & 0xc08L) != 0) {

                    // read viewModel.getCurrentFriColor()
                    StateFlow friColorFlow = null;
                    if (viewModel != null) {
                        friColorFlow = viewModel.getCurrentFriColor();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, friColorFlow);
                    RepeatDaysButtonColor friColor = null;
                    if (friColorFlow != null) {
                        friColor = (RepeatDaysButtonColor) friColorFlow.getValue();
                    }
                    if (friColor != null) {
                        friTextColor = friColor.getTextColor();
                        friStrokeColor = friColor.getStrokeColor();
                        friBackgroundColor = friColor.getBackgroundColor();
                    }
                }

                if ((dirtyFlags & 0xc10L) != 0) {

                    // read viewModel.getCurrentWedColor()
                    StateFlow wedColorFlow = null;
                    if (viewModel != null) {
                        wedColorFlow = viewModel.getCurrentWedColor();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, wedColorFlow);
                    RepeatDaysButtonColor wedColor = null;
                    if (wedColorFlow != null) {
                        wedColor = (RepeatDaysButtonColor) wedColorFlow.getValue();
                    }
                    if (wedColor != null) {
                        wedStrokeColor = wedColor.getStrokeColor();
                        wedBackgroundColor = wedColor.getBackgroundColor();
                        wedTextColor = wedColor.getTextColor();
                    }
                }

                if ((dirtyFlags & 0xc20L) != 0) {

                    // read viewModel.getCurrentThuColor()
                    StateFlow thuColorFlow = null;
                    if (viewModel != null) {
                        thuColorFlow = viewModel.getCurrentThuColor();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, thuColorFlow);
                    RepeatDaysButtonColor thuColor = null;
                    if (thuColorFlow != null) {
                        thuColor = (RepeatDaysButtonColor) thuColorFlow.getValue();
                    }
                    if (thuColor != null) {
                        thuTextColor = thuColor.getTextColor();
                        thuBackgroundColor = thuColor.getBackgroundColor();
                        thuStrokeColor = thuColor.getStrokeColor();
                    }
                }

                if ((dirtyFlags & 0xc40L) != 0) {

                    // read viewModel.getCurrentSatColor()
                    StateFlow satColorFlow = null;
                    if (viewModel != null) {
                        satColorFlow = viewModel.getCurrentSatColor();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 6, satColorFlow);
                    RepeatDaysButtonColor satColor = null;
                    if (satColorFlow != null) {
                        satColor = (RepeatDaysButtonColor) satColorFlow.getValue();
                    }
                    if (satColor != null) {
                        satStrokeColor = satColor.getStrokeColor();
                        satTextColor = satColor.getTextColor();
                        satBackgroundColor = satColor.getBackgroundColor();
                    }
                }

                if ((dirtyFlags & 0xc80L) != 0) {

                    // read viewModel.getCurrentSunColor()
                    StateFlow sunColorFlow = null;
                    if (viewModel != null) {
                        sunColorFlow = viewModel.getCurrentSunColor();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 7, sunColorFlow);
                    RepeatDaysButtonColor sunColor = null;
                    if (sunColorFlow != null) {
                        sunColor = (RepeatDaysButtonColor) sunColorFlow.getValue();
                    }
                    if (sunColor != null) {
                        sunTextColor = sunColor.getTextColor();
                        sunStrokeColor = sunColor.getStrokeColor();
                        sunBackgroundColor = sunColor.getBackgroundColor();
                    }
                }

                // Monday's mask is 0xd00, that is 0xc00 | 0x100, because its flow bit is the
                // highest one; the other days use 0xc02 to 0xc80.
                if ((dirtyFlags & 0xd00L) != 0) {

                    // read viewModel.getCurrentMonColor()
                    StateFlow monColorFlow = null;
                    if (viewModel != null) {
                        monColorFlow = viewModel.getCurrentMonColor();
                    }
                    // Index 8 must stay equal to the case in onFieldChange() that sets 0x100, or
                    // Monday emissions would dirty another group.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 8, monColorFlow);
                    RepeatDaysButtonColor monColor = null;
                    if (monColorFlow != null) {
                        monColor = (RepeatDaysButtonColor) monColorFlow.getValue();
                    }
                    if (monColor != null) {
                        monStrokeColor = monColor.getStrokeColor();
                        monTextColor = monColor.getTextColor();
                        monBackgroundColor = monColor.getBackgroundColor();
                    }
                }
        }

        // Writes everything derived from the habit. Some of these views are also written by other
        // blocks: the dream delete icon and dream text get their visibility in the 0xc04 block,
        // and the day cards get their colours in the per-day blocks. A change in one flow
        // therefore never overwrites what another flow set.
        if ((dirtyFlags & 0xc01L) != 0) {

            // isActive gates input: the day cards, the note, dream and reminder cards, the
            // description field and both delete icons are enabled only while the habit is active.
            this.habitDreamDeleteImageview.setEnabled(isActive);
            BindingAdapters.setColorFilterValue(this.habitDreamDeleteImageview, dreamDeleteTint);
            BindingAdapters.setColorFilterValue(this.habitDreamPickerImageView, dreamPickerTint);
            TextViewBindingAdapter.setText(this.habitDreamTextview, dreamDescription);
            this.habitDreamTextview.setTextColor(dreamTextColor);
            TextViewBindingAdapter.setText(this.habitFormButton, formButtonText);
            this.habitPageDeleteButton.setTextColor(deleteButtonTextColor);
            this.habitPageDescriptionEdittext.setEnabled(isActive);
            this.habitPageDescriptionEdittext.setTextColor(descriptionTextColor);
            this.habitPageDreamButtonCardview.setEnabled(isActive);
            this.habitPageNoteCardview.setEnabled(isActive);
            this.habitPageNoteTextview.setTextColor(noteTextColor);
            this.habitPageReminderButtonCardview.setEnabled(isActive);
            this.habitPageReminderDeleteImageview.setEnabled(isActive);
            this.habitPageReminderDeleteImageview.setVisibility(reminderTimeVisibility);
            BindingAdapters.setColorFilterValue(this.habitPageReminderDeleteImageview, reminderDeleteTint);
            this.habitPageReminderTimeTextview.setVisibility(reminderTimeVisibility);
            // Receives the LocalTime directly, including null when the habit has no reminder.
            BindingAdapters.setReminderTimeText(this.habitPageReminderTimeTextview, reminderTime);
            this.habitPageRepeatdaysFri.setEnabled(isActive);
            this.habitPageRepeatdaysMon.setEnabled(isActive);
            this.habitPageRepeatdaysSat.setEnabled(isActive);
            this.habitPageRepeatdaysSun.setEnabled(isActive);
            this.habitPageRepeatdaysThu.setEnabled(isActive);
            this.habitPageRepeatdaysTue.setEnabled(isActive);
            this.habitPageRepeatdaysWed.setEnabled(isActive);
            // the pause switch is checked while the habit is inactive
            if (this.habitPauseSwitch.isChecked() != isInactive) {
                // This line runs only when the state differs. Once the listener from the 0x800
                // block is attached, the change reaches onChecked(isInactive) through mCallback15,
                // which calls changeActive(!isInactive), that is changeActive(isActive), handing
                // the habit's own state back to the view model.
                this.habitPauseSwitch.setChecked(isInactive);
            }
            // An accomplished habit locks the switch regardless of isActive.
            this.habitPauseSwitch.setEnabled(pauseSwitchEnabled);
            this.habitRepeatSettingReminderEmptyTextview.setVisibility(reminderEmptyVisibility);
            this.habitRepeatSettingReminderPickerImageView.setVisibility(reminderPickerVisibility);
            BindingAdapters.setColorFilterValue(this.habitRepeatSettingReminderPickerImageView, reminderPickerTint);
            BindingAdapters.setColorFilterValue(this.mboundView19, mboundView19Tint);
            this.mboundView20.setTextColor(mboundView20TextColor);
            BindingAdapters.setColorFilterValue(this.mboundView26, mboundView26Tint);
            this.mboundView27.setTextColor(mboundView27TextColor);
            this.mboundView3.setTextColor(mboundView3TextColor);
            this.mboundView32.setTextColor(mboundView32TextColor);
            this.mboundView34.setTextColor(mboundView34TextColor);
        }
        // Dream visibility comes only from isDreamExit. The dream picker icon shares the empty
        // text's visibility, so it is visible exactly when isDreamExit is false.
        if ((dirtyFlags & 0xc04L) != 0) {

            this.habitDreamDeleteImageview.setVisibility(dreamVisibility);
            this.habitDreamEmptyTextview.setVisibility(dreamEmptyVisibility);
            this.habitDreamPickerImageView.setVisibility(dreamEmptyVisibility);
            this.habitDreamTextview.setVisibility(dreamVisibility);
        }
        // Bit 0x800 is set only by invalidateAll(), and invalidateAll() runs from the constructor, so the listeners are
        // attached on the first pass. This block comes after the 0xc01 block, so on that first
        // pass the pause switch gets its initial checked state before it has a listener. That
        // first setChecked therefore does not call back into the view model.
        if ((dirtyFlags & 0x800L) != 0) {

            // Each card here must agree with the constructor id of its callback and with the
            // matching case in _internalCallbackOnClick(): Sunday gets id 1 through mCallback8,
            // Monday id 2, and so on to Saturday with id 7 through mCallback14. Later passes
            // attach nothing unless invalidateAll() runs again.
            this.habitPageRepeatdaysFri.setOnClickListener(mCallback13);
            this.habitPageRepeatdaysMon.setOnClickListener(mCallback9);
            this.habitPageRepeatdaysSat.setOnClickListener(mCallback14);
            this.habitPageRepeatdaysSun.setOnClickListener(mCallback8);
            this.habitPageRepeatdaysThu.setOnClickListener(mCallback12);
            this.habitPageRepeatdaysTue.setOnClickListener(mCallback10);
            this.habitPageRepeatdaysWed.setOnClickListener(mCallback11);
            this.habitPauseSwitch.setOnCheckedChangeListener(mCallback15);
        }
        // Per-day colour writes. Each card's enabled state is set in the habit block, so a
        // disabled card still shows the colours its own flow supplies.
        if ((dirtyFlags & 0xc08L) != 0) {

            this.habitPageRepeatdaysFri.setCardBackgroundColor(friBackgroundColor);
            this.habitPageRepeatdaysFri.setStrokeColor(friStrokeColor);
            this.habitPageRepeatdaysFriTextview.setTextColor(friTextColor);
        }
        // Uses Monday's 0xd00 mask, which matches the compute block above.
        if ((dirtyFlags & 0xd00L) != 0) {

            this.habitPageRepeatdaysMon.setCardBackgroundColor(monBackgroundColor);
            this.habitPageRepeatdaysMon.setStrokeColor(monStrokeColor);
            this.habitPageRepeatdaysMonTextview.setTextColor(monTextColor);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            this.habitPageRepeatdaysSat.setCardBackgroundColor(satBackgroundColor);
            this.habitPageRepeatdaysSat.setStrokeColor(satStrokeColor);
            this.habitPageRepeatdaysSatTextview.setTextColor(satTextColor);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.habitPageRepeatdaysSun.setCardBackgroundColor(sunBackgroundColor);
            this.habitPageRepeatdaysSun.setStrokeColor(sunStrokeColor);
            this.habitPageRepeatdaysSunTextview.setTextColor(sunTextColor);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.habitPageRepeatdaysThu.setCardBackgroundColor(thuBackgroundColor);
            this.habitPageRepeatdaysThu.setStrokeColor(thuStrokeColor);
            this.habitPageRepeatdaysThuTextview.setTextColor(thuTextColor);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.habitPageRepeatdaysTue.setCardBackgroundColor(tueBackgroundColor);
            this.habitPageRepeatdaysTue.setStrokeColor(tueStrokeColor);
            this.habitPageRepeatdaysTueTextview.setTextColor(tueTextColor);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.habitPageRepeatdaysWed.setCardBackgroundColor(wedBackgroundColor);
            this.habitPageRepeatdaysWed.setStrokeColor(wedStrokeColor);
            this.habitPageRepeatdaysWedTextview.setTextColor(wedTextColor);
        }
    }

    /**
     * A checked switch means paused: checking calls changeActive(false), and unchecking calls
     * changeActive(true). With no view model the switch still toggles on screen, but nothing is
     * reported.
     */
    @Override
    public final void onChecked(boolean isChecked) {
        HabitPageViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.changeActive(!isChecked);
        }
    }

    /**
     * Maps source ids 1 to 7 to SUNDAY through SATURDAY in week order. Unknown ids and a null
     * activity are ignored. mActivity is read at click time, so an activity set after the last
     * pass is used at once.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        switch (sourceId) {
            case 1: {
                HabitActivity activity = this.mActivity;
                if (activity != null) {
                    activity.onRepeatDaysSelected(DayOfWeek.SUNDAY);
                }
                break;
            }
            case 2: {
                HabitActivity activity = this.mActivity;
                if (activity != null) {
                    activity.onRepeatDaysSelected(DayOfWeek.MONDAY);
                }
                break;
            }
            case 3: {
                HabitActivity activity = this.mActivity;
                if (activity != null) {
                    activity.onRepeatDaysSelected(DayOfWeek.TUESDAY);
                }
                break;
            }
            case 4: {
                HabitActivity activity = this.mActivity;
                if (activity != null) {
                    activity.onRepeatDaysSelected(DayOfWeek.WEDNESDAY);
                }
                break;
            }
            case 5: {
                HabitActivity activity = this.mActivity;
                if (activity != null) {
                    activity.onRepeatDaysSelected(DayOfWeek.THURSDAY);
                }
                break;
            }
            case 6: {
                HabitActivity activity = this.mActivity;
                if (activity != null) {
                    activity.onRepeatDaysSelected(DayOfWeek.FRIDAY);
                }
                break;
            }
            case 7: {
                HabitActivity activity = this.mActivity;
                if (activity != null) {
                    activity.onRepeatDaysSelected(DayOfWeek.SATURDAY);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Dispatches by BR id to the typed setters and returns false, with no state changed, for any
     * other id. A non-null value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HabitPageViewModel) variable);
        } else if (BR.activity == variableId) {
            setActivity((HabitActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
