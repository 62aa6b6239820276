/*
 * Binds the habit-repeat sheet: nineteen clickable TextViews in slots 1-19 and two row containers,
 * all driven by four StateFlows of the view model. The constructor wraps each TextView slot in an
 * OnClickListener that carries its slot number. _internalCallbackOnClick turns that number into a
 * routine type, a day of week, a weekly count, or a save or cancel call. executeBindings refreshes
 * row visibility, selection colors and the times-a-day label when the view model or a flow
 * changes. On full invalidation it also sets the day labels and the click listeners.
 */
package com.calsazo.calsazo.databinding;

import com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoViewModel;

import com.calsazo.calsazo.BR;

import com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoEditHabitRepeatViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.calsazo.calsazo.feature.todo.view.StreakCalendarBindingAdaptersKt;
import com.calsazo.calsazo.generated.callback.OnClickListener;
import com.calsazo.calsazo.global.BindingAdapters;
import com.calsazo.calsazo.global.OnThrottleClickListenerKt;
import com.calsazo.domain.feature.todo.enums.RoutineType;

import java.time.DayOfWeek;

import com.calsazo.calsazo.R;

public class CreateTodoEditHabitRepeatBottomSheetBindingImpl extends CreateTodoEditHabitRepeatBottomSheetBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  // 1 days, 2 weekly frequency, 3-9 the days from Sunday, 10-16 one to seven times a week, 17 times a day, 18 save, 19 cancel
  @NonNull
  private final TextView[] mboundViews = new TextView[20];

  // 20 the days' row, 21 the times-a-week row
  @NonNull
  private final LinearLayout mboundView20;

  @NonNull
  private final LinearLayout mboundView21;

  /**
   * mCallbacks[i] passes slot i to _internalCallbackOnClick; entry 0 stays null.
   */
  private final View.OnClickListener[] mCallbacks = new View.OnClickListener[20];

  /**
   * All bits are set until the constructor's invalidateAll narrows the value to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public CreateTodoEditHabitRepeatBottomSheetBindingImpl(@NonNull View root) {
    // 22 slots: the root, nineteen TextViews and the two rows in slots 20 and 21.
    this(root, mapBindings(null, root, 22, sIncludes, sViewsWithIds));
  }

  private CreateTodoEditHabitRepeatBottomSheetBindingImpl(View root, Object[] bindings) {
    // 4 observed local fields, one for each StateFlow registered in executeBindings.
    super(null
        , root
        , 4);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    for (int i = 1; i < 20; i++) {
      this.mboundViews[i] = (TextView) bindings[i];
      this.mboundViews[i].setTag(null);
      this.mCallbacks[i] = new OnClickListener(this, i);
    }
    this.mboundView20 = (LinearLayout) bindings[20];
    this.mboundView20.setTag(null);
    this.mboundView21 = (LinearLayout) bindings[21];
    this.mboundView21.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is inside both masks tested by executeBindings (0xb and 0x1), so a full invalidation
      // refreshes the state and installs the labels and listeners.
      mDirtyFlags = 0x1L;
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
  public void setViewModel(@Nullable CreateTodoEditHabitRepeatViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x2 is in mask 0xb, so a new model refreshes the selection state. The listeners stay as
      // they are because they read mViewModel at click time.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setParentViewModel(@Nullable CreateTodoViewModel parentViewModel) {
    this.mParentViewModel = parentViewModel;
    synchronized(this) {
      // 0x4 is in neither mask tested by executeBindings, so a new parent model alone leaves the
      // views unchanged.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.parentViewModel);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((CreateTodoEditHabitRepeatViewModel) variable);
    } else if (BR.parentViewModel == variableId) {
      setParentViewModel((CreateTodoViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  // Local fields 0-3: viewModel.daysOfWeek, frequencyPerWeek, frequencyPerDay, isHabitRoutineIsFrequency (flag 0x8).
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any of the four flows sets the same bit because one block reads all four; other local ids
    // and non-zero fieldIds are ignored.
    if (localFieldId <= 3 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId) {
    // The model is read at click time, so clicks before setViewModel do nothing.
    CreateTodoEditHabitRepeatViewModel viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    if (sourceId == 1) {
      viewModel.updateRoutineType(RoutineType.DAYS);
    } else if (sourceId == 2) {
      viewModel.updateRoutineType(RoutineType.FREQUENCY);
    } else if (sourceId <= 9) {
      // Slots 3-9 are days: slot 3 gives SUNDAY.plus(0) = SUNDAY, and slot 9 gives SUNDAY.plus(6)
      // = SATURDAY.
      viewModel.onDayOfWeekCardClick(DayOfWeek.SUNDAY.plus(sourceId - 3));
    } else if (sourceId <= 16) {
      // Slots 10-16 are weekly counts: slot 10 gives 1 and slot 16 gives 7.
      viewModel.onSelectFrequencyClick(sourceId - 9);
    } else if (sourceId == 17) {
      viewModel.onFrequencyPerDayButtonClick();
    } else if (sourceId == 18) {
      viewModel.onSaveClick();
    } else {
      // Only slot 19 reaches this branch, because callbacks exist only for slots 1-19.
      viewModel.onCancelClick();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CreateTodoEditHabitRepeatViewModel viewModel = mViewModel;
    // The whole block is skipped while the view model is null, so the views keep their last state.
    if (viewModel != null && (dirtyFlags & 0xbL) != 0) {
      // A days habit shows its days, a frequency habit its times a week; the picked ones in the primary color.
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModel.getDaysOfWeek());
      ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModel.getFrequencyPerWeek());
      ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModel.getFrequencyPerDay());
      ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModel.isHabitRoutineIsFrequency());
      boolean isFrequency = viewModel.isHabitRoutineIsFrequency().getValue();
      BindingAdapters.setVisibilityFromBoolean(this.mboundView20, !isFrequency);
      BindingAdapters.setVisibilityFromBoolean(this.mboundView21, isFrequency);
      for (int i = 3; i <= 16; i++) {
        // One loop covers both groups. For example, slot 5 is selected when the days set holds
        // SUNDAY.plus(2) = TUESDAY, and slot 12 is selected when frequencyPerWeek equals 12 - 9 =
        // 3.
        boolean selected = i <= 9 ? viewModel.getDaysOfWeek().getValue().contains(DayOfWeek.SUNDAY.plus(i - 3)) : viewModel.getFrequencyPerWeek().getValue() == i - 9;
        this.mboundViews[i].setTextColor(getColorFromResource(this.mboundViews[i], selected ? R.color.primary500 : R.color.textInactive));
      }
      this.mboundViews[17].setText(viewModel.getFrequencyPerDay().getValue() + " " + getRoot().getContext().getString(R.string.todo_times_a_day));
    }
    // Runs on full invalidation only: the day labels never change, so they are set once, together
    // with the click listeners.
    if ((dirtyFlags & 0x1L) != 0) {
      for (int i = 1; i < 20; i++) {
        // Only the day slots get labels here; slot 17's text is set in the block above.
        if (i >= 3 && i <= 9) {
          this.mboundViews[i].setText(StreakCalendarBindingAdaptersKt.formatShortDayOfWeek(DayOfWeek.SUNDAY.plus(i - 3)));
        }
        OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundViews[i], mCallbacks[i]);
      }
    }
  }
}
