/*
 * View binding for the activity_onboarding_choose_habit layout, whose root is a NestedScrollView.
 * bind() looks up eight required views by id under the root and hands them, together with the cast
 * root, to the constructor. Both inflate() overloads inflate the layout without attaching it,
 * optionally add it to the parent, and then delegate to bind(). The first view that cannot be
 * found aborts with a NullPointerException that carries its resource name.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.calsazo.calsazo.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class ActivityOnboardingChooseHabitBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, so getRoot() returns the scrolling container. bind() casts the
   * passed view to that type only after all lookups have succeeded.
   */
  private final NestedScrollView rootView;

  public final TextView onboardingChooseHabitCountTextView;

  public final MaterialCardView onboardingChooseHabitDreamCardView;

  public final TextView onboardingChooseHabitDreamDescriptionTextView;

  public final ImageView onboardingChooseHabitDreamImageView;

  public final LinearLayout onboardingChooseHabitInfoLinearLayout;

  public final RecyclerView onboardingChooseHabitRecyclerView;

  public final LinearLayout onboardingChooseHabitTitle1;

  public final TextView onboardingChooseHabitTitle2;

  /**
   * Takes the views as given; only bind() checks them for null.
   */
  public ActivityOnboardingChooseHabitBinding(NestedScrollView rootView,
      TextView onboardingChooseHabitCountTextView,
      MaterialCardView onboardingChooseHabitDreamCardView,
      TextView onboardingChooseHabitDreamDescriptionTextView,
      ImageView onboardingChooseHabitDreamImageView,
      LinearLayout onboardingChooseHabitInfoLinearLayout,
      RecyclerView onboardingChooseHabitRecyclerView,
      LinearLayout onboardingChooseHabitTitle1,
      TextView onboardingChooseHabitTitle2) {
    this.rootView = rootView;
    this.onboardingChooseHabitCountTextView = onboardingChooseHabitCountTextView;
    this.onboardingChooseHabitDreamCardView = onboardingChooseHabitDreamCardView;
    this.onboardingChooseHabitDreamDescriptionTextView = onboardingChooseHabitDreamDescriptionTextView;
    this.onboardingChooseHabitDreamImageView = onboardingChooseHabitDreamImageView;
    this.onboardingChooseHabitInfoLinearLayout = onboardingChooseHabitInfoLinearLayout;
    this.onboardingChooseHabitRecyclerView = onboardingChooseHabitRecyclerView;
    this.onboardingChooseHabitTitle1 = onboardingChooseHabitTitle1;
    this.onboardingChooseHabitTitle2 = onboardingChooseHabitTitle2;
  }

  /**
   * Returns the root, typed as NestedScrollView.
   */
  @Override
  public final NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingChooseHabitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingChooseHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the returned view is this layout's root. Attaching,
    // when requested, happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_onboarding_choose_habit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingChooseHabitBinding bind(@NonNull View rootView) {
    // After a break, id still names the lookup that failed, which the message below uses.
    int id;
    // Eight lookups run in a fixed order. The first missing view ends the block, so the later
    // views are neither searched nor reported.
    missingId: {
      id = R.id.onboarding_choose_habit_count_text_view;
      // ViewBindings.findChildViewById searches only below the root, so an id placed on the root
      // view itself is not found. The generic result is cast on assignment, so a wrong view class
      // throws ClassCastException instead of reaching the missing-id path.
      TextView onboardingChooseHabitCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingChooseHabitCountTextView == null) {
        break missingId;
      }
      id = R.id.onboarding_choose_habit_dream_card_view;
      MaterialCardView onboardingChooseHabitDreamCardView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingChooseHabitDreamCardView == null) {
        break missingId;
      }
      id = R.id.onboarding_choose_habit_dream_description_text_view;
      TextView onboardingChooseHabitDreamDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingChooseHabitDreamDescriptionTextView == null) {
        break missingId;
      }
      id = R.id.onboarding_choose_habit_dream_image_view;
      ImageView onboardingChooseHabitDreamImageView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingChooseHabitDreamImageView == null) {
        break missingId;
      }
      id = R.id.onboarding_choose_habit_info_linear_layout;
      LinearLayout onboardingChooseHabitInfoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingChooseHabitInfoLinearLayout == null) {
        break missingId;
      }
      id = R.id.onboarding_choose_habit_recycler_view;
      // A missing RecyclerView is reported like any other view. This binding sets no adapter or
      // layout manager on it.
      RecyclerView onboardingChooseHabitRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingChooseHabitRecyclerView == null) {
        break missingId;
      }
      id = R.id.onboarding_choose_habit_title1;
      LinearLayout onboardingChooseHabitTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (onboardingChooseHabitTitle1 == null) {
        break missingId;
      }
      id = R.id.onboarding_choose_habit_title2;
      TextView onboardingChooseHabitTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (onboardingChooseHabitTitle2 == null) {
        break missingId;
      }

      // All eight views were found; the root is passed in its NestedScrollView type.
      return new ActivityOnboardingChooseHabitBinding((NestedScrollView) rootView, onboardingChooseHabitCountTextView, onboardingChooseHabitDreamCardView, onboardingChooseHabitDreamDescriptionTextView, onboardingChooseHabitDreamImageView, onboardingChooseHabitInfoLinearLayout, onboardingChooseHabitRecyclerView, onboardingChooseHabitTitle1, onboardingChooseHabitTitle2);
    }
    // Example: a layout without onboarding_choose_habit_title2 reaches this line only after the
    // seven earlier lookups have succeeded, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
