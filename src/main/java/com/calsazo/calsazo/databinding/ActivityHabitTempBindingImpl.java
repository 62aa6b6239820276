/*
 * Binds the temporary habit page to a TempHabitPageViewModel and a TempHabitActivity. The view
 * model exposes one StateFlow of button colors per weekday; executeBindings registers the seven
 * flows in slots 0-6 and paints each day's card and label. Taps on the day cards pass through
 * throttled listeners with source ids 1-7 and reach the activity's selectDayOfWeek as a DayOfWeek.
 * The dirty bits are 0x1 for the view model, 0x2 for the activity, 0x4 for a full rebind and 0x8
 * for a color emission.
 */
package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBindingKtx;
import com.calsazo.calsazo.feature.habit.viewmodel.RepeatDaysButtonColor;
import com.calsazo.calsazo.feature.todo.view.StreakCalendarBindingAdaptersKt;
import com.calsazo.calsazo.generated.callback.OnClickListener;
import com.calsazo.calsazo.global.OnThrottleClickListenerKt;
import java.time.DayOfWeek;
import java.util.Arrays;
import java.util.List;
import kotlinx.coroutines.flow.StateFlow;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.calsazo.calsazo.feature.habit.view.TempHabitActivity;
import com.calsazo.calsazo.feature.habit.viewmodel.TempHabitPageViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.calsazo.calsazo.BR;
import com.calsazo.calsazo.R;

/**
 * As OnClickListener.Listener, it receives each day-card tap with the source id of the listener
 * that fired.
 */
