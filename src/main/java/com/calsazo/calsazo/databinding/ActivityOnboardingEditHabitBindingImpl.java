/*
 * Keeps the seven repeat-day cards of the onboarding edit-habit screen in step with a
 * TempHabitPageViewModel, and sends taps on them to OnboardingEditHabitActivity. Each day's colors
 * come from its own StateFlow of RepeatDaysButtonColor, which is watched in a numbered slot. A
 * change in a flow sets that slot's bit in mDirtyFlags through onFieldChange, while setViewModel
 * and invalidateAll set shared bits that cover every day. executeBindings takes and clears the
 * flags under the lock, re-reads only the flagged days and writes each card's background and text
 * color. Clicks travel through numbered OnClickListener objects into _internalCallbackOnClick,
 * which turns the number into a DayOfWeek.
 */
package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.calsazo.calsazo.BR;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.habit.viewmodel.RepeatDaysButtonColor;
import com.calsazo.calsazo.feature.habit.viewmodel.TempHabitPageViewModel;
import com.calsazo.calsazo.feature.onboarding.OnboardingEditHabitActivity;
import com.calsazo.calsazo.generated.callback.OnClickListener;
import com.google.android.material.card.MaterialCardView;

import kotlinx.coroutines.flow.StateFlow;

import java.time.DayOfWeek;

