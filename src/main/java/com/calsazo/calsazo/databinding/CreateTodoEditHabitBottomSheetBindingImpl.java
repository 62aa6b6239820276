/*
 * Binds the habit-editing bottom sheet's views to two view models: displayed values flow from
 * StateFlows on the parent view model into the views, and clicks flow back out to one view model
 * or the other. Setters and flow emissions only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings() later reads and clears those bits under the same lock and rewrites only the
 * views whose mask is hit. Seven included day-of-week card bindings share this binding's parent
 * view model, lifecycle owner, invalidation and pending-binding checks, and each pass ends by
 * running the cards' own pending bindings. Clicks reach _internalCallbackOnClick() by source id
 * and read the current view model field at click time.
 */
package com.calsazo.calsazo.databinding;

import com.calsazo.calsazo.CalsazoApplication;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import kotlinx.coroutines.flow.StateFlow;

import com.calsazo.calsazo.BR;

import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBindingKtx;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calsazo.domain.feature.todo.enums.RoutineType;
import com.calsazo.domain.feature.todo.model.ParentGoalInfo;
import com.calsazo.domain.feature.todo.model.Todo;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoEditHabitViewModel;
import com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoViewModel;
import com.calsazo.calsazo.generated.callback.OnClickListener;
import com.calsazo.calsazo.global.BindingAdapters;
import com.calsazo.calsazo.global.customview.OnThrottleClickListenerKt;
import com.google.android.material.card.MaterialCardView;


import java.time.DayOfWeek;
import java.time.LocalTime;
import java.util.List;



/**
 * Holds one final field per bound view and per click callback, each filled once in the
 * constructor. The parent view model drives every displayed value. The second view model is read
 * only by the click handlers for ids 1, 11, 12, 14, 16 and 18, never by executeBindings().
 */
public class CreateTodoEditHabitBottomSheetBindingImpl extends CreateTodoEditHabitBottomSheetBinding implements com.calsazo.calsazo.generated.callback.OnClickListener.Listener {

    /**
     * Describes the seven included card layouts, all placed under the container in slot 7, so the
     * cards land in slots 37 to 43 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 47 to match the slot count passed to mapBindings(), so valid slots run from 0 to
        // 46 and every index used below must stay in that range.
        sIncludes = new ViewDataBinding.IncludedLayouts(47);
        // included day-of-week cards: binding indices, layout ids, layout names
        sIncludes.setIncludes(7, new String[]{"habit_repeat_dayofweek_card", "habit_repeat_dayofweek_card", "habit_repeat_dayofweek_card", "habit_repeat_dayofweek_card", "habit_repeat_dayofweek_card", "habit_repeat_dayofweek_card", "habit_repeat_dayofweek_card"}, new int[]{37, 38, 39, 40, 41, 42, 43}, new int[]{R.layout.habit_repeat_dayofweek_card, R.layout.habit_repeat_dayofweek_card,
                    R.layout.habit_repeat_dayofweek_card, R.layout.habit_repeat_dayofweek_card,
                    R.layout.habit_repeat_dayofweek_card, R.layout.habit_repeat_dayofweek_card,
                    R.layout.habit_repeat_dayofweek_card});
        // Views found by resource id rather than by a binding tag; they get slots 44 to 46 so the
        // superclass can receive them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 44);
        sViewsWithIds.put(R.id.textView, 45);
        sViewsWithIds.put(R.id.linearLayout7, 46);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * The seven frequency radio buttons, slots 10 to 16. Button slot n+9 stands for a per-week
     * count of n, both for its checked state and for its click. For example, mboundView13 is
     * checked when the count is 4 and sets the count to 4 when tapped.
     */
    private final RadioButton mboundView10;
    private final RadioButton mboundView11;
    private final RadioButton mboundView12;
    private final RadioButton mboundView13;
    private final RadioButton mboundView14;
    private final RadioButton mboundView15;
    private final RadioButton mboundView16;
    /**
     * Card whose click calls onFrequencyPerDayButtonClick(); its text children in slots 18 and 19
     * show the per-day repeat count and its label, each from its own flow.
     */
    private final com.google.android.material.card.MaterialCardView mboundView17;
    private final android.widget.TextView mboundView18;
    private final android.widget.TextView mboundView19;
    /**
     * Days routine card. Tapping it selects RoutineType.DAYS, and its background and the colour of
     * text slot 3 follow the frequency flag.
     */
    private final com.google.android.material.card.MaterialCardView mboundView2;
    /**
     * Period card, which calls onEndDateClick(). Slot 21 shows the period text, slots 22 and 23
     * are the placeholder, and image slot 24 calls clearDate().
     */
    private final com.google.android.material.card.MaterialCardView mboundView20;
    private final android.widget.TextView mboundView21;
    private final android.widget.TextView mboundView22;
    private final android.widget.ImageView mboundView23;
    private final android.widget.ImageView mboundView24;
    /**
     * Reminder card, which calls onSelectReminderClick(). Slot 26 shows the time, slots 27 and 28
     * stand in when there is none, and image slot 29 calls clearDateTime().
     */
    private final com.google.android.material.card.MaterialCardView mboundView25;
    private final android.widget.TextView mboundView26;
    private final android.widget.TextView mboundView27;
    private final android.widget.ImageView mboundView28;
    private final android.widget.ImageView mboundView29;
    private final android.widget.TextView mboundView3;
    /**
     * Goal card; its visibility comes straight from the parent's select-goal flow and a tap calls
     * onSelectDreamClick(). Slot 31 shows the goal description, 32 and 33 are the placeholder, and
     * image slot 34 calls clearGoal().
     */
    private final com.google.android.material.card.MaterialCardView mboundView30;
    private final android.widget.TextView mboundView31;
    private final android.widget.TextView mboundView32;
    private final android.widget.ImageView mboundView33;
    private final android.widget.ImageView mboundView34;
    private final com.google.android.material.card.MaterialCardView mboundView35;
    private final android.widget.TextView mboundView36;
    /**
     * Frequency routine card; tapping it selects RoutineType.FREQUENCY, and it, text slot 5 and
     * the tint of image slot 6 take the highlighted colours when the frequency flag is true.
     */
    private final com.google.android.material.card.MaterialCardView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.ImageView mboundView6;
    /**
     * Container of the seven day cards; it is shown only while the frequency flag is false.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    private final android.widget.TextView mboundView8;
    /**
     * Holds the radio buttons; it and text slot 8 share one visibility value, always the opposite
     * of the day-card container's.
     */
    private final RadioGroup mboundView9;
    /**
     * Each callback field is built with a source id 49 below its own number, e.g. mCallback60 with
     * id 11, and that id selects the case run in _internalCallbackOnClick().
     */
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback51;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback53;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback61;
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback66;
    private final android.view.View.OnClickListener mCallback67;

