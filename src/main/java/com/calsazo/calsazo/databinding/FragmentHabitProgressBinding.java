/*
 * Declares the typed view handles and three bindable view-model slots for the habit progress
 * layout, and leaves the setters to a concrete subclass that stores each view model and schedules
 * a rebind. Callers get an instance through bind or one of the inflate overloads, which all
 * resolve the layout through the default binding component. They then pass view models through the
 * setters. The getters return whatever was last stored, or null before any set.
 */
package com.calsazo.calsazo.databinding;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.feature.premium.viewmodel.BillingViewModel;
import com.calsazo.calsazo.feature.todo.viewmodel.HabitProgressViewModel;
import com.calsazo.calsazo.feature.todo.viewmodel.TodoDetailViewModel;
import com.github.mikephil.charting.charts.LineChart;
import com.kizitonwose.calendar.view.CalendarView;

import androidx.databinding.DataBindingUtil;
import com.calsazo.calsazo.R;
public abstract class FragmentHabitProgressBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView monthYearText;

  @NonNull
  public final ImageView nextMonthButton;

  @NonNull
  public final ImageView previousMonthButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The subclass setters write these fields and the getters below read them back; all three start
   * null.
   */
  @Bindable
  protected BillingViewModel mBillingVm;

  @Bindable
  protected TodoDetailViewModel mTodoDetailVm;

  @Bindable
  protected HabitProgressViewModel mVm;

  public FragmentHabitProgressBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      @NonNull CalendarView calendarView, @NonNull LineChart lineChart,
      @NonNull TextView monthYearText, @NonNull ImageView nextMonthButton,
      @NonNull ImageView previousMonthButton, @NonNull ProgressBar progressBar) {
    // The third argument reserves 20 local field slots that a subclass can use to observe changing
    // values; every slot number it registers must stay below this count.
    super(_bindingComponent, _root, 20);
    this.calendarView = calendarView;
    this.lineChart = lineChart;
    this.monthYearText = monthYearText;
    this.nextMonthButton = nextMonthButton;
    this.previousMonthButton = previousMonthButton;
    this.progressBar = progressBar;
  }

  public abstract void setBillingVm(@Nullable BillingViewModel billingVm);

  public abstract void setTodoDetailVm(@Nullable TodoDetailViewModel todoDetailVm);

  public abstract void setVm(@Nullable HabitProgressViewModel vm);

  @Nullable
  public HabitProgressViewModel getVm() {
    return mVm;
  }

  @Nullable
  public TodoDetailViewModel getTodoDetailVm() {
    return mTodoDetailVm;
  }

  @Nullable
  public BillingViewModel getBillingVm() {
    return mBillingVm;
  }

  /**
   * The result is cast, so the view must be the root of a fragment_habit_progress layout that maps
   * to this binding type.
   */
  public static FragmentHabitProgressBinding bind(@NonNull View view) {
    return (FragmentHabitProgressBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_habit_progress);
  }

  @NonNull
  public static FragmentHabitProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to inflateInternal, so the returned binding is already wired to the inflated
    // views; with a root given, the inflater can size the new views from root's layout params even
    // when attachToRoot is false.
    return ViewDataBinding.<FragmentHabitProgressBinding>inflateInternal(inflater, R.layout.fragment_habit_progress, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHabitProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentHabitProgressBinding>inflateInternal(inflater, R.layout.fragment_habit_progress, null, false, DataBindingUtil.getDefaultComponent());
  }
}