public class ActivityOnboardingEditHabitBindingImpl extends ActivityOnboardingEditHabitBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing to resolve for
     * includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 15 to 22 of the array built by mapBindings. These views are found
     * only by id and take part in no bound expression.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Root of the layout, taken from slot 0. It is held only so that its tag can be cleared.
     */
    private final ConstraintLayout mboundView0;
    /**
     * The seven day listeners are built once in the constructor. They are attached to the cards
     * only in a pass where bit 0x200 is set.
     */
    private final View.OnClickListener mCallback35;
    private final View.OnClickListener mCallback36;
    private final View.OnClickListener mCallback37;
    private final View.OnClickListener mCallback31;
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback34;
    private final View.OnClickListener mCallback33;
    /**
     * Dirty bits: 0x1 Tue, 0x2 Fri, 0x4 Wed, 0x8 Thu, 0x10 Sat, 0x20 Sun and 0x40 Mon, one for
     * each flow slot; 0x100 means a new view model and 0x200 means a full rebind. The start value
     * -1 marks everything as pending until the constructor's invalidateAll sets it to 0x200.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots 15 to 22 follow the 0 to 14 used by the root and the fourteen day views, which
        // makes 23 slots in all, the count passed to mapBindings.
        sViewsWithIds.put(R.id.onboarding_edit_habit_title_text_view, 15);
        sViewsWithIds.put(R.id.onboarding_edit_habit_active_button, 16);
        sViewsWithIds.put(R.id.onboarding_edit_habit_active_button_textview, 17);
        sViewsWithIds.put(R.id.onboarding_edit_habit_reminder_button_cardview, 18);
        sViewsWithIds.put(R.id.onboarding_edit_habit_reminder_emptyview, 19);
        sViewsWithIds.put(R.id.onboarding_edit_habit_reminder_time_textview, 20);
        sViewsWithIds.put(R.id.onboarding_edit_habit_reminder_delete_imageview, 21);
        sViewsWithIds.put(R.id.onboarding_edit_habit_save_button, 22);
    }

    public ActivityOnboardingEditHabitBindingImpl(View view) {
        // mapBindings walks the inflated tree once and fills the 23-slot array that the private
        // constructor then unpacks.
        this(view, mapBindings(null, view, 23, sIncludes, sViewsWithIds));
    }

    private ActivityOnboardingEditHabitBindingImpl(View view, Object[] objs) {
        // The superclass takes the views in its own fixed argument order, so the array indices
        // here must match the order of its fields and not the order of the slots.
        super(null, view, (MaterialCardView) objs[16], (TextView) objs[17], (MaterialCardView) objs[18], (ImageView) objs[21],
                (TextView) objs[19], (TextView) objs[20], (CardView) objs[11], (TextView) objs[12], (CardView) objs[3],
                (TextView) objs[4], (CardView) objs[13], (TextView) objs[14], (CardView) objs[1], (TextView) objs[2],
                (CardView) objs[9], (TextView) objs[10], (CardView) objs[5], (TextView) objs[6], (CardView) objs[7],
                (TextView) objs[8], (MaterialCardView) objs[22], (TextView) objs[15]);
        mboundView0 = (ConstraintLayout) objs[0];
        // Clears the tags that marked these views for mapBindings, so the views no longer carry
        // them once they are bound.
        mboundView0.setTag(null);
        onboardingEditHabitRepeatdaysFri.setTag(null);
        onboardingEditHabitRepeatdaysFriTextview.setTag(null);
        onboardingEditHabitRepeatdaysMon.setTag(null);
        onboardingEditHabitRepeatdaysMonTextview.setTag(null);
        onboardingEditHabitRepeatdaysSat.setTag(null);
        onboardingEditHabitRepeatdaysSatTextview.setTag(null);
        onboardingEditHabitRepeatdaysSun.setTag(null);
        onboardingEditHabitRepeatdaysSunTextview.setTag(null);
        onboardingEditHabitRepeatdaysThu.setTag(null);
        onboardingEditHabitRepeatdaysThuTextview.setTag(null);
        onboardingEditHabitRepeatdaysTue.setTag(null);
        onboardingEditHabitRepeatdaysTueTextview.setTag(null);
        onboardingEditHabitRepeatdaysWed.setTag(null);
        onboardingEditHabitRepeatdaysWedTextview.setTag(null);
        // Links this binding to the root view, so that the binding can later be looked up from the
        // view.
        setRootTag(view);
        // Callback ids map to days in _internalCallbackOnClick: 1 Sun, 2 Mon, 3 Tue, 4 Wed, 5 Thu, 6 Fri, 7
        // Sat. The field number is 30 plus the id.
        mCallback35 = new OnClickListener(this, 5);
        mCallback36 = new OnClickListener(this, 6);
        mCallback32 = new OnClickListener(this, 2);
        mCallback31 = new OnClickListener(this, 1);
        mCallback37 = new OnClickListener(this, 7);
        mCallback33 = new OnClickListener(this, 3);
        mCallback34 = new OnClickListener(this, 4);
        // Must come after the listeners are built: it queues the first pass, and that pass
        // attaches them because bit 0x200 is set.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is set, including the -1 that the field holds before the
            // constructor finishes.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. This is enough because 0x200 lies in every day's mask and
            // in the listener check, so one bit forces the whole view to be rebuilt.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted. Any other id returns false so the caller knows it was
        // not handled, and a value of the wrong type would fail the cast with a
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((TempHabitPageViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration (0 Tue, 1 Fri, 2 Wed, 3
        // Thu, 4 Sat, 5 Sun, 6 Mon). A true result tells the base class to schedule a rebind.
        boolean object2 = true;
        switch (localFieldId) {
            case 0:
                // Only fieldId 0 counts as a change. Any other id leaves the flags as they are and
                // returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                } else {
                    object2 = false;
                }
                return object2;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                } else {
                    object2 = false;
                }
                return object2;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                } else {
                    object2 = false;
                }
                return object2;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                } else {
                    object2 = false;
                }
                return object2;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                } else {
                    object2 = false;
                }
                return object2;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                } else {
                    object2 = false;
                }
                return object2;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                } else {
                    object2 = false;
                }
                return object2;
            // Slots above 6 are never registered, so they are ignored.
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(TempHabitPageViewModel viewModel) {
        // The reference is written outside the lock, and only the dirty bit is guarded. Bit 0x100
        // is in every day's mask, so all seven flows are read again and re-registered against the
        // new model.
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that the viewModel property changed. requestRebind then
        // queues executeBindings.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags as one step under the lock. A change that arrives during this
        // pass sets fresh bits and so gets its own later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so that every day in this pass uses the same model even if setViewModel runs
        // at the same time.
        TempHabitPageViewModel viewModel = mViewModel;
        int thuTextColor;
        int thuBackgroundColor;
        int satTextColor;
        int satBackgroundColor;
        int monTextColor;
        int wedTextColor;
        int sunTextColor;
        int sunBackgroundColor;
        int monBackgroundColor;
        int friTextColor;
        int friBackgroundColor;
        int tueBackgroundColor;
        int wedBackgroundColor;
        int tueTextColor;
        // 0x37f covers the seven slot bits plus 0x100 and 0x200. When none of them is set, every
        // color is left at zero, but no color is applied either.
        if ((0x37fL & dirtyFlags) != 0L) {
            // Tue uses the mask 0x301: its own slot bit plus the new-model and full-rebind bits.
            // The same mask decides later whether the Tue views are written.
            if ((dirtyFlags & 0x301L) != 0L) {
                StateFlow buttonColorState;
                if (viewModel != null) {
                    buttonColorState = viewModel.getCurrentTueColor();
                } else {
                    buttonColorState = null;
                }
                // Re-registered on each recompute so slot 0 follows the Tue state of the current
                // view model. A change then lands in onFieldChange with localFieldId 0 and sets 0x1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, buttonColorState);
                RepeatDaysButtonColor value;
                // With no view model the flow is null. The registration above then drops slot 0,
                // and both colors fall back to zero.
                if (buttonColorState != null) {
                    value = (RepeatDaysButtonColor) buttonColorState.getValue();
                } else {
                    value = null;
                }
                if (value != null) {
                    tueBackgroundColor = value.getBackgroundColor();
                    tueTextColor = value.getTextColor();
                } else {
                    // A zero color int is fully transparent, so a day with no value shows a
                    // see-through card with invisible text.
                    tueTextColor = 0;
                    tueBackgroundColor = 0;
                }
            } else {
                // This zero is never applied, because the write-back for Tue uses the same 0x301
                // mask that failed here.
                tueTextColor = 0;
                tueBackgroundColor = 0;
            }
            // Fri is slot 1 with mask 0x302. A Fri emission sets only 0x2, so dirtyFlags of 0x2
            // passes this check and fails the checks of the other six days.
            if ((dirtyFlags & 0x302L) != 0L) {
                StateFlow buttonColorState;
                if (viewModel != null) {
                    buttonColorState = viewModel.getCurrentFriColor();
                } else {
                    buttonColorState = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, buttonColorState);
                RepeatDaysButtonColor value;
                if (buttonColorState != null) {
                    value = (RepeatDaysButtonColor) buttonColorState.getValue();
                } else {
                    value = null;
                }
                if (value != null) {
                    friBackgroundColor = value.getBackgroundColor();
                    friTextColor = value.getTextColor();
                } else {
                    friTextColor = 0;
                    friBackgroundColor = 0;
                }
            } else {
                friTextColor = 0;
                friBackgroundColor = 0;
            }
            // Wed is slot 2 with mask 0x304.
            if ((dirtyFlags & 0x304L) != 0L) {
                StateFlow buttonColorState;
                if (viewModel != null) {
                    buttonColorState = viewModel.getCurrentWedColor();
                } else {
                    buttonColorState = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, buttonColorState);
                RepeatDaysButtonColor value;
                if (buttonColorState != null) {
                    value = (RepeatDaysButtonColor) buttonColorState.getValue();
                } else {
                    value = null;
                }
                if (value != null) {
                    wedBackgroundColor = value.getBackgroundColor();
                    wedTextColor = value.getTextColor();
                } else {
                    wedTextColor = 0;
                    wedBackgroundColor = 0;
                }
            } else {
                wedTextColor = 0;
                wedBackgroundColor = 0;
            }
            // Thu is slot 3 with mask 0x308.
            if ((dirtyFlags & 0x308L) != 0L) {
                StateFlow buttonColorState;
                if (viewModel != null) {
                    buttonColorState = viewModel.getCurrentThuColor();
                } else {
                    buttonColorState = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, buttonColorState);
                RepeatDaysButtonColor value;
                if (buttonColorState != null) {
                    value = (RepeatDaysButtonColor) buttonColorState.getValue();
                } else {
                    value = null;
                }
                if (value != null) {
                    thuTextColor = value.getTextColor();
                    thuBackgroundColor = value.getBackgroundColor();
                } else {
                    thuBackgroundColor = 0;
                    thuTextColor = 0;
                }
            } else {
                thuBackgroundColor = 0;
                thuTextColor = 0;
            }
            // Sat is slot 4 with mask 0x310.
            if ((dirtyFlags & 0x310L) != 0L) {
                StateFlow buttonColorState;
                if (viewModel != null) {
                    buttonColorState = viewModel.getCurrentSatColor();
                } else {
                    buttonColorState = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, buttonColorState);
                RepeatDaysButtonColor value;
                if (buttonColorState != null) {
                    value = (RepeatDaysButtonColor) buttonColorState.getValue();
                } else {
                    value = null;
                }
                if (value != null) {
                    satTextColor = value.getTextColor();
                    satBackgroundColor = value.getBackgroundColor();
                } else {
                    satBackgroundColor = 0;
                    satTextColor = 0;
                }
            } else {
                satBackgroundColor = 0;
                satTextColor = 0;
            }
            // Sun is slot 5 with mask 0x320.
            if ((dirtyFlags & 0x320L) != 0L) {
                StateFlow buttonColorState;
                if (viewModel != null) {
                    buttonColorState = viewModel.getCurrentSunColor();
                } else {
                    buttonColorState = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, buttonColorState);
                RepeatDaysButtonColor value;
                if (buttonColorState != null) {
                    value = (RepeatDaysButtonColor) buttonColorState.getValue();
                } else {
                    value = null;
                }
                if (value != null) {
                    sunTextColor = value.getTextColor();
                    sunBackgroundColor = value.getBackgroundColor();
                } else {
                    sunBackgroundColor = 0;
                    sunTextColor = 0;
                }
            } else {
                sunBackgroundColor = 0;
                sunTextColor = 0;
            }
            // Mon is slot 6 with mask 0x340.
            if ((dirtyFlags & 0x340L) != 0L) {
                StateFlow buttonColorState;
                if (viewModel != null) {
                    buttonColorState = viewModel.getCurrentMonColor();
                } else {
                    buttonColorState = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, buttonColorState);
                RepeatDaysButtonColor value;
                if (buttonColorState != null) {
                    value = (RepeatDaysButtonColor) buttonColorState.getValue();
                } else {
                    value = null;
                }
                if (value != null) {
                    monTextColor = value.getTextColor();
                    monBackgroundColor = value.getBackgroundColor();
                } else {
                    monTextColor = 0;
                    monBackgroundColor = 0;
                }
            } else {
                monTextColor = 0;
                monBackgroundColor = 0;
            }
        } else {
            // Reached only when no relevant bit is set. These zeros just give the locals a value,
            // since every write-back below is skipped as well.
            friTextColor = 0;
            monBackgroundColor = 0;
            sunBackgroundColor = 0;
            sunTextColor = 0;
            friBackgroundColor = 0;
            tueBackgroundColor = 0;
            tueTextColor = 0;
            wedBackgroundColor = 0;
            satBackgroundColor = 0;
            satTextColor = 0;
            thuBackgroundColor = 0;
            thuTextColor = 0;
            monTextColor = 0;
            wedTextColor = 0;
        }
        // Listeners are attached only on a full rebind. Tapping a card calls the listener whose
        // number matches the day in _internalCallbackOnClick, for example Fri gets mCallback36 and
        // so number 6.
        if ((dirtyFlags & 0x200L) != 0L) {
            onboardingEditHabitRepeatdaysFri.setOnClickListener(mCallback36);
            onboardingEditHabitRepeatdaysMon.setOnClickListener(mCallback32);
            onboardingEditHabitRepeatdaysSat.setOnClickListener(mCallback37);
            onboardingEditHabitRepeatdaysSun.setOnClickListener(mCallback31);
            onboardingEditHabitRepeatdaysThu.setOnClickListener(mCallback35);
            onboardingEditHabitRepeatdaysTue.setOnClickListener(mCallback33);
            onboardingEditHabitRepeatdaysWed.setOnClickListener(mCallback34);
        }
        // Each write-back repeats the day's compute mask, so a view is touched only when its
        // colors were just computed. For example, with dirtyFlags 0x2 only the Fri card and its
        // text change.
        if ((dirtyFlags & 0x302L) != 0L) {
            onboardingEditHabitRepeatdaysFri.setCardBackgroundColor(friBackgroundColor);
            onboardingEditHabitRepeatdaysFriTextview.setTextColor(friTextColor);
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            onboardingEditHabitRepeatdaysMon.setCardBackgroundColor(monBackgroundColor);
            onboardingEditHabitRepeatdaysMonTextview.setTextColor(monTextColor);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            onboardingEditHabitRepeatdaysSat.setCardBackgroundColor(satBackgroundColor);
            onboardingEditHabitRepeatdaysSatTextview.setTextColor(satTextColor);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            onboardingEditHabitRepeatdaysSun.setCardBackgroundColor(sunBackgroundColor);
            onboardingEditHabitRepeatdaysSunTextview.setTextColor(sunTextColor);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            onboardingEditHabitRepeatdaysThu.setCardBackgroundColor(thuBackgroundColor);
            onboardingEditHabitRepeatdaysThuTextview.setTextColor(thuTextColor);
        }
        // The color getters are called in a different order for different days, but each value is
        // written to the matching card or text view.
        if ((dirtyFlags & 0x301L) != 0L) {
            onboardingEditHabitRepeatdaysTue.setCardBackgroundColor(tueBackgroundColor);
            onboardingEditHabitRepeatdaysTueTextview.setTextColor(tueTextColor);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            onboardingEditHabitRepeatdaysWed.setCardBackgroundColor(wedBackgroundColor);
            onboardingEditHabitRepeatdaysWedTextview.setTextColor(wedTextColor);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int i) {
        switch (i) {
            case 1: {
                // The field is copied into a local before the null check. If no activity has been
                // set, the tap is dropped.
                OnboardingEditHabitActivity mActivity = this.mActivity;
                if (mActivity != null) {
                    mActivity.onRepeatDayClicked(DayOfWeek.SUNDAY);
                }
                break;
            }
            case 2: {
                OnboardingEditHabitActivity mActivity = this.mActivity;
                if (mActivity != null) {
                    mActivity.onRepeatDayClicked(DayOfWeek.MONDAY);
                }
                break;
            }
            case 3: {
                OnboardingEditHabitActivity mActivity = this.mActivity;
                if (mActivity != null) {
                    mActivity.onRepeatDayClicked(DayOfWeek.TUESDAY);
                }
                break;
            }
            case 4: {
                OnboardingEditHabitActivity mActivity = this.mActivity;
                if (mActivity != null) {
                    mActivity.onRepeatDayClicked(DayOfWeek.WEDNESDAY);
                }
                break;
            }
            case 5: {
                OnboardingEditHabitActivity mActivity = this.mActivity;
                if (mActivity != null) {
                    mActivity.onRepeatDayClicked(DayOfWeek.THURSDAY);
                }
                break;
            }
            case 6: {
                OnboardingEditHabitActivity mActivity = this.mActivity;
                if (mActivity != null) {
                    mActivity.onRepeatDayClicked(DayOfWeek.FRIDAY);
                }
                break;
            }
            case 7: {
                OnboardingEditHabitActivity mActivity = this.mActivity;
                if (mActivity != null) {
                    mActivity.onRepeatDayClicked(DayOfWeek.SATURDAY);
                }
                break;
            }
            // Numbers outside 1 to 7 are never handed out, so they do nothing.
            default:
                break;
        }
    }
}
