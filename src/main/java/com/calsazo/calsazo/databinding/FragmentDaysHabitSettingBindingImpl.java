package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.calsazo.calsazo.BR;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.todo.viewmodel.TodoDetailViewModel;
import com.calsazo.calsazo.generated.callback.OnClickListener;
import com.calsazo.calsazo.global.BindingAdapters;
import com.calsazo.calsazo.global.OnThrottleClickListenerKt;
import com.calsazo.domain.feature.todo.model.Todo;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import java.time.DayOfWeek;
import java.util.List;
import kotlinx.coroutines.flow.StateFlow;
import com.google.android.material.textfield.TextInputEditText;

public class FragmentDaysHabitSettingBindingImpl extends FragmentDaysHabitSettingBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are 24 binding slots. The seven day cards are included inside view 23, and the int
    // array gives the slot each include is stored in, slots 8 to 14.
    sIncludes = new ViewDataBinding.IncludedLayouts(24);
    sIncludes.setIncludes(23,
        new String[] {"habit_repeat_dayofweek_card", "habit_repeat_dayofweek_card", "habit_repeat_dayofweek_card", "habit_repeat_dayofweek_card", "habit_repeat_dayofweek_card", "habit_repeat_dayofweek_card", "habit_repeat_dayofweek_card"},
        new int[] {11, 9, 13, 14, 12, 8, 10},
        new int[] {R.layout.habit_repeat_dayofweek_card, R.layout.habit_repeat_dayofweek_card, R.layout.habit_repeat_dayofweek_card, R.layout.habit_repeat_dayofweek_card, R.layout.habit_repeat_dayofweek_card, R.layout.habit_repeat_dayofweek_card, R.layout.habit_repeat_dayofweek_card});
    // Maps the ids of views that the base class exposes as fields to their slots. Views 16 to 23
    // have no entry here and are located by their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.add_reminder_button, 1);
    sViewsWithIds.put(R.id.habit_form_button, 2);
    sViewsWithIds.put(R.id.habit_page_accomplished_overlay, 3);
    sViewsWithIds.put(R.id.habit_page_description_edittext, 4);
    sViewsWithIds.put(R.id.habit_page_description_underline, 5);
    sViewsWithIds.put(R.id.habit_page_dream_text, 6);
    sViewsWithIds.put(R.id.habit_page_reminder_recycler_view, 7);
    sViewsWithIds.put(R.id.linearLayout, 15);
  }

  @NonNull
  private final LinearLayout mboundView0;

  // 23 the row of day cards, Sun to Sat
  @NonNull
  private final LinearLayout mboundView23;

  // 16 the dream's name, 17 note, 18 color, 19 end date, 20 times a day, 21 save, 22 delete
  @NonNull
  private final TextView[] mboundViews = new TextView[23];

  // 1 add reminder, 2 finish, 3 dream, then 17-22 as the views above
  private final View.OnClickListener[] mCallbacks = new View.OnClickListener[23];

  /**
   * Every bit starts set. The constructor's invalidateAll then replaces them with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentDaysHabitSettingBindingImpl(@NonNull View root) {
    // mapBindings walks the tree once and fills an array of 24 entries, indexed as the casts below
    // expect.
    this(root, mapBindings(null, root, 24, sIncludes, sViewsWithIds));
  }

  private FragmentDaysHabitSettingBindingImpl(View root, Object[] bindings) {
    super(null
        , root
        , (LinearLayout) bindings[1]
        , (TextView) bindings[2]
        , (FrameLayout) bindings[3]
        , (TextInputEditText) bindings[4]
        , (FrameLayout) bindings[5]
        , (LinearLayout) bindings[6]
        , (RecyclerView) bindings[7]
        , (HabitRepeatDayofweekCardBinding) bindings[8]
        , (HabitRepeatDayofweekCardBinding) bindings[9]
        , (HabitRepeatDayofweekCardBinding) bindings[10]
        , (HabitRepeatDayofweekCardBinding) bindings[11]
        , (HabitRepeatDayofweekCardBinding) bindings[12]
        , (HabitRepeatDayofweekCardBinding) bindings[13]
        , (HabitRepeatDayofweekCardBinding) bindings[14]
        , (LinearLayout) bindings[15]);
    // Registering each card as contained forwards a rebind request from a card to this binding.
    setContainedBinding(this.habitRepeatSettingDayofweekFriday);
    setContainedBinding(this.habitRepeatSettingDayofweekMonday);
    setContainedBinding(this.habitRepeatSettingDayofweekSaturday);
    setContainedBinding(this.habitRepeatSettingDayofweekSunday);
    setContainedBinding(this.habitRepeatSettingDayofweekThursday);
    setContainedBinding(this.habitRepeatSettingDayofweekTuesday);
    setContainedBinding(this.habitRepeatSettingDayofweekWednesday);
    // Each card is given its day here, once. executeBindings reads it back through getDayOfWeek to
    // decide whether the card is selected.
    this.habitRepeatSettingDayofweekFriday.setDayOfWeek(java.time.DayOfWeek.FRIDAY);
    this.habitRepeatSettingDayofweekMonday.setDayOfWeek(java.time.DayOfWeek.MONDAY);
    this.habitRepeatSettingDayofweekSaturday.setDayOfWeek(java.time.DayOfWeek.SATURDAY);
    this.habitRepeatSettingDayofweekSunday.setDayOfWeek(java.time.DayOfWeek.SUNDAY);
    this.habitRepeatSettingDayofweekThursday.setDayOfWeek(java.time.DayOfWeek.THURSDAY);
    this.habitRepeatSettingDayofweekTuesday.setDayOfWeek(java.time.DayOfWeek.TUESDAY);
    this.habitRepeatSettingDayofweekWednesday.setDayOfWeek(java.time.DayOfWeek.WEDNESDAY);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView23 = (LinearLayout) bindings[23];
    this.mboundView23.setTag(null);
    // Only slots 16 to 22 are filled, and the lower entries of mboundViews stay null.
    for (int i = 16; i < 23; i++) {
      this.mboundViews[i] = (TextView) bindings[i];
      this.mboundViews[i].setTag(null);
    }
    // Nine listeners are built, for sources 1, 2, 3 and 17 to 22. Each is created with this
    // binding as listener and its source id, which _internalCallbackOnClick switches on. Slots 4
    // to 16 stay null, so view 16 gets no click handler.
    for (int i = 1; i < 23; i++) {
      if (i <= 3 || i >= 17) {
        this.mCallbacks[i] = new OnClickListener(this, i);
      }
    }
    setRootTag(root);
    // Starts the first pass with 0x2. If vm is still null when that pass runs, the bit is used up
    // with no effect, and setVm's 0x1 later runs both blocks.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, which drops any pending 0x1 or 0x4. Nothing is lost, because 0x2
      // matches both masks in executeBindings.
      mDirtyFlags = 0x2L;
    }
    habitRepeatSettingDayofweekFriday.invalidateAll();
    habitRepeatSettingDayofweekMonday.invalidateAll();
    habitRepeatSettingDayofweekSaturday.invalidateAll();
    habitRepeatSettingDayofweekSunday.invalidateAll();
    habitRepeatSettingDayofweekThursday.invalidateAll();
    habitRepeatSettingDayofweekTuesday.invalidateAll();
    habitRepeatSettingDayofweekWednesday.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending if this binding's own flags are non-zero or any of the seven cards still has work.
    // The first true ends the check.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (habitRepeatSettingDayofweekFriday.hasPendingBindings()) {
      return true;
    }
    if (habitRepeatSettingDayofweekMonday.hasPendingBindings()) {
      return true;
    }
    if (habitRepeatSettingDayofweekSaturday.hasPendingBindings()) {
      return true;
    }
    if (habitRepeatSettingDayofweekSunday.hasPendingBindings()) {
      return true;
    }
    if (habitRepeatSettingDayofweekThursday.hasPendingBindings()) {
      return true;
    }
    if (habitRepeatSettingDayofweekTuesday.hasPendingBindings()) {
      return true;
    }
    if (habitRepeatSettingDayofweekWednesday.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.vm is accepted. Any other id returns false, so the caller can tell the variable does
    // not belong to this layout.
    if (BR.vm == variableId) {
      setVm((TodoDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable TodoDetailViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      // 0x1 marks a new view model. It matches both masks in executeBindings, so values, flow
      // registrations, listeners and the text watcher are all redone.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The cards get the same owner as this screen, so their bindings observe with the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    habitRepeatSettingDayofweekFriday.setLifecycleOwner(lifecycleOwner);
    habitRepeatSettingDayofweekMonday.setLifecycleOwner(lifecycleOwner);
    habitRepeatSettingDayofweekSaturday.setLifecycleOwner(lifecycleOwner);
    habitRepeatSettingDayofweekSunday.setLifecycleOwner(lifecycleOwner);
    habitRepeatSettingDayofweekThursday.setLifecycleOwner(lifecycleOwner);
    habitRepeatSettingDayofweekTuesday.setLifecycleOwner(lifecycleOwner);
    habitRepeatSettingDayofweekWednesday.setLifecycleOwner(lifecycleOwner);
  }

  // Local fields 0-4: vm.todo, vm.daysOfWeek, vm.color, vm.frequencyPerDay, vm.parentGoalDescription; any change rebinds them all (flag 0x4).
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId <= 4 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      // Returning true lets the base class schedule a rebind for the 0x4 bit just set. Other local
      // or field ids are ignored.
      return true;
    }
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId) {
    // mVm is read at click time, and with no view model the click is dropped. Source ids without a
    // case, such as 16, do nothing.
    TodoDetailViewModel vm = mVm;
    if (vm == null) {
      return;
    }
    switch (sourceId) {
      case 1: vm.onAddReminderClick(); break;
      case 2: vm.onAccomplishButtonClick(); break;
      case 3: vm.onDreamButtonClick(); break;
      case 17: vm.onNoteButtonClick(); break;
      case 18: vm.onColorClick(); break;
      case 19: vm.onEndDateClick(); break;
      case 20: vm.onFrequencyPerDayButtonClick(); break;
      case 21: vm.onSaveButtonClick(); break;
      case 22: vm.onDeleteButtonClick(); break;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a change that arrives during this pass
      // sets fresh bits and leads to another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TodoDetailViewModel vm = mVm;
    // 0x7 covers a new vm, invalidateAll and a flow emission. An emission alone gives 0x4: 0x4 &
    // 0x7 is 4, so values are rewritten, while 0x4 & 0x3 is 0, so the listeners below are left as
    // they are.
    if (vm != null && (dirtyFlags & 0x7L) != 0) {
      StateFlow<Todo> todoFlow = vm.getTodo();
      // Registration slots must match the local field ids checked in onFieldChange. A flow
      // registered under a slot above 4 would never set 0x4.
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, todoFlow);
      ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vm.getDaysOfWeek());
      ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vm.getColor());
      ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vm.getFrequencyPerDay());
      ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vm.getParentGoalDescription());
      Todo todo = todoFlow.getValue();
      TextViewBindingAdapter.setText(this.habitPageDescriptionEdittext, todo != null ? todo.getDescription() : null);
      BindingAdapters.setVisibilityFromBoolean(this.habitPageAccomplishedOverlay, todo != null && todo.isAccomplished());
      TextViewBindingAdapter.setText(this.mboundViews[16], vm.getParentGoalDescription().getValue());
      TextViewBindingAdapter.setText(this.mboundViews[20], todo != null ? vm.getFrequencyPerDay().getValue() + " " + getRoot().getContext().getString(R.string.todo_times_a_day) : null);
      // Each day's card is selected when the habit repeats on it, in the habit's color.
      List<DayOfWeek> days = vm.getDaysOfWeek().getValue();
      HabitRepeatDayofweekCardBinding[] cards = {habitRepeatSettingDayofweekSunday, habitRepeatSettingDayofweekMonday, habitRepeatSettingDayofweekTuesday,
          habitRepeatSettingDayofweekWednesday, habitRepeatSettingDayofweekThursday, habitRepeatSettingDayofweekFriday, habitRepeatSettingDayofweekSaturday};
      // executeBindingsOn at the end of this method then runs each card's pending bindings with
      // these values.
      for (HabitRepeatDayofweekCardBinding card : cards) {
        card.setListener(vm);
        card.setIsSelected(days.contains(card.getDayOfWeek()));
        card.setDayOfWeekColorInt(vm.getColor().getValue());
      }
    }
    // Click listeners and the text watcher are attached only for a new vm or a full invalidation,
    // so flow emissions never rebuild them. Each click goes through setOnThrottleClickListener
    // with the callback built for that slot in the constructor.
    if (vm != null && (dirtyFlags & 0x3L) != 0) {
      OnThrottleClickListenerKt.setOnThrottleClickListener(this.addReminderButton, mCallbacks[1]);
      OnThrottleClickListenerKt.setOnThrottleClickListener(this.habitFormButton, mCallbacks[2]);
      OnThrottleClickListenerKt.setOnThrottleClickListener(this.habitPageDreamText, mCallbacks[3]);
      for (int i = 17; i < 23; i++) {
        OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundViews[i], mCallbacks[i]);
      }
      // The typed title goes to the view model; the title this binding sets is not sent back.
      TextViewBindingAdapter.setTextWatcher(this.habitPageDescriptionEdittext, null, (s, start, before, count) -> {
        TodoDetailViewModel viewModel = mVm;
        Todo todo = viewModel != null ? viewModel.getTodo().getValue() : null;
        if (todo != null && !s.toString().equals(todo.getDescription())) {
          viewModel.onDescriptionChanged(s);
        }
      }, null, null);
    }
    // The cards are executed on every pass, even when vm is null or no mask matched, so their own
    // pending changes are flushed too.
    executeBindingsOn(habitRepeatSettingDayofweekFriday);
    executeBindingsOn(habitRepeatSettingDayofweekMonday);
    executeBindingsOn(habitRepeatSettingDayofweekSaturday);
    executeBindingsOn(habitRepeatSettingDayofweekSunday);
    executeBindingsOn(habitRepeatSettingDayofweekThursday);
    executeBindingsOn(habitRepeatSettingDayofweekTuesday);
    executeBindingsOn(habitRepeatSettingDayofweekWednesday);
  }
}
