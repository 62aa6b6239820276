/*
 * Declares the abstract data-binding contract for fragment_diary. It holds view fields for the
 * month and week calendars, pager, scroll area, nested navigation host and swipe hint, plus a
 * bindable DiaryViewModel slot. FragmentDiaryBindingImpl in this package extends it, supplying the
 * views from its own binding array and implementing setVm. Static factories inflate or bind
 * through ViewDataBinding with DataBindingUtil's default component.
 */
package com.calsazo.calsazo.databinding;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.calsazo.calsazo.feature.diary.viewmodel.DiaryViewModel;
import com.kizitonwose.calendar.view.CalendarView;
import com.kizitonwose.calendar.view.WeekCalendarView;

import androidx.databinding.DataBindingUtil;
import com.calsazo.calsazo.R;
public abstract class FragmentDiaryBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final FrameLayout calendarContainer;

  @NonNull
  public final LinearLayout diaryContent;

  /**
   * Binding for the included legend container layout, which the subclass builds from that layout's
   * LinearLayout root.
   */
  @NonNull
  public final DiaryCalendarLegendContainerBinding diaryLegendContainer;

  @NonNull
  public final FragmentContainerView diaryNavHost;

  @NonNull
  public final NestedScrollView diaryScrollView;

  @NonNull
  public final LinearLayout diarySwipeHintContainer;

  @NonNull
  public final LottieAnimationView diarySwipeHintLottie;

  @NonNull
  public final CalendarView monthCalendar;

  @NonNull
  public final TextView todoHeaderDate;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final WeekCalendarView weekCalendar;

  @Bindable
  protected DiaryViewModel mVm;

  public FragmentDiaryBinding(Object _bindingComponent, View _root,
      FrameLayout calendarContainer, LinearLayout diaryContent,
      DiaryCalendarLegendContainerBinding diaryLegendContainer,
      FragmentContainerView diaryNavHost, NestedScrollView diaryScrollView,
      LinearLayout diarySwipeHintContainer, LottieAnimationView diarySwipeHintLottie,
      CalendarView monthCalendar, TextView todoHeaderDate, ViewPager2 viewPager,
      WeekCalendarView weekCalendar) {
    // Local field count 0 means no observable fields are tracked. This matches onFieldChange in
    // FragmentDiaryBindingImpl always returning false.
    super(_bindingComponent, _root, 0);
    this.calendarContainer = calendarContainer;
    this.diaryContent = diaryContent;
    this.diaryLegendContainer = diaryLegendContainer;
    this.diaryNavHost = diaryNavHost;
    this.diaryScrollView = diaryScrollView;
    this.diarySwipeHintContainer = diarySwipeHintContainer;
    this.diarySwipeHintLottie = diarySwipeHintLottie;
    this.monthCalendar = monthCalendar;
    this.todoHeaderDate = todoHeaderDate;
    this.viewPager = viewPager;
    this.weekCalendar = weekCalendar;
  }

  /**
   * FragmentDiaryBindingImpl's version stores the model, marks it dirty and requests a rebind. Its
   * click handler reads mVm, so while the model is null, clicks do nothing.
   */
  public abstract void setVm(@Nullable DiaryViewModel vm);

  public static FragmentDiaryBinding bind(@NonNull View view) {
    // Binds an existing view of fragment_diary. The layout id picks the binding class, and the
    // cast assumes that class extends this type.
    return (FragmentDiaryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_diary);
  }
  @Nullable
  public DiaryViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates and binds in one call, attaching to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentDiaryBinding>inflateInternal(inflater, R.layout.fragment_diary, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentDiaryBinding>inflateInternal(inflater, R.layout.fragment_diary, null, false, DataBindingUtil.getDefaultComponent());
  }
}
