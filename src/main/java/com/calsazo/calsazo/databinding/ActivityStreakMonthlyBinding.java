/*
 * Holds typed references for the activity_streak_monthly layout. These are a calendar, month
 * navigation images, streak and date text views, a bar chart, and the binding of an included
 * toolbar layout. Two variables are declared: a StreakMonthlyViewModel and a BillingViewModel. The
 * generated subclass implements both setters, and the static inflate and bind methods construct it
 * through DataBindingUtil's default component.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.feature.premium.viewmodel.BillingViewModel;
import com.calsazo.calsazo.feature.todo.viewmodel.StreakMonthlyViewModel;
import com.github.mikephil.charting.charts.BarChart;
import com.kizitonwose.calendar.view.CalendarView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calsazo.calsazo.R;
public abstract class ActivityStreakMonthlyBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView currentStreakCountTextView;

  @NonNull
  public final TextView monthYearText;

  @NonNull
  public final ImageView nextMonthButton;

  @NonNull
  public final ImageView previousMonthButton;

  @NonNull
  public final TextView progressHabitsCheckDateTextView;

  @NonNull
  public final BarChart progressHabitsCompletedBarchart;

  @NonNull
  public final TextView streakMonthlySelectedDateTextView;

  /**
   * A nested binding for the included toolbar layout, not a plain view, so the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final DetailPageToolbarWithOptionBinding toolbar;

  /**
   * The two protected model fields stay null until their setters run, and the getters below return
   * them unchanged.
   */
  protected StreakMonthlyViewModel mVm;

  protected BillingViewModel mBillingVm;

  public ActivityStreakMonthlyBinding(Object _bindingComponent, View _root,
      CalendarView calendarView, TextView currentStreakCountTextView,
      TextView monthYearText, ImageView nextMonthButton, ImageView previousMonthButton,
      TextView progressHabitsCheckDateTextView, BarChart progressHabitsCompletedBarchart,
      TextView streakMonthlySelectedDateTextView,
      DetailPageToolbarWithOptionBinding toolbar) {
    // 23 is the number of observable field slots the generated subclass may register. Its slot ids
    // must stay below this count.
    super(_bindingComponent, _root, 23);
    // Fields are assigned in constructor order, so a subclass must pass views in the exact
    // parameter order, since several share a type.
    this.calendarView = calendarView;
    this.currentStreakCountTextView = currentStreakCountTextView;
    this.monthYearText = monthYearText;
    this.nextMonthButton = nextMonthButton;
    this.previousMonthButton = previousMonthButton;
    this.progressHabitsCheckDateTextView = progressHabitsCheckDateTextView;
    this.progressHabitsCompletedBarchart = progressHabitsCompletedBarchart;
    this.streakMonthlySelectedDateTextView = streakMonthlySelectedDateTextView;
    this.toolbar = toolbar;
  }

  /**
   * Both setters are abstract. The implementation stores the model and schedules a rebind.
   */
  public abstract void setVm(@Nullable StreakMonthlyViewModel vm);

  public abstract void setBillingVm(@Nullable BillingViewModel billingVm);

  @Nullable
  public StreakMonthlyViewModel getVm() {
    return mVm;
  }

  @Nullable
  public BillingViewModel getBillingVm() {
    return mBillingVm;
  }

  @NonNull
  public static ActivityStreakMonthlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Attaches the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityStreakMonthlyBinding>inflateInternal(inflater, R.layout.activity_streak_monthly, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStreakMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent.
    return ViewDataBinding.<ActivityStreakMonthlyBinding>inflateInternal(inflater, R.layout.activity_streak_monthly, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityStreakMonthlyBinding bind(@NonNull View view) {
    // Wraps an already inflated view from this layout instead of creating a new one.
    return (ActivityStreakMonthlyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_streak_monthly);
  }
}