public class ActivityHabitTempBindingImpl extends ActivityHabitTempBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1-29 hold every view passed to the superclass constructor; slot 0, the root
    // FrameLayout, has no entry here.
    sViewsWithIds.put(R.id.habit_layout, 1);
    sViewsWithIds.put(R.id.habit_page_back_button, 2);
    sViewsWithIds.put(R.id.habit_page_delete_button, 3);
    sViewsWithIds.put(R.id.habit_page_description_edittext, 4);
    sViewsWithIds.put(R.id.habit_page_description_underline, 5);
    sViewsWithIds.put(R.id.habit_page_note_cardview, 6);
    sViewsWithIds.put(R.id.habit_page_note_textview, 7);
    sViewsWithIds.put(R.id.habit_page_pause_cardview, 8);
    sViewsWithIds.put(R.id.habit_page_reminder_button_cardview, 9);
    sViewsWithIds.put(R.id.habit_page_reminder_delete_imageview, 10);
    sViewsWithIds.put(R.id.habit_page_reminder_time_textview, 11);
    sViewsWithIds.put(R.id.habit_page_repeatdays_fri, 12);
    sViewsWithIds.put(R.id.habit_page_repeatdays_fri_textview, 13);
    sViewsWithIds.put(R.id.habit_page_repeatdays_mon, 14);
    sViewsWithIds.put(R.id.habit_page_repeatdays_mon_textview, 15);
    sViewsWithIds.put(R.id.habit_page_repeatdays_sat, 16);
    sViewsWithIds.put(R.id.habit_page_repeatdays_sat_textview, 17);
    sViewsWithIds.put(R.id.habit_page_repeatdays_sun, 18);
    sViewsWithIds.put(R.id.habit_page_repeatdays_sun_textview, 19);
    sViewsWithIds.put(R.id.habit_page_repeatdays_thu, 20);
    sViewsWithIds.put(R.id.habit_page_repeatdays_thu_textview, 21);
    sViewsWithIds.put(R.id.habit_page_repeatdays_tue, 22);
    sViewsWithIds.put(R.id.habit_page_repeatdays_tue_textview, 23);
    sViewsWithIds.put(R.id.habit_page_repeatdays_wed, 24);
    sViewsWithIds.put(R.id.habit_page_repeatdays_wed_textview, 25);
    sViewsWithIds.put(R.id.habit_page_toolbar, 26);
    sViewsWithIds.put(R.id.habit_pause_switch, 27);
    sViewsWithIds.put(R.id.habit_repeat_setting_reminder_empty_textview, 28);
    sViewsWithIds.put(R.id.habit_repeat_setting_reminder_picker_image_view, 29);
  }

  @NonNull
  private final FrameLayout mboundView0;

  // 1-7 the repeat days from Sunday
  private final View.OnClickListener[] mCallbacks = new View.OnClickListener[8];

  /**
   * All bits set until the constructor's invalidateAll replaces them with 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityHabitTempBindingImpl(@NonNull View root) {
    // 30 covers slot 0 plus the 29 id entries.
    this(root, mapBindings(null, root, 30, sIncludes, sViewsWithIds));
  }

  private ActivityHabitTempBindingImpl(View root, Object[] bindings) {
    super(null
        , root
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextInputEditText) bindings[4]
        , (FrameLayout) bindings[5]
        , (MaterialCardView) bindings[6]
        , (TextView) bindings[7]
        , (MaterialCardView) bindings[8]
        , (MaterialCardView) bindings[9]
        , (ImageView) bindings[10]
        , (TextView) bindings[11]
        , (MaterialCardView) bindings[12]
        , (TextView) bindings[13]
        , (MaterialCardView) bindings[14]
        , (TextView) bindings[15]
        , (MaterialCardView) bindings[16]
        , (TextView) bindings[17]
        , (MaterialCardView) bindings[18]
        , (TextView) bindings[19]
        , (MaterialCardView) bindings[20]
        , (TextView) bindings[21]
        , (MaterialCardView) bindings[22]
        , (TextView) bindings[23]
        , (MaterialCardView) bindings[24]
        , (TextView) bindings[25]
        , (ConstraintLayout) bindings[26]
        , (SwitchCompat) bindings[27]
        , (TextView) bindings[28]
        , (ImageView) bindings[29]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Index 0 is left empty so that each entry's index equals its source id, 1 for Sunday through
    // 7 for Saturday.
    for (int i = 1; i < 8; i++) {
      this.mCallbacks[i] = new OnClickListener(this, i);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is inside both masks, 0xd and 0x4, so a full rebind sets the colors, the day labels
      // and the listeners.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Two variables are accepted; any other id stores nothing and returns false.
    if (BR.viewModel == variableId) {
      setViewModel((TempHabitPageViewModel) variable);
    } else if (BR.activity == variableId) {
      setActivity((TempHabitActivity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TempHabitPageViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x1 is inside mask 0xd only, so a new model repaints and registers the flows again but
      // leaves the labels and listeners as they are.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setActivity(@Nullable TempHabitActivity activity) {
    this.mActivity = activity;
    synchronized(this) {
      // 0x2 is in neither mask; clicks read mActivity when they happen, so no view has to change
      // when the activity does.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.activity);
    super.requestRebind();
  }

  // Local fields 0-6: viewModel.currentSunColor to currentSatColor (flag 0x8).
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any of the seven day flows sets the single 0x8 bit, so one emission repaints all seven days.
    if (localFieldId <= 6 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId) {
    // Read at click time; a tap with no activity set does nothing.
    TempHabitActivity activity = mActivity;
    if (activity != null) {
      // plus wraps around the week: source 1 gives SUNDAY, 2 gives MONDAY and 7 gives SATURDAY.
      activity.selectDayOfWeek(DayOfWeek.SUNDAY.plus(sourceId - 1));
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TempHabitPageViewModel viewModel = mViewModel;
    // Sunday first, the same order as the color list, the registration slots and the callbacks at
    // i + 1.
    MaterialCardView[] cards = {habitPageRepeatdaysSun, habitPageRepeatdaysMon, habitPageRepeatdaysTue, habitPageRepeatdaysWed,
        habitPageRepeatdaysThu, habitPageRepeatdaysFri, habitPageRepeatdaysSat};
    TextView[] texts = {habitPageRepeatdaysSunTextview, habitPageRepeatdaysMonTextview, habitPageRepeatdaysTueTextview, habitPageRepeatdaysWedTextview,
        habitPageRepeatdaysThuTextview, habitPageRepeatdaysFriTextview, habitPageRepeatdaysSatTextview};
    if ((dirtyFlags & 0xdL) != 0) {
      // Each repeat day in the colors its state gives.
      List<StateFlow<RepeatDaysButtonColor>> colors = viewModel == null ? null : Arrays.asList(viewModel.getCurrentSunColor(), viewModel.getCurrentMonColor(),
          viewModel.getCurrentTueColor(), viewModel.getCurrentWedColor(), viewModel.getCurrentThuColor(), viewModel.getCurrentFriColor(), viewModel.getCurrentSatColor());
      for (int i = 0; i < 7; i++) {
        StateFlow<RepeatDaysButtonColor> flow = colors != null ? colors.get(i) : null;
        // Index i is both the list position and the slot, so slot 0 is Sunday and slot 6 is
        // Saturday, as onFieldChange expects.
        ViewDataBindingKtx.updateStateFlowRegistration(this, i, flow);
        RepeatDaysButtonColor color = flow != null ? flow.getValue() : null;
        // A null model or a null color leaves that card and label as they were, with no reset.
        if (color != null) {
          cards[i].setCardBackgroundColor(color.getBackgroundColor());
          cards[i].setStrokeColor(color.getStrokeColor());
          texts[i].setTextColor(color.getTextColor());
        }
      }
    }
    // Runs only on a full rebind, because the labels and listeners do not depend on either
    // variable.
    if ((dirtyFlags & 0x4L) != 0) {
      for (int i = 0; i < 7; i++) {
        // Day i's label is SUNDAY plus i and its listener reports i + 1, so a card's label and its
        // tap name the same day.
        texts[i].setText(StreakCalendarBindingAdaptersKt.formatShortDayOfWeek(DayOfWeek.SUNDAY.plus(i)));
        OnThrottleClickListenerKt.setOnThrottleClickListener(cards[i], mCallbacks[i + 1]);
      }
    }
  }
}