    /**
     * Collects all 47 slots from the inflated view tree, using the include and id tables above,
     * and passes them to the private constructor.
     */
    public CreateTodoEditHabitBottomSheetBindingImpl(View root) {
        this(root, mapBindings(null, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type, clears the binding tags and builds the click callbacks;
     * nothing on screen reflects a view model until executeBindings() runs after the closing
     * invalidateAll().
     */
    private CreateTodoEditHabitBottomSheetBindingImpl(View root, Object[] bindings) {
        // Passes the close button (slot 1), the seven cards and the three id-only views to the
        // superclass, which exposes them as fields. The card slots are Sunday 37, Monday 38 and so
        // on up to Saturday 43, though they are passed in a different order.
        super(null, root
            , (android.widget.TextView) bindings[1]
            , (com.calsazo.calsazo.databinding.HabitRepeatDayofweekCardBinding) bindings[42]
            , (com.calsazo.calsazo.databinding.HabitRepeatDayofweekCardBinding) bindings[38]
            , (com.calsazo.calsazo.databinding.HabitRepeatDayofweekCardBinding) bindings[43]
            , (com.calsazo.calsazo.databinding.HabitRepeatDayofweekCardBinding) bindings[37]
            , (com.calsazo.calsazo.databinding.HabitRepeatDayofweekCardBinding) bindings[41]
            , (com.calsazo.calsazo.databinding.HabitRepeatDayofweekCardBinding) bindings[39]
            , (com.calsazo.calsazo.databinding.HabitRepeatDayofweekCardBinding) bindings[40]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            );
        // Clears the tag that was used to find this view in the layout so the tag is free again;
        // the same is done for every bound view below.
        this.closeButton.setTag(null);
        // Registers each included card as a child binding. onFieldChange() handles card reports
        // under ids 0, 2, 3, 4, 10, 14 and 15.
        setContainedBinding(this.habitRepeatSettingDayofweekFriday);
        setContainedBinding(this.habitRepeatSettingDayofweekMonday);
        setContainedBinding(this.habitRepeatSettingDayofweekSaturday);
        setContainedBinding(this.habitRepeatSettingDayofweekSunday);
        setContainedBinding(this.habitRepeatSettingDayofweekThursday);
        setContainedBinding(this.habitRepeatSettingDayofweekTuesday);
        setContainedBinding(this.habitRepeatSettingDayofweekWednesday);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (RadioButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (RadioButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (RadioButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (RadioButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (RadioButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (RadioButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (RadioButton) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.google.android.material.card.MaterialCardView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.google.android.material.card.MaterialCardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.google.android.material.card.MaterialCardView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.ImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (com.google.android.material.card.MaterialCardView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.ImageView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.ImageView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (com.google.android.material.card.MaterialCardView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.ImageView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.ImageView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (com.google.android.material.card.MaterialCardView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView4 = (com.google.android.material.card.MaterialCardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (RadioGroup) bindings[9];
        this.mboundView9.setTag(null);
        // tag the root view with this binding
        root.setTag(R.id.dataBinding, this);
        // By the switch in _internalCallbackOnClick(), ids map to: 1 done, 2 and 3 routine type, 4
        // to 10 per-week counts 1 to 7, 11 per-day count, 12 end date, 13 clear date, 14 reminder,
        // 15 clear time, 16 goal pick, 17 clear goal, 18 note.
        this.mCallback67 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 18);
        this.mCallback55 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 6);
        this.mCallback56 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 7);
        this.mCallback65 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 16);
        this.mCallback52 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 3);
        this.mCallback64 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 15);
        this.mCallback54 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 5);
        this.mCallback66 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 17);
        this.mCallback53 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 4);
        this.mCallback59 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 10);
        this.mCallback50 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 1);
        this.mCallback62 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 13);
        this.mCallback63 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 14);
        this.mCallback51 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 2);
        this.mCallback57 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 8);
        this.mCallback60 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 11);
        this.mCallback58 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 9);
        this.mCallback61 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 12);
        // Schedules the first full pass, which sets every listener and each card's fixed day;
        // until then no view reflects a view model.
        invalidateAll();

    }

    /**
     * Keeps this binding and all seven cards on one lifecycle owner: the superclass is set first,
     * then each card from Sunday to Saturday.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.habitRepeatSettingDayofweekSunday.setLifecycleOwner(lifecycleOwner);
        this.habitRepeatSettingDayofweekMonday.setLifecycleOwner(lifecycleOwner);
        this.habitRepeatSettingDayofweekTuesday.setLifecycleOwner(lifecycleOwner);
        this.habitRepeatSettingDayofweekWednesday.setLifecycleOwner(lifecycleOwner);
        this.habitRepeatSettingDayofweekThursday.setLifecycleOwner(lifecycleOwner);
        this.habitRepeatSettingDayofweekFriday.setLifecycleOwner(lifecycleOwner);
        this.habitRepeatSettingDayofweekSaturday.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the vm and raises 0x20000, which is in every value mask in executeBindings(). All parentVm values
     * and each card's parentVm are therefore refreshed on the next pass.
     */
    @Override
    public final void setParentVm(CreateTodoViewModel ParentVm) {
        this.mParentVm = ParentVm;
        // The flag is raised under the binding's lock because executeBindings() reads and clears
        // mDirtyFlags under the same lock. The view model field itself is written before the lock
        // and outside it.
        synchronized(this) {
            this.mDirtyFlags |= 0x20000L;
        }
        // Notifies listeners of this binding that the variable changed, then asks for the rebind
        // that recomputes every parent-derived value.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * Raises 0x10000, which no mask in executeBindings() tests. The views keep their state, and only the click
     * handlers see the new vm.
     */
    @Override
    public final void setVm(CreateTodoEditHabitViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            this.mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    /**
     * Takes one snapshot of the dirty bits and tests every step against it. A displayed value is
     * computed only when its mask is hit, and the matching view write below tests the same mask,
     * so values from the else branches never reach a view. Every value mask contains 0x20000 and
     * 0x40000, so a new parent view model or invalidateAll() recomputes all of them.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reads and zeroes the flags in one locked step, so a flow that emits after this point
        // sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Copies the field once, so every flow read in this pass comes from the same parent view
        // model even if setParentVm() runs meanwhile.
        CreateTodoViewModel parentVm = mParentVm;
        LocalTime todoTime;
        String repeatCountText;
        String repeatCountLabel;
        String frequencyText;
        String periodText;
        String parentGoalTitle;
        String todoNote;
        boolean fridaySelected;
        boolean mondaySelected;
        boolean tuesdaySelected;
        boolean wednesdaySelected;
        boolean thursdaySelected;
        boolean saturdaySelected;
        boolean sundaySelected;
        boolean frequency1Checked;
        boolean frequency2Checked;
        boolean frequency3Checked;
        boolean frequency4Checked;
        boolean frequency5Checked;
        boolean frequency6Checked;
        boolean frequency7Checked;
        int daysLayoutVisibility;
        int frequencyVisibility;
        int daysCardColor;
        int daysTextColor;
        int frequencyCardColor;
        int frequencyTextColor;
        int frequencyIconTint;
        int parentGoalCardVisibility;
        int periodTextVisibility;
        int periodPlaceholderVisibility;
        int periodClearVisibility;
        int timeVisibility;
        int timePlaceholderVisibility;
        int timeIconVisibility;
        int parentGoalTitleVisibility;
        int parentGoalPlaceholderVisibility;

        // 0x63be2 covers every flow bit (ids 1, 5 to 9 and 11 to 13) plus 0x60000; card bits and
        // the vm bit 0x10000 are not part of it.
        if ((dirtyFlags & 0x63be2L) != 0L) {
            long frequencyTypeDirty = dirtyFlags & 0x60002L;
            if (frequencyTypeDirty != 0L) {
                // With no parent view model the flow is null, and the flag unboxes to false below.
                StateFlow isFrequencyTypeFlow = parentVm != null ? parentVm.isHabitRoutineIsFrequency() : null;
                // Id 1 here is the same local field id that onFieldChange() maps to bit 0x2. Every id passed
                // in this method follows bit = 1 << id; for example, id 13 gives 0x2000 for the
                // selected days.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, isFrequencyTypeFlow);
                // safeUnbox turns a null value into false, so a missing view model, flow or value
                // shows the days layout and hides the frequency controls.
                boolean isFrequencyType = safeUnbox(isFrequencyTypeFlow != null ? (Boolean) isFrequencyTypeFlow.getValue() : null);
                if (frequencyTypeDirty != 0L) {
                    // These extra bits go only into the local snapshot, never into mDirtyFlags,
                    // and the inner test repeats the outer one, so it holds whenever this block
                    // runs.
                    dirtyFlags |= isFrequencyType ? 22282626924544L : 11141313462272L;
                }
                // Worked case: with the flag true, the day container becomes GONE, the radio group
                // and text slot 8 become VISIBLE, and the frequency icon gets the primaryContainer
                // tint. With the flag false the tint is 0, which setColorFilterValue receives
                // unchanged.
                daysLayoutVisibility = isFrequencyType ? View.GONE : View.VISIBLE;
                frequencyIconTint = isFrequencyType ? getColorFromResource(mboundView6, R.color.primaryContainer) : 0;
                frequencyVisibility = isFrequencyType ? View.VISIBLE : View.GONE;
                // The two cards swap colours. True gives the days card lineThin and the frequency
                // card secondary500, and false gives the reverse. The text colours swap the same
                // way between textSub and primaryContainer.
                daysCardColor = getColorFromResource(mboundView2, isFrequencyType ? R.color.lineThin : R.color.secondary500);
                if (isFrequencyType) {
                    frequencyTextColor = getColorFromResource(mboundView5, R.color.primaryContainer);
                } else {
                    frequencyTextColor = getColorFromResource(mboundView5, R.color.textSub);
                }
                daysTextColor = getColorFromResource(mboundView3, isFrequencyType ? R.color.textSub : R.color.primaryContainer);
                frequencyCardColor = getColorFromResource(this.mboundView4, isFrequencyType ? R.color.secondary500 : R.color.lineThin);
            } else {
                daysLayoutVisibility = View.VISIBLE;
                frequencyTextColor = 0;
                frequencyIconTint = 0;
                frequencyCardColor = 0;
                frequencyVisibility = View.VISIBLE;
                daysCardColor = 0;
                daysTextColor = 0;
            }
            long todoDirty = dirtyFlags & 0x60020L;
            if (todoDirty != 0L) {
                StateFlow todoFlow = parentVm != null ? parentVm.getTodo() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, todoFlow);
                Todo todo = todoFlow != null ? (Todo) todoFlow.getValue() : null;
                ParentGoalInfo parentGoalInfo;
                if (todo != null) {
                    todoNote = todo.getNote();
                    // Only the LocalTime part of the one-time reminder is kept, so
                    // BindingAdapters.setReminderTimeText() never sees the date.
                    todoTime = todo.getOneTimeReminderAt() != null ? todo.getOneTimeReminderAt().toLocalTime() : null;
                    parentGoalInfo = todo.getParentGoalInfo();
                } else {
                    parentGoalInfo = null;
                    todoNote = null;
                    todoTime = null;
                }
                // hasTime and noTime are exact opposites. For a reminder at 09:30, the time text
                // and its clear button become VISIBLE, and the placeholder text and its icon
                // become GONE.
                boolean hasTime = todoTime != null;
                boolean noTime = todoTime == null;
                boolean noParentGoal = parentGoalInfo == null;
                if (todoDirty != 0L) {
                    dirtyFlags |= hasTime ? 1099515822080L : 549757911040L;
                }
                if ((dirtyFlags & 0x60020L) != 0L) {
                    dirtyFlags |= noTime ? 4294967296L : 2147483648L;
                }
                if ((dirtyFlags & 0x60020L) != 0L) {
                    dirtyFlags |= noParentGoal ? 68736253952L : 34368126976L;
                }
                parentGoalTitle = parentGoalInfo != null ? parentGoalInfo.getParentGoalDescription() : null;
                timeVisibility = hasTime ? View.VISIBLE : View.GONE;
                timePlaceholderVisibility = hasTime ? View.GONE : View.VISIBLE;
                timeIconVisibility = noTime ? View.VISIBLE : View.GONE;
                // The title and its clear button share one visibility, and the placeholder text
                // and icon share the opposite one, so exactly one pair is shown.
                parentGoalTitleVisibility = noParentGoal ? View.GONE : View.VISIBLE;
                parentGoalPlaceholderVisibility = noParentGoal ? View.VISIBLE : View.GONE;
            } else {
                parentGoalTitle = null;
                todoNote = null;
                todoTime = null;
                timeVisibility = View.VISIBLE;
                timePlaceholderVisibility = View.VISIBLE;
                timeIconVisibility = View.VISIBLE;
                parentGoalPlaceholderVisibility = View.VISIBLE;
                parentGoalTitleVisibility = View.VISIBLE;
            }
            // Each single-flow block follows the same pattern. It fetches the flow and registers
            // it under the id whose bit gated the block (6 here, for 0x40). It then reads the
            // current value, with null used when the view model or flow is missing.
            if ((dirtyFlags & 0x60040L) != 0L) {
                StateFlow repeatCountLabelFlow = parentVm != null ? parentVm.getRepeatCountLabel() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, repeatCountLabelFlow);
                repeatCountLabel = repeatCountLabelFlow != null ? (String) repeatCountLabelFlow.getValue() : null;
            } else {
                repeatCountLabel = null;
            }
            if ((dirtyFlags & 0x60080L) != 0L) {
                StateFlow frequencyTextFlow = parentVm != null ? parentVm.getFrequencyOfWeekText() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, frequencyTextFlow);
                frequencyText = frequencyTextFlow != null ? (String) frequencyTextFlow.getValue() : null;
            } else {
                frequencyText = null;
            }
            // The goal card's visibility is an Integer taken straight from the flow and passed to
            // setVisibility(); a null unboxes to 0, which equals View.VISIBLE.
            if ((dirtyFlags & 0x60100L) != 0L) {
                StateFlow parentGoalVisibilityFlow = parentVm != null ? parentVm.isSelectGoalButtonVisible() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, parentGoalVisibilityFlow);
                parentGoalCardVisibility = safeUnbox(parentGoalVisibilityFlow != null ? (Integer) parentGoalVisibilityFlow.getValue() : null);
            } else {
                parentGoalCardVisibility = View.VISIBLE;
            }
            // Period presence is judged only by null. Any non-null text shows text slot 21 and
            // clear button slot 24 and hides placeholder slots 22 and 23.
            long periodDirty = dirtyFlags & 0x60200L;
            if (periodDirty != 0L) {
                StateFlow periodTextFlow = parentVm != null ? parentVm.getPeriodText() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, periodTextFlow);
                periodText = periodTextFlow != null ? (String) periodTextFlow.getValue() : null;
                boolean hasPeriod = periodText != null;
                boolean noPeriod = periodText == null;
                if (periodDirty != 0L) {
                    dirtyFlags |= hasPeriod ? 70368744177664L : 35184372088832L;
                }
                if ((dirtyFlags & 0x60200L) != 0L) {
                    dirtyFlags |= noPeriod ? 281476050452480L : 140738025226240L;
                }
                periodClearVisibility = hasPeriod ? View.VISIBLE : View.GONE;
                periodPlaceholderVisibility = noPeriod ? View.VISIBLE : View.GONE;
                periodTextVisibility = noPeriod ? View.GONE : View.VISIBLE;
            } else {
                periodText = null;
                periodClearVisibility = View.VISIBLE;
                periodPlaceholderVisibility = View.VISIBLE;
                periodTextVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x60800L) != 0L) {
                StateFlow frequencyCountFlow = parentVm != null ? parentVm.getFrequencyPerWeek() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, frequencyCountFlow);
                // Exactly one of the seven flags is true when the count is 1 to 7. Any other
                // count, including 0 from a null value, leaves every radio button unchecked.
                int frequencyCount = safeUnbox(frequencyCountFlow != null ? (Integer) frequencyCountFlow.getValue() : null);
                frequency3Checked = frequencyCount == 3;
                frequency5Checked = frequencyCount == 5;
                frequency2Checked = frequencyCount == 2;
                frequency7Checked = frequencyCount == 7;
                frequency4Checked = frequencyCount == 4;
                frequency1Checked = frequencyCount == 1;
                frequency6Checked = frequencyCount == 6;
            } else {
                frequency5Checked = false;
                frequency4Checked = false;
                frequency1Checked = false;
                frequency3Checked = false;
                frequency2Checked = false;
                frequency7Checked = false;
                frequency6Checked = false;
            }
            if ((dirtyFlags & 0x61000L) != 0L) {
                StateFlow repeatCountFlow = parentVm != null ? parentVm.getFrequencyPerDay() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 12, repeatCountFlow);
                // The per-day count is shown as a decimal string; a null value appears as "0"
                // because safeUnbox yields 0.
                repeatCountText = String.valueOf(safeUnbox(repeatCountFlow != null ? (Integer) repeatCountFlow.getValue() : null));
            } else {
                repeatCountText = null;
            }
            // Declared outside the mask test so the day flags below are always assigned. When the
            // mask misses, the list stays null and all seven flags are false, but the card writes
            // are then skipped as well.
            List<DayOfWeek> selectedDays = null;
            if ((dirtyFlags & 0x62000L) != 0L) {
                StateFlow selectedDaysFlow = parentVm != null ? parentVm.getDaysOfWeek() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 13, selectedDaysFlow);
                selectedDays = selectedDaysFlow != null ? (List<DayOfWeek>) selectedDaysFlow.getValue() : null;
            }
            // Each day is tested with contains(), so the order and duplicates in the list don't
            // matter; a list of MONDAY and FRIDAY selects only those two cards.
            if (selectedDays != null) {
                fridaySelected = selectedDays.contains(DayOfWeek.FRIDAY);
                thursdaySelected = selectedDays.contains(DayOfWeek.THURSDAY);
                wednesdaySelected = selectedDays.contains(DayOfWeek.WEDNESDAY);
                tuesdaySelected = selectedDays.contains(DayOfWeek.TUESDAY);
                saturdaySelected = selectedDays.contains(DayOfWeek.SATURDAY);
                sundaySelected = selectedDays.contains(DayOfWeek.SUNDAY);
                mondaySelected = selectedDays.contains(DayOfWeek.MONDAY);
            } else {
                fridaySelected = false;
                mondaySelected = false;
                wednesdaySelected = false;
                thursdaySelected = false;
                tuesdaySelected = false;
                saturdaySelected = false;
                sundaySelected = false;
            }
        } else {
            // Reached only when no flow bit, 0x20000 or 0x40000 is set, for example when a card
            // alone has reported a change. None of the gated steps below run then, so these values
            // go unused and only the cards' pending bindings execute.
            repeatCountText = null;
            repeatCountLabel = null;
            frequencyText = null;
            todoNote = null;
            parentGoalTitle = null;
            todoTime = null;
            periodText = null;
            daysCardColor = 0;
            frequency7Checked = false;
            frequency5Checked = false;
            frequency4Checked = false;
            fridaySelected = false;
            mondaySelected = false;
            wednesdaySelected = false;
            frequency1Checked = false;
            frequency6Checked = false;
            frequency2Checked = false;
            frequency3Checked = false;
            thursdaySelected = false;
            tuesdaySelected = false;
            saturdaySelected = false;
            sundaySelected = false;
            daysTextColor = 0;
            frequencyCardColor = 0;
            frequencyTextColor = 0;
            frequencyIconTint = 0;
            daysLayoutVisibility = View.VISIBLE;
            frequencyVisibility = View.VISIBLE;
            periodTextVisibility = View.VISIBLE;
            periodPlaceholderVisibility = View.VISIBLE;
            periodClearVisibility = View.VISIBLE;
            timeVisibility = View.VISIBLE;
            timePlaceholderVisibility = View.VISIBLE;
            timeIconVisibility = View.VISIBLE;
            parentGoalTitleVisibility = View.VISIBLE;
            parentGoalPlaceholderVisibility = View.VISIBLE;
            parentGoalCardVisibility = View.VISIBLE;
        }
        // Listeners and the fixed days are set only on a full rebind (bit 0x40000, raised by invalidateAll()).
        // Each click reads mVm or mParentVm at click time, so swapping a vm does not need the
        // listeners set again.
        if ((dirtyFlags & 0x40000L) != 0) {
            // The close button's click is routed to vm.onDoneClick() under id 1.
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.closeButton, mCallback50);
            // Each card learns its fixed day once, on a full rebind. Its selection is pushed
            // separately by the 0x62000 step whenever the day list changes.
            this.habitRepeatSettingDayofweekFriday.setDayOfWeek(java.time.DayOfWeek.FRIDAY);
            this.habitRepeatSettingDayofweekMonday.setDayOfWeek(java.time.DayOfWeek.MONDAY);
            this.habitRepeatSettingDayofweekSaturday.setDayOfWeek(java.time.DayOfWeek.SATURDAY);
            this.habitRepeatSettingDayofweekSunday.setDayOfWeek(java.time.DayOfWeek.SUNDAY);
            this.habitRepeatSettingDayofweekThursday.setDayOfWeek(java.time.DayOfWeek.THURSDAY);
            this.habitRepeatSettingDayofweekTuesday.setDayOfWeek(java.time.DayOfWeek.TUESDAY);
            this.habitRepeatSettingDayofweekWednesday.setDayOfWeek(java.time.DayOfWeek.WEDNESDAY);
            // Radio button clicks only call setFrequencyCount(); their checked state is set solely
            // from the per-week count flow in the 0x60800 step.
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView10, mCallback53);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView11, mCallback54);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView12, mCallback55);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView13, mCallback56);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView14, mCallback57);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView15, mCallback58);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView16, mCallback59);
            // The remaining cards and image buttons each pair with one case in
            // _internalCallbackOnClick(); for example, mboundView24 with mCallback62 (id 13) calls
            // clearDate().
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView17, mCallback60);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView2, mCallback51);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView20, mCallback61);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView24, mCallback62);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView25, mCallback63);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView29, mCallback64);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView30, mCallback65);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView34, mCallback66);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView35, mCallback67);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView4, mCallback52);
        }
        // Pushes each day's selection into its card binding; the cards apply it when their pending
        // bindings run at the end of this pass.
        if ((dirtyFlags & 0x62000L) != 0) {
            this.habitRepeatSettingDayofweekFriday.setIsSelected(fridaySelected);
            this.habitRepeatSettingDayofweekMonday.setIsSelected(mondaySelected);
            this.habitRepeatSettingDayofweekSaturday.setIsSelected(saturdaySelected);
            this.habitRepeatSettingDayofweekSunday.setIsSelected(sundaySelected);
            this.habitRepeatSettingDayofweekThursday.setIsSelected(thursdaySelected);
            this.habitRepeatSettingDayofweekTuesday.setIsSelected(tuesdaySelected);
            this.habitRepeatSettingDayofweekWednesday.setIsSelected(wednesdaySelected);
        }
        // Hands the parent view model to every card when it changes or on a full rebind, so each
        // card refers to the same instance as this binding.
        if ((dirtyFlags & 0x60000L) != 0) {
            this.habitRepeatSettingDayofweekFriday.setParentVm(parentVm);
            this.habitRepeatSettingDayofweekMonday.setParentVm(parentVm);
            this.habitRepeatSettingDayofweekSaturday.setParentVm(parentVm);
            this.habitRepeatSettingDayofweekSunday.setParentVm(parentVm);
            this.habitRepeatSettingDayofweekThursday.setParentVm(parentVm);
            this.habitRepeatSettingDayofweekTuesday.setParentVm(parentVm);
            this.habitRepeatSettingDayofweekWednesday.setParentVm(parentVm);
        }
        // CompoundButtonBindingAdapter.setChecked changes a button only when its state differs, so
        // re-emitting the same count toggles nothing.
        if ((dirtyFlags & 0x60800L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView10, frequency1Checked);
            CompoundButtonBindingAdapter.setChecked(this.mboundView11, frequency2Checked);
            CompoundButtonBindingAdapter.setChecked(this.mboundView12, frequency3Checked);
            CompoundButtonBindingAdapter.setChecked(this.mboundView13, frequency4Checked);
            CompoundButtonBindingAdapter.setChecked(this.mboundView14, frequency5Checked);
            CompoundButtonBindingAdapter.setChecked(this.mboundView15, frequency6Checked);
            CompoundButtonBindingAdapter.setChecked(this.mboundView16, frequency7Checked);
        }
        // The count text and its label come from two separate flows and are refreshed
        // independently, each under its own bit.
        if ((dirtyFlags & 0x61000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, repeatCountText);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView19, repeatCountLabel);
        }
        // All eight writes share the frequency flag mask. Text slot 8 and the radio group take one
        // visibility value, the opposite of the day container's.
        if ((dirtyFlags & 0x60002L) != 0) {
            this.mboundView2.setCardBackgroundColor(daysCardColor);
            this.mboundView3.setTextColor(daysTextColor);
            this.mboundView4.setCardBackgroundColor(frequencyCardColor);
            this.mboundView5.setTextColor(frequencyTextColor);
            BindingAdapters.setColorFilterValue(this.mboundView6, frequencyIconTint);
            this.mboundView7.setVisibility(daysLayoutVisibility);
            this.mboundView8.setVisibility(frequencyVisibility);
            this.mboundView9.setVisibility(frequencyVisibility);
        }
        // Slots 22 and 23 share the placeholder visibility, and clear button slot 24 shows only
        // while a period exists.
        if ((dirtyFlags & 0x60200L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView21, periodText);
            this.mboundView21.setVisibility(periodTextVisibility);
            this.mboundView22.setVisibility(periodPlaceholderVisibility);
            this.mboundView23.setVisibility(periodPlaceholderVisibility);
            this.mboundView24.setVisibility(periodClearVisibility);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            // Receives a null time when there is no reminder, while the time text view is set to
            // GONE in the same step.
            BindingAdapters.setReminderTimeText(this.mboundView26, todoTime);
            this.mboundView26.setVisibility(timeVisibility);
            this.mboundView27.setVisibility(timePlaceholderVisibility);
            this.mboundView28.setVisibility(timeIconVisibility);
            this.mboundView29.setVisibility(timeVisibility);
            TextViewBindingAdapter.setText(this.mboundView31, parentGoalTitle);
            this.mboundView31.setVisibility(parentGoalTitleVisibility);
            this.mboundView32.setVisibility(parentGoalPlaceholderVisibility);
            this.mboundView33.setVisibility(parentGoalPlaceholderVisibility);
            this.mboundView34.setVisibility(parentGoalTitleVisibility);
            TextViewBindingAdapter.setText(this.mboundView36, todoNote);
        }
        // The goal card's visibility comes from its own flow, independent of whether a goal is
        // currently set.
        if ((dirtyFlags & 0x60100L) != 0) {
            this.mboundView30.setVisibility(parentGoalCardVisibility);
        }
        // Text slot 8 gets its text here, while its visibility follows the frequency flag in the
        // 0x60002 step.
        if ((dirtyFlags & 0x60080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, frequencyText);
        }
        // Runs after this binding's own writes, so the cards see the selection and view model
        // pushed above. Every card runs on every pass, in order from Sunday to Saturday, even when
        // this pass changed nothing for it.
        this.habitRepeatSettingDayofweekSunday.executePendingBindings();
        this.habitRepeatSettingDayofweekMonday.executePendingBindings();
        this.habitRepeatSettingDayofweekTuesday.executePendingBindings();
        this.habitRepeatSettingDayofweekWednesday.executePendingBindings();
        this.habitRepeatSettingDayofweekThursday.executePendingBindings();
        this.habitRepeatSettingDayofweekFriday.executePendingBindings();
        this.habitRepeatSettingDayofweekSaturday.executePendingBindings();
    }

    /**
     * Returns true as soon as this binding or any card has dirty bits, so a pending change inside
     * a single card is enough to keep a rebind pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        // Only the read of mDirtyFlags is locked; the card checks run outside the lock and stop at
        // the first card that reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.habitRepeatSettingDayofweekSunday.hasPendingBindings()) {
            return true;
        }
        if (this.habitRepeatSettingDayofweekMonday.hasPendingBindings()) {
            return true;
        }
        if (this.habitRepeatSettingDayofweekTuesday.hasPendingBindings()) {
            return true;
        }
        if (this.habitRepeatSettingDayofweekWednesday.hasPendingBindings()) {
            return true;
        }
        if (this.habitRepeatSettingDayofweekThursday.hasPendingBindings()) {
            return true;
        }
        if (this.habitRepeatSettingDayofweekFriday.hasPendingBindings()) {
            return true;
        }
        if (this.habitRepeatSettingDayofweekSaturday.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Marks a full rebind here and in each card, then calls requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so it also replaces the all-ones start value of
            // mDirtyFlags. Only bit 0x40000 remains, and every mask in executeBindings() that writes to a view
            // or sets a listener includes that bit, so the next pass binds everything.
            this.mDirtyFlags = 0x40000L;
        }
        // Every card is invalidated too, so the closing executePendingBindings() calls of the next
        // pass fully rebind each card as well.
        this.habitRepeatSettingDayofweekSunday.invalidateAll();
        this.habitRepeatSettingDayofweekMonday.invalidateAll();
        this.habitRepeatSettingDayofweekTuesday.invalidateAll();
        this.habitRepeatSettingDayofweekWednesday.invalidateAll();
        this.habitRepeatSettingDayofweekThursday.invalidateAll();
        this.habitRepeatSettingDayofweekFriday.invalidateAll();
        this.habitRepeatSettingDayofweekSaturday.invalidateAll();
        // Schedules the pass instead of binding immediately; views are updated only when
        // executeBindings() later runs.
        super.requestRebind();
    }

    /**
     * Dispatches by source id. Ids 1, 11, 12, 14, 16 and 18 go to vm and the others go to the
     * parent view model. A click is dropped when the chosen view model is null. The cases appear
     * out of numeric order, but each id from 1 to 18 occurs exactly once, and an unknown id does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                CreateTodoEditHabitViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Click from the close button.
                    vm.onDoneClick();
                }
                break;
            }
            case 17: {
                // localize variables for thread safety
                // parentVm
                CreateTodoViewModel parentVm = mParentVm;
                // parentVm != null
                boolean parentVmJavaLangObjectNull = false;

                parentVmJavaLangObjectNull = (parentVm) != (null);
                if (parentVmJavaLangObjectNull) {


                    // Clear button of the goal card, image slot 34.
                    parentVm.clearGoal();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // parentVm
                CreateTodoViewModel parentVm = mParentVm;
                // parentVm != null
                boolean parentVmJavaLangObjectNull = false;

                parentVmJavaLangObjectNull = (parentVm) != (null);
                if (parentVmJavaLangObjectNull) {


                    // Days card, slot 2. If the parent view model then changes its frequency flow,
                    // the change returns through id 1 and redraws both routine cards.
                    parentVm.onRoutineTypeSelected(RoutineType.DAYS);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // parentVm
                CreateTodoViewModel parentVm = mParentVm;
                // parentVm != null
                boolean parentVmJavaLangObjectNull = false;

                parentVmJavaLangObjectNull = (parentVm) != (null);
                if (parentVmJavaLangObjectNull) {


                    // Second radio button, slot 11. Like every count case, this does not set the
                    // checked state itself; that follows the per-week count flow.
                    parentVm.setFrequencyCount(2);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // parentVm
                CreateTodoViewModel parentVm = mParentVm;
                // parentVm != null
                boolean parentVmJavaLangObjectNull = false;

                parentVmJavaLangObjectNull = (parentVm) != (null);
                if (parentVmJavaLangObjectNull) {


                    // Sixth radio button, slot 15.
                    parentVm.setFrequencyCount(6);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // parentVm
                CreateTodoViewModel parentVm = mParentVm;
                // parentVm != null
                boolean parentVmJavaLangObjectNull = false;

                parentVmJavaLangObjectNull = (parentVm) != (null);
                if (parentVmJavaLangObjectNull) {


                    // Frequency card, slot 4.
                    parentVm.onRoutineTypeSelected(RoutineType.FREQUENCY);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // parentVm
                CreateTodoViewModel parentVm = mParentVm;
                // parentVm != null
                boolean parentVmJavaLangObjectNull = false;

                parentVmJavaLangObjectNull = (parentVm) != (null);
                if (parentVmJavaLangObjectNull) {


                    // Fourth radio button, slot 13.
                    parentVm.setFrequencyCount(4);
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // parentVm
                CreateTodoViewModel parentVm = mParentVm;
                // parentVm != null
                boolean parentVmJavaLangObjectNull = false;

                parentVmJavaLangObjectNull = (parentVm) != (null);
                if (parentVmJavaLangObjectNull) {


                    // Clear button of the reminder card, image slot 29.
                    parentVm.clearDateTime();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // vm
                CreateTodoEditHabitViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Per-day card, slot 17. The premium state is read from the application
                    // companion at click time and passed as an argument, so the view model gets
                    // the value current at the tap.
                    vm.onFrequencyPerDayButtonClick(CalsazoApplication.Companion.isPremiumUser().getValue());
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // parentVm
                CreateTodoViewModel parentVm = mParentVm;
                // parentVm != null
                boolean parentVmJavaLangObjectNull = false;

                parentVmJavaLangObjectNull = (parentVm) != (null);
                if (parentVmJavaLangObjectNull) {


                    // Third radio button, slot 12.
                    parentVm.setFrequencyCount(3);
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // parentVm
                CreateTodoViewModel parentVm = mParentVm;
                // parentVm != null
                boolean parentVmJavaLangObjectNull = false;

                parentVmJavaLangObjectNull = (parentVm) != (null);
                if (parentVmJavaLangObjectNull) {


                    // Clear button of the period card, image slot 24.
                    parentVm.clearDate();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // parentVm
                CreateTodoViewModel parentVm = mParentVm;
                // parentVm != null
                boolean parentVmJavaLangObjectNull = false;

                parentVmJavaLangObjectNull = (parentVm) != (null);
                if (parentVmJavaLangObjectNull) {


                    // First radio button, slot 10.
                    parentVm.setFrequencyCount(1);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // parentVm
                CreateTodoViewModel parentVm = mParentVm;
                // parentVm != null
                boolean parentVmJavaLangObjectNull = false;

                parentVmJavaLangObjectNull = (parentVm) != (null);
                if (parentVmJavaLangObjectNull) {


                    // Seventh radio button, slot 16.
                    parentVm.setFrequencyCount(7);
                }
                break;
            }
            case 18: {
                // localize variables for thread safety
                // vm
                CreateTodoEditHabitViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Note card, slot 35.
                    vm.onNoteClick();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // vm
                CreateTodoEditHabitViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Reminder card, slot 25.
                    vm.onSelectReminderClick();
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                // vm
                CreateTodoEditHabitViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Goal card, slot 30.
                    vm.onSelectDreamClick();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // vm
                CreateTodoEditHabitViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Period card, slot 20.
                    vm.onEndDateClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // parentVm
                CreateTodoViewModel parentVm = mParentVm;
                // parentVm != null
                boolean parentVmJavaLangObjectNull = false;

                parentVmJavaLangObjectNull = (parentVm) != (null);
                if (parentVmJavaLangObjectNull) {


                    // Fifth radio button, slot 14.
                    parentVm.setFrequencyCount(5);
                }
                break;
            }
        }
    }

    /**
     * Turns a change report from a registered flow or card into its dirty bit and returns whether
     * it was handled. Both an unknown local id and a field id other than 0 return false and set
     * nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        // Ids 1, 5 to 9 and 11 to 13 are parent view model flows, and ids 0, 2, 3, 4, 10, 14 and
        // 15 are day cards. The two kinds are interleaved, so a new id must not reuse any taken
        // here.
        switch (localFieldId) {
            case 0: {
                return onChangeHabitRepeatSettingDayofweekSunday((com.calsazo.calsazo.databinding.HabitRepeatDayofweekCardBinding) localFieldObj, fieldId);
            }
            case 1: {
                return onChangeParentVmIsFrequencyType((StateFlow) localFieldObj, fieldId);
            }
            case 2: {
                return onChangeHabitRepeatSettingDayofweekMonday((com.calsazo.calsazo.databinding.HabitRepeatDayofweekCardBinding) localFieldObj, fieldId);
            }
            case 3: {
                return onChangeHabitRepeatSettingDayofweekTuesday((com.calsazo.calsazo.databinding.HabitRepeatDayofweekCardBinding) localFieldObj, fieldId);
            }
            case 4: {
                return onChangeHabitRepeatSettingDayofweekWednesday((com.calsazo.calsazo.databinding.HabitRepeatDayofweekCardBinding) localFieldObj, fieldId);
            }
            case 5: {
                return onChangeParentVmTodo((StateFlow) localFieldObj, fieldId);
            }
            case 6: {
                return onChangeParentVmRepeatCountLabel((StateFlow) localFieldObj, fieldId);
            }
            case 7: {
                return onChangeParentVmFrequencyText((StateFlow) localFieldObj, fieldId);
            }
            case 8: {
                return onChangeParentVmParentGoalVisibility((StateFlow) localFieldObj, fieldId);
            }
            case 9: {
                return onChangeParentVmPeriodText((StateFlow) localFieldObj, fieldId);
            }
            case 10: {
                return onChangeHabitRepeatSettingDayofweekThursday((com.calsazo.calsazo.databinding.HabitRepeatDayofweekCardBinding) localFieldObj, fieldId);
            }
            case 11: {
                return onChangeParentVmFrequencyCount((StateFlow) localFieldObj, fieldId);
            }
            case 12: {
                return onChangeParentVmRepeatCount((StateFlow) localFieldObj, fieldId);
            }
            case 13: {
                return onChangeParentVmSelectedDays((StateFlow) localFieldObj, fieldId);
            }
            case 14: {
                return onChangeHabitRepeatSettingDayofweekFriday((com.calsazo.calsazo.databinding.HabitRepeatDayofweekCardBinding) localFieldObj, fieldId);
            }
            case 15: {
                return onChangeHabitRepeatSettingDayofweekSaturday((com.calsazo.calsazo.databinding.HabitRepeatDayofweekCardBinding) localFieldObj, fieldId);
            }
        }
        return false;
    }
    /**
     * Card ids set bits 0x1, 0x4, 0x8, 0x10, 0x400, 0x4000 and 0x8000, none of which
     * executeBindings() tests. Their only effect is a non-zero mDirtyFlags, which makes
     * hasPendingBindings() true and gives a pass whose work is the cards' own pending bindings.
     */
    private boolean onChangeHabitRepeatSettingDayofweekSunday(com.calsazo.calsazo.databinding.HabitRepeatDayofweekCardBinding HabitRepeatSettingDayofweekSunday, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which drives the routine card colours and whether the days container or the
     * frequency controls are visible.
     */
    private boolean onChangeParentVmIsFrequencyType(StateFlow ParentVmIsFrequencyType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHabitRepeatSettingDayofweekMonday(com.calsazo.calsazo.databinding.HabitRepeatDayofweekCardBinding HabitRepeatSettingDayofweekMonday, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHabitRepeatSettingDayofweekTuesday(com.calsazo.calsazo.databinding.HabitRepeatDayofweekCardBinding HabitRepeatSettingDayofweekTuesday, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHabitRepeatSettingDayofweekWednesday(com.calsazo.calsazo.databinding.HabitRepeatDayofweekCardBinding HabitRepeatSettingDayofweekWednesday, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentVmTodo(StateFlow ParentVmTodo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentVmRepeatCountLabel(StateFlow ParentVmRepeatCountLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentVmFrequencyText(StateFlow ParentVmFrequencyText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes only the goal card's visibility.
     */
    private boolean onChangeParentVmParentGoalVisibility(StateFlow ParentVmParentGoalVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes the period text, its placeholder and the clear button.
     */
    private boolean onChangeParentVmPeriodText(StateFlow ParentVmPeriodText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHabitRepeatSettingDayofweekThursday(com.calsazo.calsazo.databinding.HabitRepeatDayofweekCardBinding HabitRepeatSettingDayofweekThursday, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 re-evaluates the checked state of all seven radio buttons at once.
     */
    private boolean onChangeParentVmFrequencyCount(StateFlow ParentVmFrequencyCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentVmRepeatCount(StateFlow ParentVmRepeatCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 re-evaluates the selection of all seven day cards at once.
     */
    private boolean onChangeParentVmSelectedDays(StateFlow ParentVmSelectedDays, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHabitRepeatSettingDayofweekFriday(com.calsazo.calsazo.databinding.HabitRepeatDayofweekCardBinding HabitRepeatSettingDayofweekFriday, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHabitRepeatSettingDayofweekSaturday(com.calsazo.calsazo.databinding.HabitRepeatDayofweekCardBinding HabitRepeatSettingDayofweekSaturday, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Routes the two layout variables by their BR id. Any other id returns false and changes
     * nothing, so callers can tell that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((CreateTodoEditHabitViewModel) variable);
        } else if (BR.parentVm == variableId) {
            setParentVm((CreateTodoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
