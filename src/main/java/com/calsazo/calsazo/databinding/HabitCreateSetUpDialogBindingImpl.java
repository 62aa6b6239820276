/*
 * Connects the habit setup dialog layout to a TempHabitPageViewModel and a HabitCreateSetUpDialog
 * fragment. Eight StateFlow sources, the habit and one colour per weekday, drive the description,
 * the reminder row and seven day buttons, and clicks on those buttons go back to the fragment.
 * Each change is recorded as a bit in mDirtyFlags and asks for a rebind; it can come from a
 * setter, from a flow notification through onFieldChange, or from invalidateAll. executeBindings
 * takes and clears those bits under the object's lock, re-reads only the sources whose masks
 * match, re-registers those flows and writes the results to the views. Click listeners are built
 * once in the constructor and attached only on a full invalidation, and they read the fragment
 * when a click arrives, not during binding.
 */
package com.calsazo.calsazo.databinding;

import kotlinx.coroutines.flow.StateFlow;

import com.calsazo.calsazo.BR;

import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.calsazo.domain.feature.goal.model.Habit;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.habit.viewmodel.RepeatDaysButtonColor;
import com.calsazo.calsazo.feature.habit.viewmodel.TempHabitPageViewModel;
import com.calsazo.calsazo.generated.callback.OnClickListener;


import java.time.LocalTime;


/**
 * Implements OnClickListener.Listener so that each of the seven OnClickListener objects can send
 * its click, tagged with its own source id, back into _internalCallbackOnClick.
 */
public class HabitCreateSetUpDialogBindingImpl extends HabitCreateSetUpDialogBinding implements OnClickListener.Listener {

