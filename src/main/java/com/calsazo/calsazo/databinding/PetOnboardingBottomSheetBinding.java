/*
 * Binds a bottom sheet with a LinearLayout root to its nine named children: a close button, three
 * indicator images, back and next buttons, the next button's label, a Space and a ViewPager2.
 * Callers inflate the layout elsewhere and pass the root to bind. bind fetches each child by id in
 * a fixed order and throws at the first one that is absent.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

/**
 * The three indicators are separate ImageView fields rather than a collection, so any mapping from
 * a page position to its indicator has to be written by the caller.
 */
public final class PetOnboardingBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView closeButton;

  @NonNull
  public final ImageView indicator1;

  @NonNull
  public final ImageView indicator2;

  @NonNull
  public final ImageView indicator3;

  @NonNull
  public final MaterialCardView petOnboardingBackButton;

  @NonNull
  public final MaterialCardView petOnboardingNextButton;

  @NonNull
  public final TextView petOnboardingNextText;

  @NonNull
  public final Space space;

  @NonNull
  public final ViewPager2 viewPager;

  public PetOnboardingBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView closeButton,
      @NonNull ImageView indicator1,
      @NonNull ImageView indicator2,
      @NonNull ImageView indicator3,
      @NonNull MaterialCardView petOnboardingBackButton,
      @NonNull MaterialCardView petOnboardingNextButton,
      @NonNull TextView petOnboardingNextText,
      @NonNull Space space,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.petOnboardingBackButton = petOnboardingBackButton;
    this.petOnboardingNextButton = petOnboardingNextButton;
    this.petOnboardingNextText = petOnboardingNextText;
    this.space = space;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PetOnboardingBottomSheetBinding bind(@NonNull View rootView) {
    // Stays assigned to the last attempted id, so the error path can report which lookup failed.
    int id;
    missingId: {
      // close_button is the same id name the downgrade sheet binding uses. Lookups are confined to
      // this rootView's subtree, so the shared name does not mix up the two layouts.
      id = R.id.close_button;
      MaterialCardView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.indicator1;
      ImageView indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }
      id = R.id.indicator2;
      ImageView indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }
      id = R.id.indicator3;
      ImageView indicator3 = ViewBindings.findChildViewById(rootView, id);
      if (indicator3 == null) {
        break missingId;
      }
      id = R.id.pet_onboarding_back_button;
      MaterialCardView petOnboardingBackButton = ViewBindings.findChildViewById(rootView, id);
      if (petOnboardingBackButton == null) {
        break missingId;
      }
      id = R.id.pet_onboarding_next_button;
      MaterialCardView petOnboardingNextButton = ViewBindings.findChildViewById(rootView, id);
      if (petOnboardingNextButton == null) {
        break missingId;
      }
      id = R.id.pet_onboarding_next_text;
      TextView petOnboardingNextText = ViewBindings.findChildViewById(rootView, id);
      if (petOnboardingNextText == null) {
        break missingId;
      }
      // Even the Space is required: a layout without R.id.space fails bind just like one missing a
      // button.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All nine views were found by this point; the unchecked cast requires the root to be a
      // LinearLayout.
      return new PetOnboardingBottomSheetBinding((LinearLayout) rootView, closeButton, indicator1, indicator2, indicator3, petOnboardingBackButton, petOnboardingNextButton, petOnboardingNextText, space, viewPager);
    }
    // Example: if viewPager is the only child missing, eight lookups pass and the message names
    // R.id.viewPager through getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
