/*
 * Abstract data-binding holder for the activity_onboarding_edit_habit layout. It exposes
 * twenty-two views: a card and a text view for each weekday's repeat toggle, the reminder views,
 * the active and save controls and a title. It also has protected slots for an activity and a view
 * model. Its inflate() and bind() factories go through DataBindingUtil's default component, which
 * picks the concrete subclass registered for this layout.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.calsazo.calsazo.feature.habit.viewmodel.TempHabitPageViewModel;
import com.calsazo.calsazo.feature.onboarding.OnboardingEditHabitActivity;
import com.google.android.material.card.MaterialCardView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calsazo.calsazo.R;
public abstract class ActivityOnboardingEditHabitBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final MaterialCardView onboardingEditHabitActiveButton;

  public final TextView onboardingEditHabitActiveButtonTextview;

  public final MaterialCardView onboardingEditHabitReminderButtonCardview;

  public final ImageView onboardingEditHabitReminderDeleteImageview;

  public final TextView onboardingEditHabitReminderEmptyview;

  public final TextView onboardingEditHabitReminderTimeTextview;

  /**
   * The seven weekday cards each pair with the TextView field that follows them, giving fourteen
   * fields in all.
   */
  public final CardView onboardingEditHabitRepeatdaysFri;

  public final TextView onboardingEditHabitRepeatdaysFriTextview;

  public final CardView onboardingEditHabitRepeatdaysMon;

  public final TextView onboardingEditHabitRepeatdaysMonTextview;

  public final CardView onboardingEditHabitRepeatdaysSat;

  public final TextView onboardingEditHabitRepeatdaysSatTextview;

  public final CardView onboardingEditHabitRepeatdaysSun;

  public final TextView onboardingEditHabitRepeatdaysSunTextview;

  public final CardView onboardingEditHabitRepeatdaysThu;

  public final TextView onboardingEditHabitRepeatdaysThuTextview;

  public final CardView onboardingEditHabitRepeatdaysTue;

  public final TextView onboardingEditHabitRepeatdaysTueTextview;

  public final CardView onboardingEditHabitRepeatdaysWed;

  public final TextView onboardingEditHabitRepeatdaysWedTextview;

  public final MaterialCardView onboardingEditHabitSaveButton;

  public final TextView onboardingEditHabitTitleTextView;

  /**
   * This class has no accessor for this field, so only subclasses or code in this package can
   * assign it.
   */
  protected OnboardingEditHabitActivity mActivity;

  protected TempHabitPageViewModel mViewModel;

  /**
   * Argument order matters because the views are passed alphabetically by field name. The weekday
   * pairs therefore arrive as Fri, Mon, Sat, Sun, Thu, Tue, Wed. Swapping two arguments of the
   * same type would still compile but would bind the wrong views.
   */
  public ActivityOnboardingEditHabitBinding(Object _bindingComponent, View _root,
      MaterialCardView onboardingEditHabitActiveButton,
      TextView onboardingEditHabitActiveButtonTextview,
      MaterialCardView onboardingEditHabitReminderButtonCardview,
      ImageView onboardingEditHabitReminderDeleteImageview,
      TextView onboardingEditHabitReminderEmptyview,
      TextView onboardingEditHabitReminderTimeTextview, CardView onboardingEditHabitRepeatdaysFri,
      TextView onboardingEditHabitRepeatdaysFriTextview, CardView onboardingEditHabitRepeatdaysMon,
      TextView onboardingEditHabitRepeatdaysMonTextview, CardView onboardingEditHabitRepeatdaysSat,
      TextView onboardingEditHabitRepeatdaysSatTextview, CardView onboardingEditHabitRepeatdaysSun,
      TextView onboardingEditHabitRepeatdaysSunTextview, CardView onboardingEditHabitRepeatdaysThu,
      TextView onboardingEditHabitRepeatdaysThuTextview, CardView onboardingEditHabitRepeatdaysTue,
      TextView onboardingEditHabitRepeatdaysTueTextview, CardView onboardingEditHabitRepeatdaysWed,
      TextView onboardingEditHabitRepeatdaysWedTextview,
      MaterialCardView onboardingEditHabitSaveButton, TextView onboardingEditHabitTitleTextView) {
    // Reserves seven local field observer slots in ViewDataBinding, so the ids handled by the
    // subclass's onFieldChange() must lie between 0 and 6.
    super(_bindingComponent, _root, 7);
    this.onboardingEditHabitActiveButton = onboardingEditHabitActiveButton;
    this.onboardingEditHabitActiveButtonTextview = onboardingEditHabitActiveButtonTextview;
    this.onboardingEditHabitReminderButtonCardview = onboardingEditHabitReminderButtonCardview;
    this.onboardingEditHabitReminderDeleteImageview = onboardingEditHabitReminderDeleteImageview;
    this.onboardingEditHabitReminderEmptyview = onboardingEditHabitReminderEmptyview;
    this.onboardingEditHabitReminderTimeTextview = onboardingEditHabitReminderTimeTextview;
    this.onboardingEditHabitRepeatdaysFri = onboardingEditHabitRepeatdaysFri;
    this.onboardingEditHabitRepeatdaysFriTextview = onboardingEditHabitRepeatdaysFriTextview;
    this.onboardingEditHabitRepeatdaysMon = onboardingEditHabitRepeatdaysMon;
    this.onboardingEditHabitRepeatdaysMonTextview = onboardingEditHabitRepeatdaysMonTextview;
    this.onboardingEditHabitRepeatdaysSat = onboardingEditHabitRepeatdaysSat;
    this.onboardingEditHabitRepeatdaysSatTextview = onboardingEditHabitRepeatdaysSatTextview;
    this.onboardingEditHabitRepeatdaysSun = onboardingEditHabitRepeatdaysSun;
    this.onboardingEditHabitRepeatdaysSunTextview = onboardingEditHabitRepeatdaysSunTextview;
    this.onboardingEditHabitRepeatdaysThu = onboardingEditHabitRepeatdaysThu;
    this.onboardingEditHabitRepeatdaysThuTextview = onboardingEditHabitRepeatdaysThuTextview;
    this.onboardingEditHabitRepeatdaysTue = onboardingEditHabitRepeatdaysTue;
    this.onboardingEditHabitRepeatdaysTueTextview = onboardingEditHabitRepeatdaysTueTextview;
    this.onboardingEditHabitRepeatdaysWed = onboardingEditHabitRepeatdaysWed;
    this.onboardingEditHabitRepeatdaysWedTextview = onboardingEditHabitRepeatdaysWedTextview;
    this.onboardingEditHabitSaveButton = onboardingEditHabitSaveButton;
    this.onboardingEditHabitTitleTextView = onboardingEditHabitTitleTextView;
  }

  /**
   * Implemented by the subclass, which decides whether setting the model also schedules a rebind.
   */
  public abstract void setViewModel(TempHabitPageViewModel viewModel);

  @Nullable
  public TempHabitPageViewModel getViewModel() {
    // Returns null until the subclass stores a model through setViewModel().
    return mViewModel;
  }

  @NonNull
  public static ActivityOnboardingEditHabitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing attachToRoot as true adds the inflated layout to root; the default component decides
    // which concrete binding class is created.
    return ViewDataBinding.<ActivityOnboardingEditHabitBinding>inflateInternal(inflater, R.layout.activity_onboarding_edit_habit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnboardingEditHabitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null root and no attach.
    return ViewDataBinding.<ActivityOnboardingEditHabitBinding>inflateInternal(inflater, R.layout.activity_onboarding_edit_habit, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOnboardingEditHabitBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from activity_onboarding_edit_habit, because the
    // binding is resolved by that layout id.
    return (ActivityOnboardingEditHabitBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_onboarding_edit_habit);
  }
}