    /**
     * Null because mapBindings gets no table of included layouts, so every view is looked up
     * directly in this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots 21-29 of the bindings array; executeBindings never writes to
     * these views, while slots 0-20 are found through the tags that the constructor later clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 21);
        sViewsWithIds.put(R.id.textView, 22);
        sViewsWithIds.put(R.id.description_container, 23);
        sViewsWithIds.put(R.id.habit_page_description_underline, 24);
        sViewsWithIds.put(R.id.habit_page_reminder_button_cardview, 25);
        sViewsWithIds.put(R.id.habit_create_set_up_negative_button, 26);
        sViewsWithIds.put(R.id.habit_create_set_up_negative_text_view, 27);
        sViewsWithIds.put(R.id.habit_create_set_up_positive_button, 28);
        sViewsWithIds.put(R.id.habit_create_set_up_positive_text_view, 29);
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Views at slots 17 and 18 with no field in the base class: the visibility of slot 17 follows
     * the reminder time, and the tint of slot 18 follows the habit's active state.
     */
    private final android.widget.LinearLayout mboundView17;
    private final android.widget.ImageView mboundView18;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each listener is final and carries a fixed source id, so the same seven objects serve for
     * the whole life of the binding.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks root and fills an array of 30 view slots, 0 to 29, which the private
     * constructor then casts into typed fields.
     */
    public HabitCreateSetUpDialogBindingImpl(View root) {
        this(root, mapBindings(null, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Every slot is cast to the exact widget class the layout declares, so a different widget type
     * in any slot fails here with ClassCastException.
     */
    private HabitCreateSetUpDialogBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            );
        // Resets the lookup tags once the views are held in fields, for every view that has a
        // field in the base class.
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
        this.habitDescriptionTextView.setTag(null);
        this.habitPageReminderDeleteImageview.setTag(null);
        this.habitPageReminderEmptyview.setTag(null);
        this.habitPageReminderTimeTextview.setTag(null);
        // Slot 0 is the layout's root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        // tag the root view with this binding
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback6 = new OnClickListener(this, 6);
        // Source ids run from Sunday 1 to Saturday 7 (Sun 1, Mon 2, Tue 3, Wed 4, Thu 5, Fri 6,
        // Sat 7). This is a different numbering from the local field ids 1-7 that onFieldChange
        // uses for the colour flows, so the two must not be mixed up when editing either side.
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback7 = new OnClickListener(this, 7);
        mCallback3 = new OnClickListener(this, 3);
        // Called last, after every field and listener exists, because the rebind it schedules
        // attaches listeners and reads all sources.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced. Nothing is lost,
                // because 0x400 alone makes executeBindings take every branch; 0x400 & 0x6ff,
                // 0x400 & 0x601 and 0x400 & 0x602 are all non-zero.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any change bit is set until executeBindings takes the bits and
            // zeroes the field.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId is the id each StateFlow was registered under in executeBindings: 0 is
        // habit, 1-7 are Tue, Fri, Wed, Thu, Sat, Sun, Mon. An unknown id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHabit(((StateFlow<com.calsazo.domain.feature.goal.model.Habit>) variable), fieldId);
            case 1 :
                return onChangeViewModelCurrentTueColor(((StateFlow<com.calsazo.calsazo.feature.habit.viewmodel.RepeatDaysButtonColor>) variable), fieldId);
            case 2 :
                return onChangeViewModelCurrentFriColor(((StateFlow<com.calsazo.calsazo.feature.habit.viewmodel.RepeatDaysButtonColor>) variable), fieldId);
            case 3 :
                return onChangeViewModelCurrentWedColor(((StateFlow<com.calsazo.calsazo.feature.habit.viewmodel.RepeatDaysButtonColor>) variable), fieldId);
            case 4 :
                return onChangeViewModelCurrentThuColor(((StateFlow<com.calsazo.calsazo.feature.habit.viewmodel.RepeatDaysButtonColor>) variable), fieldId);
            case 5 :
                return onChangeViewModelCurrentSatColor(((StateFlow<com.calsazo.calsazo.feature.habit.viewmodel.RepeatDaysButtonColor>) variable), fieldId);
            case 6 :
                return onChangeViewModelCurrentSunColor(((StateFlow<com.calsazo.calsazo.feature.habit.viewmodel.RepeatDaysButtonColor>) variable), fieldId);
            case 7 :
                return onChangeViewModelCurrentMonColor(((StateFlow<com.calsazo.calsazo.feature.habit.viewmodel.RepeatDaysButtonColor>) variable), fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler reacts only to fieldId 0, which counts as a change of the flow. It ORs
     * in that flow's own bit and returns true so that a rebind is requested. Any other fieldId
     * returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelHabit(StateFlow<com.calsazo.domain.feature.goal.model.Habit> ViewModelHabit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 selects only the habit block: 0x1 & 0x601 is non-zero while 0x1 &
                    // 0x602 is zero, so only the description and reminder views are rewritten.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTueColor(StateFlow<com.calsazo.calsazo.feature.habit.viewmodel.RepeatDaysButtonColor> ViewModelCurrentTueColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 matches only the 0x602 masks, so a Tuesday notification repaints
                    // just the Tuesday card and label.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentFriColor(StateFlow<com.calsazo.calsazo.feature.habit.viewmodel.RepeatDaysButtonColor> ViewModelCurrentFriColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Friday's bit 0x4 is matched only by the 0x604 masks.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentWedColor(StateFlow<com.calsazo.calsazo.feature.habit.viewmodel.RepeatDaysButtonColor> ViewModelCurrentWedColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Wednesday's bit 0x8 is matched only by the 0x608 masks.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentThuColor(StateFlow<com.calsazo.calsazo.feature.habit.viewmodel.RepeatDaysButtonColor> ViewModelCurrentThuColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Thursday's bit 0x10 is matched only by the 0x610 masks.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentSatColor(StateFlow<com.calsazo.calsazo.feature.habit.viewmodel.RepeatDaysButtonColor> ViewModelCurrentSatColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Saturday's bit 0x20 is matched only by the 0x620 masks.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentSunColor(StateFlow<com.calsazo.calsazo.feature.habit.viewmodel.RepeatDaysButtonColor> ViewModelCurrentSunColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sunday's bit 0x40 is matched only by the 0x640 masks.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentMonColor(StateFlow<com.calsazo.calsazo.feature.habit.viewmodel.RepeatDaysButtonColor> ViewModelCurrentMonColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Monday's bit 0x80 is matched only by the 0x680 masks.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setFragment(com.calsazo.calsazo.feature.habit.dialog.HabitCreateSetUpDialog Fragment) {
        // Only click handling reads the fragment, and no mask in executeBindings contains 0x100.
        // The bit therefore marks a binding as pending but changes no view.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Property listeners are notified before the rebind is scheduled. For a fragment change,
        // that rebind skips every block of executeBindings.
        notifyPropertyChanged(3);
        requestRebind();
    }
    /**
     * Bit 0x200 is in every 0x6xx mask, so a new view model re-reads and re-registers all eight
     * StateFlow sources. For example, 0x200 & 0x601 is non-zero, so the habit block runs.
     */
    @Override
    public final void setViewModel(com.calsazo.calsazo.feature.habit.viewmodel.TempHabitPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Property listeners hear of the change first. requestRebind then schedules
        // executeBindings, where bit 0x200 causes every source to be read again.
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes the pending bits and clears them in one locked step. A change that arrives while
        // the rest of this method runs sets a fresh bit and requests another pass instead of being
        // wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        TempHabitPageViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the view model, a StateFlow or its
        // value is null. A colour of 0 is fully transparent, and a null reminder time counts as no
        // reminder.
        LocalTime habitReminderTime = null;
        String viewModelHabitDescription = null;
        int viewModelHabitIsActiveViewColorTextSubViewColorTextInactive = 0;
        int viewModelHabitIsActiveViewColorTextDefaultViewColorTextInactive2 = 0;
        int viewModelHabitIsActiveViewColorTextDefaultViewColorTextInactive = 0;
        int viewModelHabitReminderTimeIsNullViewGONEViewVISIBLE = 0;
        int viewModelHabitReminderTimeIsNullViewVISIBLEViewGONE = 0;
        int viewModelCurrentTueColorBackgroundColor = 0;
        int viewModelCurrentTueColorTextColor = 0;
        int viewModelCurrentFriColorBackgroundColor = 0;
        int viewModelCurrentFriColorTextColor = 0;
        int viewModelCurrentWedColorBackgroundColor = 0;
        int viewModelCurrentWedColorTextColor = 0;
        int viewModelCurrentThuColorBackgroundColor = 0;
        int viewModelCurrentThuColorTextColor = 0;
        int viewModelCurrentSatColorBackgroundColor = 0;
        int viewModelCurrentSatColorTextColor = 0;
        int viewModelCurrentSunColorBackgroundColor = 0;
        int viewModelCurrentSunColorTextColor = 0;
        int viewModelCurrentMonColorBackgroundColor = 0;
        int viewModelCurrentMonColorTextColor = 0;

        // 0x6ff covers the eight source bits plus the view-model and invalidate-all bits. When
        // only 0x100, the fragment bit, is pending, every read below is skipped.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // Runs for a habit change (0x1), a new view model (0x200) or a full invalidation
            // (0x400).
            if ((dirtyFlags & 0x601L) != 0) {
                StateFlow<Habit> viewModelHabit = null;
                Habit viewModelHabitValue = null;
                boolean viewModelHabitIsActive = false;

                if (viewModel != null) {
                    // read viewModel.habit
                    viewModelHabit = viewModel.getHabit();
                }
                // Called even when the flow is null, so that the registration under id 0 always
                // tracks the current view model and a flow from an earlier view model no longer
                // triggers rebinds.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelHabit);

                if (viewModelHabit != null) {
                    // read viewModel.habit.getValue()
                    viewModelHabitValue = viewModelHabit.getValue();
                }
                // A null habit leaves isActive false, so the reminder views take the inactive
                // colour. It also leaves the reminder time null, so the empty view is shown
                // instead of the reminder row.
                if (viewModelHabitValue != null) {
                    // read viewModel.habit.getValue().isActive()
                    viewModelHabitIsActive = viewModelHabitValue.isActive();
                    // read viewModel.habit.getValue().getReminderTime()
                    habitReminderTime = viewModelHabitValue.getReminderTime();
                    // read viewModel.habit.getValue().getDescription()
                    viewModelHabitDescription = viewModelHabitValue.getDescription();
                }
                // Example: an active habit with a reminder at 07:30 gives isNotActive false and
                // reminderTimeIsNull false. The delete icon and the row are then VISIBLE in
                // textSub and textDefault, and the empty view is GONE.
                boolean viewModelHabitIsNotActive = !viewModelHabitIsActive;
                boolean habitReminderTimeIsNull = habitReminderTime == null;
                // mark the chosen branches of the conditional expressions below
                if ((dirtyFlags & 0x601L) != 0) {
                    dirtyFlags |= viewModelHabitIsNotActive ? 0x111000L : 0x88800L;
                }
                if ((dirtyFlags & 0x601L) != 0) {
                    dirtyFlags |= habitReminderTimeIsNull ? 0x44000L : 0x22000L;
                }


                // read viewModel.habit.getValue().isActive() ? @color/textSub : @color/textInactive
                viewModelHabitIsActiveViewColorTextSubViewColorTextInactive = getColorFromResource(habitPageReminderDeleteImageview, viewModelHabitIsNotActive ? R.color.textInactive : R.color.textSub);
                // read viewModel.habit.getValue().isActive() ? @color/textDefault : @color/textInactive
                viewModelHabitIsActiveViewColorTextDefaultViewColorTextInactive2 = getColorFromResource(habitPageReminderTimeTextview, viewModelHabitIsNotActive ? R.color.textInactive : R.color.textDefault);
                // read viewModel.habit.getValue().isActive() ? @color/textDefault : @color/textInactive
                viewModelHabitIsActiveViewColorTextDefaultViewColorTextInactive = getColorFromResource(mboundView18, viewModelHabitIsNotActive ? R.color.textInactive : R.color.textDefault);
                // read viewModel.habit.getValue().getReminderTime() == null ? View.GONE : View.VISIBLE
                viewModelHabitReminderTimeIsNullViewGONEViewVISIBLE = habitReminderTimeIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
                // read viewModel.habit.getValue().getReminderTime() == null ? View.VISIBLE : View.GONE
                viewModelHabitReminderTimeIsNullViewVISIBLEViewGONE = habitReminderTimeIsNull ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The seven day blocks share one pattern. Each reads its StateFlow, re-registers
            // it under ids 1-7, and copies the background and text colours. With a null value,
            // both colours stay transparent.
            if ((dirtyFlags & 0x602L) != 0) {
                StateFlow<RepeatDaysButtonColor> viewModelCurrentTueColor = null;
                RepeatDaysButtonColor viewModelCurrentTueColorValue = null;

                if (viewModel != null) {
                    // read viewModel.currentTueColor
                    viewModelCurrentTueColor = viewModel.getCurrentTueColor();
                }
                // Tuesday's flow is registered under local id 1, which case 1 of onFieldChange
                // sends to onChangeViewModelCurrentTueColor.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelCurrentTueColor);

                if (viewModelCurrentTueColor != null) {
                    // read viewModel.currentTueColor.getValue()
                    viewModelCurrentTueColorValue = viewModelCurrentTueColor.getValue();
                }
                if (viewModelCurrentTueColorValue != null) {
                    viewModelCurrentTueColorBackgroundColor = viewModelCurrentTueColorValue.getBackgroundColor();
                    viewModelCurrentTueColorTextColor = viewModelCurrentTueColorValue.getTextColor();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                StateFlow<RepeatDaysButtonColor> viewModelCurrentFriColor = null;
                RepeatDaysButtonColor viewModelCurrentFriColorValue = null;

                if (viewModel != null) {
                    // read viewModel.currentFriColor
                    viewModelCurrentFriColor = viewModel.getCurrentFriColor();
                }
                // Friday uses local id 2, matching case 2 of onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelCurrentFriColor);

                if (viewModelCurrentFriColor != null) {
                    // read viewModel.currentFriColor.getValue()
                    viewModelCurrentFriColorValue = viewModelCurrentFriColor.getValue();
                }
                if (viewModelCurrentFriColorValue != null) {
                    viewModelCurrentFriColorBackgroundColor = viewModelCurrentFriColorValue.getBackgroundColor();
                    viewModelCurrentFriColorTextColor = viewModelCurrentFriColorValue.getTextColor();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                StateFlow<RepeatDaysButtonColor> viewModelCurrentWedColor = null;
                RepeatDaysButtonColor viewModelCurrentWedColorValue = null;

                if (viewModel != null) {
                    // read viewModel.currentWedColor
                    viewModelCurrentWedColor = viewModel.getCurrentWedColor();
                }
                // Wednesday uses local id 3, matching case 3 of onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelCurrentWedColor);

                if (viewModelCurrentWedColor != null) {
                    // read viewModel.currentWedColor.getValue()
                    viewModelCurrentWedColorValue = viewModelCurrentWedColor.getValue();
                }
                if (viewModelCurrentWedColorValue != null) {
                    viewModelCurrentWedColorBackgroundColor = viewModelCurrentWedColorValue.getBackgroundColor();
                    viewModelCurrentWedColorTextColor = viewModelCurrentWedColorValue.getTextColor();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                StateFlow<RepeatDaysButtonColor> viewModelCurrentThuColor = null;
                RepeatDaysButtonColor viewModelCurrentThuColorValue = null;

                if (viewModel != null) {
                    // read viewModel.currentThuColor
                    viewModelCurrentThuColor = viewModel.getCurrentThuColor();
                }
                // Thursday uses local id 4, matching case 4 of onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelCurrentThuColor);

                if (viewModelCurrentThuColor != null) {
                    // read viewModel.currentThuColor.getValue()
                    viewModelCurrentThuColorValue = viewModelCurrentThuColor.getValue();
                }
                if (viewModelCurrentThuColorValue != null) {
                    viewModelCurrentThuColorTextColor = viewModelCurrentThuColorValue.getTextColor();
                    viewModelCurrentThuColorBackgroundColor = viewModelCurrentThuColorValue.getBackgroundColor();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                StateFlow<RepeatDaysButtonColor> viewModelCurrentSatColor = null;
                RepeatDaysButtonColor viewModelCurrentSatColorValue = null;

                if (viewModel != null) {
                    // read viewModel.currentSatColor
                    viewModelCurrentSatColor = viewModel.getCurrentSatColor();
                }
                // Saturday uses local id 5, matching case 5 of onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelCurrentSatColor);

                if (viewModelCurrentSatColor != null) {
                    // read viewModel.currentSatColor.getValue()
                    viewModelCurrentSatColorValue = viewModelCurrentSatColor.getValue();
                }
                if (viewModelCurrentSatColorValue != null) {
                    viewModelCurrentSatColorTextColor = viewModelCurrentSatColorValue.getTextColor();
                    viewModelCurrentSatColorBackgroundColor = viewModelCurrentSatColorValue.getBackgroundColor();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                StateFlow<RepeatDaysButtonColor> viewModelCurrentSunColor = null;
                RepeatDaysButtonColor viewModelCurrentSunColorValue = null;

                if (viewModel != null) {
                    // read viewModel.currentSunColor
                    viewModelCurrentSunColor = viewModel.getCurrentSunColor();
                }
                // Sunday uses local id 6, matching case 6 of onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelCurrentSunColor);

                if (viewModelCurrentSunColor != null) {
                    // read viewModel.currentSunColor.getValue()
                    viewModelCurrentSunColorValue = viewModelCurrentSunColor.getValue();
                }
                if (viewModelCurrentSunColorValue != null) {
                    viewModelCurrentSunColorTextColor = viewModelCurrentSunColorValue.getTextColor();
                    viewModelCurrentSunColorBackgroundColor = viewModelCurrentSunColorValue.getBackgroundColor();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                StateFlow<RepeatDaysButtonColor> viewModelCurrentMonColor = null;
                RepeatDaysButtonColor viewModelCurrentMonColorValue = null;

                if (viewModel != null) {
                    // read viewModel.currentMonColor
                    viewModelCurrentMonColor = viewModel.getCurrentMonColor();
                }
                // Monday uses local id 7, matching case 7 of onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelCurrentMonColor);

                if (viewModelCurrentMonColor != null) {
                    // read viewModel.currentMonColor.getValue()
                    viewModelCurrentMonColorValue = viewModelCurrentMonColor.getValue();
                }
                if (viewModelCurrentMonColorValue != null) {
                    viewModelCurrentMonColorTextColor = viewModelCurrentMonColorValue.getTextColor();
                    viewModelCurrentMonColorBackgroundColor = viewModelCurrentMonColorValue.getBackgroundColor();
                }
            }
        }
        // Only a full invalidation attaches the listeners. They are final and hold no bound data,
        // so setting a view model or a fragment does not need to touch them.
        if ((dirtyFlags & 0x400L) != 0) {

            // Each button gets the listener whose source id selects its own day: Friday 6, Monday
            // 2, Saturday 7, Sunday 1, Thursday 5, Tuesday 3, Wednesday 4.
            this.habitAddSheetRepeatdaysPickerFriButton.setOnClickListener(mCallback6);
            this.habitAddSheetRepeatdaysPickerMonButton.setOnClickListener(mCallback2);
            this.habitAddSheetRepeatdaysPickerSatButton.setOnClickListener(mCallback7);
            this.habitAddSheetRepeatdaysPickerSunButton.setOnClickListener(mCallback1);
            this.habitAddSheetRepeatdaysPickerThuButton.setOnClickListener(mCallback5);
            this.habitAddSheetRepeatdaysPickerTueButton.setOnClickListener(mCallback3);
            this.habitAddSheetRepeatdaysPickerWedButton.setOnClickListener(mCallback4);
        }
        // Each day's card and label are written only when that day's bit, 0x200 or 0x400 is set.
        // For example, a Friday change (0x4) repaints Friday alone, because 0x4 & 0x604 is
        // non-zero and 0x4 & 0x680 is zero.
        if ((dirtyFlags & 0x604L) != 0) {

            // The value is applied as an ARGB colour int, not as a resource id.
            this.habitAddSheetRepeatdaysPickerFriButton.setCardBackgroundColor(viewModelCurrentFriColorBackgroundColor);
            this.habitAddSheetRepeatdaysPickerFriTextview.setTextColor(viewModelCurrentFriColorTextColor);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.habitAddSheetRepeatdaysPickerMonButton.setCardBackgroundColor(viewModelCurrentMonColorBackgroundColor);
            this.habitAddSheetRepeatdaysPickerMonTextview.setTextColor(viewModelCurrentMonColorTextColor);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.habitAddSheetRepeatdaysPickerSatButton.setCardBackgroundColor(viewModelCurrentSatColorBackgroundColor);
            this.habitAddSheetRepeatdaysPickerSatTextview.setTextColor(viewModelCurrentSatColorTextColor);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.habitAddSheetRepeatdaysPickerSunButton.setCardBackgroundColor(viewModelCurrentSunColorBackgroundColor);
            this.habitAddSheetRepeatdaysPickerSunTextview.setTextColor(viewModelCurrentSunColorTextColor);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.habitAddSheetRepeatdaysPickerThuButton.setCardBackgroundColor(viewModelCurrentThuColorBackgroundColor);
            this.habitAddSheetRepeatdaysPickerThuTextview.setTextColor(viewModelCurrentThuColorTextColor);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.habitAddSheetRepeatdaysPickerTueButton.setCardBackgroundColor(viewModelCurrentTueColorBackgroundColor);
            this.habitAddSheetRepeatdaysPickerTueTextview.setTextColor(viewModelCurrentTueColorTextColor);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.habitAddSheetRepeatdaysPickerWedButton.setCardBackgroundColor(viewModelCurrentWedColorBackgroundColor);
            this.habitAddSheetRepeatdaysPickerWedTextview.setTextColor(viewModelCurrentWedColorTextColor);
        }
        // The habit-driven views are updated together. The delete icon and the slot 17 row share
        // one visibility value, and the empty view always gets the opposite one.
        if ((dirtyFlags & 0x601L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, so
            // rebinding the same description does not reset the view.
            TextViewBindingAdapter.setText(this.habitDescriptionTextView, viewModelHabitDescription);
            this.habitPageReminderDeleteImageview.setVisibility(viewModelHabitReminderTimeIsNullViewGONEViewVISIBLE);
            com.calsazo.calsazo.global.BindingAdapters.setColorFilterValue(this.habitPageReminderDeleteImageview, viewModelHabitIsActiveViewColorTextSubViewColorTextInactive);
            this.habitPageReminderEmptyview.setVisibility(viewModelHabitReminderTimeIsNullViewVISIBLEViewGONE);
            this.habitPageReminderTimeTextview.setTextColor(viewModelHabitIsActiveViewColorTextDefaultViewColorTextInactive2);
            // How the reminder time is formatted, including the null case, is left to the
            // setReminderTimeText adapter.
            com.calsazo.calsazo.global.BindingAdapters.setReminderTimeText(this.habitPageReminderTimeTextview, habitReminderTime);
            this.mboundView17.setVisibility(viewModelHabitReminderTimeIsNullViewGONEViewVISIBLE);
            com.calsazo.calsazo.global.BindingAdapters.setColorFilterValue(this.mboundView18, viewModelHabitIsActiveViewColorTextDefaultViewColorTextInactive);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // Fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // Fragment
        com.calsazo.calsazo.feature.habit.dialog.HabitCreateSetUpDialog fragment = mFragment;



        // sourceId is the id given to each OnClickListener in the constructor. The fragment is
        // read at click time, so a click while mFragment is null does nothing, and an id outside
        // 1-7 matches no case.
        switch(sourceId) {
            case 6: {
                // Fragment
                fragment = mFragment;
                // Fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.selectDayOfWeek(java.time.DayOfWeek.FRIDAY);
                }
                break;
            }
            case 2: {
                // Fragment
                fragment = mFragment;
                // Fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.selectDayOfWeek(java.time.DayOfWeek.MONDAY);
                }
                break;
            }
            case 5: {
                // Fragment
                fragment = mFragment;
                // Fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.selectDayOfWeek(java.time.DayOfWeek.THURSDAY);
                }
                break;
            }
            case 1: {
                // Fragment
                fragment = mFragment;
                // Fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.selectDayOfWeek(java.time.DayOfWeek.SUNDAY);
                }
                break;
            }
            case 4: {
                // Fragment
                fragment = mFragment;
                // Fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.selectDayOfWeek(java.time.DayOfWeek.WEDNESDAY);
                }
                break;
            }
            case 7: {
                // Fragment
                fragment = mFragment;
                // Fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.selectDayOfWeek(java.time.DayOfWeek.SATURDAY);
                }
                break;
            }
            case 3: {
                // Fragment
                fragment = mFragment;
                // Fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.selectDayOfWeek(java.time.DayOfWeek.TUESDAY);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.habit
        flag 1 (0x2L): viewModel.currentTueColor
        flag 2 (0x4L): viewModel.currentFriColor
        flag 3 (0x8L): viewModel.currentWedColor
        flag 4 (0x10L): viewModel.currentThuColor
        flag 5 (0x20L): viewModel.currentSatColor
        flag 6 (0x40L): viewModel.currentSunColor
        flag 7 (0x80L): viewModel.currentMonColor
        flag 8 (0x100L): Fragment
        flag 9 (0x200L): ViewModel
        flag 10 (0x400L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the BR ids. A recognised id runs its setter, and that setter's rebind. An
        // unknown id returns false, so the caller can tell that this layout has no such variable.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.calsazo.calsazo.feature.habit.dialog.HabitCreateSetUpDialog) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((TempHabitPageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
