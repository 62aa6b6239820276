/*
 * View binding for the activity_onboarding2 layout. bind() looks up thirteen required child views
 * by id under the root and passes them, with the root cast to ConstraintLayout, to the
 * constructor. Both inflate() overloads inflate the layout without attaching it, optionally add it
 * to the parent by hand, and then delegate to bind(), so every path checks the same ids. A missing
 * view stops construction with a NullPointerException that names the resource, so no field is ever
 * left null.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.calsazo.calsazo.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class ActivityOnboarding2Binding implements ViewBinding {
  /**
   * Exposed only through getRoot(). bind() casts the passed view to ConstraintLayout only after
   * every lookup has succeeded, so a root of another type fails with ClassCastException at that
   * point.
   */
  private final ConstraintLayout rootView;

  public final ImageView addDreamImageView;

  public final MaterialCardView currentSelectedImageCardView;

  public final ImageView currentSelectedImageView;

  public final MaterialCardView onboardingAddDreamButton;

  public final ConstraintLayout onboardingAddDreamView;

  public final LinearLayout onboardingAddDreamViewTitleView;

  public final MaterialCardView onboardingAnimatedDreamCardView;

  public final ImageView onboardingBackFolderImageView;

  public final ViewPager2 onboardingDreamViewPager;

  public final ImageView onboardingFrontFolderImageView;

  public final MaterialCardView onboardingStartDreamButton;

  public final FrameLayout overlay;

  public final LinearLayout titleTextView;

  /**
   * Stores the views without any checks; bind() is the path that rules out null fields.
   */
  public ActivityOnboarding2Binding(ConstraintLayout rootView,
      ImageView addDreamImageView, MaterialCardView currentSelectedImageCardView,
      ImageView currentSelectedImageView,
      MaterialCardView onboardingAddDreamButton,
      ConstraintLayout onboardingAddDreamView,
      LinearLayout onboardingAddDreamViewTitleView,
      MaterialCardView onboardingAnimatedDreamCardView,
      ImageView onboardingBackFolderImageView,
      ViewPager2 onboardingDreamViewPager,
      ImageView onboardingFrontFolderImageView,
      MaterialCardView onboardingStartDreamButton, FrameLayout overlay,
      LinearLayout titleTextView) {
    this.rootView = rootView;
    this.addDreamImageView = addDreamImageView;
    this.currentSelectedImageCardView = currentSelectedImageCardView;
    this.currentSelectedImageView = currentSelectedImageView;
    this.onboardingAddDreamButton = onboardingAddDreamButton;
    this.onboardingAddDreamView = onboardingAddDreamView;
    this.onboardingAddDreamViewTitleView = onboardingAddDreamViewTitleView;
    this.onboardingAnimatedDreamCardView = onboardingAnimatedDreamCardView;
    this.onboardingBackFolderImageView = onboardingBackFolderImageView;
    this.onboardingDreamViewPager = onboardingDreamViewPager;
    this.onboardingFrontFolderImageView = onboardingFrontFolderImageView;
    this.onboardingStartDreamButton = onboardingStartDreamButton;
    this.overlay = overlay;
    this.titleTextView = titleTextView;
  }

  /**
   * Returns the root, keeping the narrower ConstraintLayout type for callers.
   */
  @Override
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboarding2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root's layout params from the XML are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboarding2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the returned view is the layout's
    // own root rather than the parent; the code below adds it to the parent by hand.
    View root = inflater.inflate(R.layout.activity_onboarding2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView() throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboarding2Binding bind(@NonNull View rootView) {
    // Holds the id last tried, so after a break it names the view that was not found.
    int id;
    // The lookups run in a fixed order and the block ends at the first miss. When several views
    // are absent, only the first one checked is reported; if all are gone, that is
    // add_dream_image_view.
    missingId: {
      id = R.id.add_dream_image_view;
      // The generic result is cast on assignment, so a view that has this id but an incompatible
      // class throws ClassCastException here instead of taking the missing-id path.
      ImageView addDreamImageView = ViewBindings.findChildViewById(rootView, id);
      if (addDreamImageView == null) {
        break missingId;
      }
      id = R.id.current_selected_image_card_view;
      MaterialCardView currentSelectedImageCardView = ViewBindings.findChildViewById(rootView, id);
      if (currentSelectedImageCardView == null) {
        break missingId;
      }
      id = R.id.current_selected_image_view;
      ImageView currentSelectedImageView = ViewBindings.findChildViewById(rootView, id);
      if (currentSelectedImageView == null) {
        break missingId;
      }
      id = R.id.onboarding_add_dream_button;
      MaterialCardView onboardingAddDreamButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAddDreamButton == null) {
        break missingId;
      }
      id = R.id.onboarding_add_dream_view;
      ConstraintLayout onboardingAddDreamView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAddDreamView == null) {
        break missingId;
      }
      id = R.id.onboarding_add_dream_view_title_view;
      LinearLayout onboardingAddDreamViewTitleView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAddDreamViewTitleView == null) {
        break missingId;
      }
      id = R.id.onboarding_animated_dream_card_view;
      MaterialCardView onboardingAnimatedDreamCardView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAnimatedDreamCardView == null) {
        break missingId;
      }
      id = R.id.onboarding_back_folder_image_view;
      ImageView onboardingBackFolderImageView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBackFolderImageView == null) {
        break missingId;
      }
      id = R.id.onboarding_dream_view_pager;
      ViewPager2 onboardingDreamViewPager = ViewBindings.findChildViewById(rootView, id);
      if (onboardingDreamViewPager == null) {
        break missingId;
      }
      id = R.id.onboarding_front_folder_image_view;
      ImageView onboardingFrontFolderImageView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingFrontFolderImageView == null) {
        break missingId;
      }
      id = R.id.onboarding_start_dream_button;
      MaterialCardView onboardingStartDreamButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingStartDreamButton == null) {
        break missingId;
      }
      id = R.id.overlay;
      FrameLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }
      id = R.id.title_text_view;
      LinearLayout titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups have returned non-null views.
      return new ActivityOnboarding2Binding((ConstraintLayout) rootView, addDreamImageView, currentSelectedImageCardView, currentSelectedImageView, onboardingAddDreamButton, onboardingAddDreamView, onboardingAddDreamViewTitleView, onboardingAnimatedDreamCardView, onboardingBackFolderImageView, onboardingDreamViewPager, onboardingFrontFolderImageView, onboardingStartDreamButton, overlay, titleTextView);
    }
    // getResourceName() turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
