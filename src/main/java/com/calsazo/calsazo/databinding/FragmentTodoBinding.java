/*
 * Gives the to-do screen layout a typed handle: public fields for the header, calendar strip,
 * lists, counters, buttons and three included sub-layouts, plus the two view-model variables the
 * layout reads. A concrete subclass fills the fields from the inflated hierarchy and implements
 * the setters. Callers get an instance through inflate or bind and then set the view models. The
 * getters return only what those setters stored, so they stay null until a setter has run.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsazo.calsazo.feature.premium.viewmodel.BillingViewModel;
import com.calsazo.calsazo.feature.todo.viewmodel.TodoViewModel;
import com.google.android.material.card.MaterialCardView;
import com.kizitonwose.calendar.view.WeekCalendarView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calsazo.calsazo.R;
/**
 * Abstract, so that field wiring, change tracking and click dispatch live in the implementation
 * class; the static factories return that instance typed as this base.
 */
public abstract class FragmentTodoBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public final WeekCalendarView calendarView;

  public final RecyclerView goalsRecyclerView;

  @NonNull
  public final MaterialCardView todoAddButton;

  @NonNull
  public final TextView todoCheckedCountTextView;

  @NonNull
  public final TodoEmptyViewContentBinding todoEmptyView;

  @NonNull
  public final TodoEmptyViewButHasTodosContentBinding todoEmptyViewForToday;

  @NonNull
  public final TodoFreeUserLimitViewContentBinding todoFreeUserLimitView;

  @NonNull
  public final ImageView todoHeaderCalendar;

  @NonNull
  public final TextView todoHeaderDate;

  @NonNull
  public final ImageView todoOptionButton;

  @NonNull
  public final ProgressBar todoProgressbar;

  @NonNull
  public final ImageView todoQuoteButton;

  @NonNull
  public final NestedScrollView todoScrollView;

  @NonNull
  public final TextView todoTotalCheckingCountTextView;

  public final RecyclerView todosRecyclerView;

  /**
   * Backing field for the billing view model; only the implementation's setter writes it, and it
   * may hold null.
   */
  protected BillingViewModel mBillingVm;

  /**
   * Backing field for the to-do view model, read both when bindings execute and when a click is
   * dispatched.
   */
  protected TodoViewModel mVm;

  public FragmentTodoBinding(Object _bindingComponent, View _root,
      WeekCalendarView calendarView, RecyclerView goalsRecyclerView,
      MaterialCardView todoAddButton, TextView todoCheckedCountTextView,
      TodoEmptyViewContentBinding todoEmptyView,
      TodoEmptyViewButHasTodosContentBinding todoEmptyViewForToday,
      TodoFreeUserLimitViewContentBinding todoFreeUserLimitView, ImageView todoHeaderCalendar,
      TextView todoHeaderDate, ImageView todoOptionButton, ProgressBar todoProgressbar,
      ImageView todoQuoteButton, NestedScrollView todoScrollView,
      TextView todoTotalCheckingCountTextView, RecyclerView todosRecyclerView) {
    // The 8 is the number of observable slots tracked; the implementation's onFieldChange answers
    // exactly ids 0 through 7.
    super(_bindingComponent, _root, 8);
    this.calendarView = calendarView;
    this.goalsRecyclerView = goalsRecyclerView;
    this.todoAddButton = todoAddButton;
    this.todoCheckedCountTextView = todoCheckedCountTextView;
    this.todoEmptyView = todoEmptyView;
    this.todoEmptyViewForToday = todoEmptyViewForToday;
    this.todoFreeUserLimitView = todoFreeUserLimitView;
    this.todoHeaderCalendar = todoHeaderCalendar;
    this.todoHeaderDate = todoHeaderDate;
    this.todoOptionButton = todoOptionButton;
    this.todoProgressbar = todoProgressbar;
    this.todoQuoteButton = todoQuoteButton;
    this.todoScrollView = todoScrollView;
    this.todoTotalCheckingCountTextView = todoTotalCheckingCountTextView;
    this.todosRecyclerView = todosRecyclerView;
  }

  public abstract void setBillingVm(@Nullable BillingViewModel billingVm);

  /**
   * Implementations store the model, mark it dirty and request a rebind instead of touching views
   * directly.
   */
  public abstract void setVm(@Nullable TodoViewModel vm);

  @Nullable
  public TodoViewModel getVm() {
    return mVm;
  }

  @Nullable
  public BillingViewModel getBillingVm() {
    return mBillingVm;
  }

  /**
   * Inflates the to-do layout through the default binding component; with attachToRoot false, root
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentTodoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentTodoBinding>inflateInternal(inflater, R.layout.fragment_todo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the new root gets no container-derived layout parameters and is not attached.
   */
  @NonNull
  public static FragmentTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentTodoBinding>inflateInternal(inflater, R.layout.fragment_todo, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from the to-do layout.
   */
  public static FragmentTodoBinding bind(@NonNull View view) {
    return (FragmentTodoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_todo);
  }
}
