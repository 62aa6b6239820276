/*
 * Gives typed access to a habit row whose root is a MaterialCardView holding an arrow image, a
 * title text, a LinearLayout and seven day TextViews. inflate builds the layout and passes the
 * root to bind. bind resolves each child by id and fails fast with a NullPointerException naming
 * the first id it cannot find. The day views are separate fields rather than a list, so code that
 * works on the whole week must gather them itself.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
public final class OnboardingChooseHabitContentBinding implements ViewBinding {
  @NonNull
  private MaterialCardView rootView;

  @NonNull
  public ImageView onboardingChooseHabitContentArrow;

  @NonNull
  public TextView onboardingChooseHabitContentRepeatdaysFri;

  @NonNull
  public LinearLayout onboardingChooseHabitContentRepeatdaysLayout;

  @NonNull
  public TextView onboardingChooseHabitContentRepeatdaysMon;

  @NonNull
  public TextView onboardingChooseHabitContentRepeatdaysSat;

  @NonNull
  public TextView onboardingChooseHabitContentRepeatdaysSun;

  @NonNull
  public TextView onboardingChooseHabitContentRepeatdaysThu;

  @NonNull
  public TextView onboardingChooseHabitContentRepeatdaysTue;

  @NonNull
  public TextView onboardingChooseHabitContentRepeatdaysWed;

  @NonNull
  public TextView onboardingChooseHabitContentTextview;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingChooseHabitContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingChooseHabitContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless, so the parent only supplies layout params; the addView below
    // does the attaching, so bind still receives the card itself.
    View root = inflater.inflate(R.layout.onboarding_choose_habit_content, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingChooseHabitContentBinding bind(@NonNull View rootView) {
    // Start value only; each lookup stores its id first, so a break always reports the id that
    // failed.
    int id = 0;
    missingId: {
      OnboardingChooseHabitContentBinding binding = new OnboardingChooseHabitContentBinding();
      // If the root is not a MaterialCardView, the cast throws ClassCastException before any
      // lookup.
      binding.rootView = (MaterialCardView) rootView;
      // Lookups run in alphabetical order of id name (arrow, fri, layout, mon, sat, sun, thu, tue,
      // wed, textview), not weekday order, so when several views are absent the message names the
      // first in this sequence. For example, with both Mon and Wed missing, the message names
      // onboarding_choose_habit_content_repeatdays_mon.
      id = R.id.onboarding_choose_habit_content_arrow;
      binding.onboardingChooseHabitContentArrow = ViewBindings.findChildViewById(rootView, id);
      if (binding.onboardingChooseHabitContentArrow == null) {
        break missingId;
      }
      id = R.id.onboarding_choose_habit_content_repeatdays_fri;
      binding.onboardingChooseHabitContentRepeatdaysFri = ViewBindings.findChildViewById(rootView, id);
      if (binding.onboardingChooseHabitContentRepeatdaysFri == null) {
        break missingId;
      }
      id = R.id.onboarding_choose_habit_content_repeatdays_layout;
      binding.onboardingChooseHabitContentRepeatdaysLayout = ViewBindings.findChildViewById(rootView, id);
      if (binding.onboardingChooseHabitContentRepeatdaysLayout == null) {
        break missingId;
      }
      id = R.id.onboarding_choose_habit_content_repeatdays_mon;
      binding.onboardingChooseHabitContentRepeatdaysMon = ViewBindings.findChildViewById(rootView, id);
      if (binding.onboardingChooseHabitContentRepeatdaysMon == null) {
        break missingId;
      }
      id = R.id.onboarding_choose_habit_content_repeatdays_sat;
      binding.onboardingChooseHabitContentRepeatdaysSat = ViewBindings.findChildViewById(rootView, id);
      if (binding.onboardingChooseHabitContentRepeatdaysSat == null) {
        break missingId;
      }
      id = R.id.onboarding_choose_habit_content_repeatdays_sun;
      binding.onboardingChooseHabitContentRepeatdaysSun = ViewBindings.findChildViewById(rootView, id);
      if (binding.onboardingChooseHabitContentRepeatdaysSun == null) {
        break missingId;
      }
      id = R.id.onboarding_choose_habit_content_repeatdays_thu;
      binding.onboardingChooseHabitContentRepeatdaysThu = ViewBindings.findChildViewById(rootView, id);
      if (binding.onboardingChooseHabitContentRepeatdaysThu == null) {
        break missingId;
      }
      id = R.id.onboarding_choose_habit_content_repeatdays_tue;
      binding.onboardingChooseHabitContentRepeatdaysTue = ViewBindings.findChildViewById(rootView, id);
      if (binding.onboardingChooseHabitContentRepeatdaysTue == null) {
        break missingId;
      }
      id = R.id.onboarding_choose_habit_content_repeatdays_wed;
      binding.onboardingChooseHabitContentRepeatdaysWed = ViewBindings.findChildViewById(rootView, id);
      if (binding.onboardingChooseHabitContentRepeatdaysWed == null) {
        break missingId;
      }
      id = R.id.onboarding_choose_habit_content_textview;
      binding.onboardingChooseHabitContentTextview = ViewBindings.findChildViewById(rootView, id);
      if (binding.onboardingChooseHabitContentTextview == null) {
        break missingId;
      }
      return binding;
    }
    // The resource name carries package, type and entry, so the message can be read without
    // looking up the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
