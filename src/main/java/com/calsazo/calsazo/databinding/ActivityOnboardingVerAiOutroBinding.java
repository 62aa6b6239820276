/*
 * Holds typed references to the views of the activity_onboarding_ver_ai_outro layout, whose root
 * is a FrameLayout. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up each required child by id and throws if any one is absent. The toolbar child is not
 * kept as a bare view: bind wraps it in its own DetailPageToolbarBinding, so callers reach the
 * toolbar's views through that nested binding.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ActivityOnboardingVerAiOutroBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addDreamImageView;

  @NonNull
  public final TextView aiDreamOutroDreamDescriotionTextView;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final MaterialCardView onboardingAddDreamButton;

  @NonNull
  public final CardView onboardingAnimatedDreamCardView;

  @NonNull
  public final ImageView onboardingBackFolderImageView;

  @NonNull
  public final ImageView onboardingFrontFolderImageView;

  @NonNull
  public final FrameLayout overlay;

  /**
   * Nested binding built from the toolbar view, not the view itself.
   */
  @NonNull
  public final DetailPageToolbarBinding toolbar;

  /**
   * Stores the references as given, with no checks; bind is the path that verifies each one
   * exists.
   */
  public ActivityOnboardingVerAiOutroBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView addDreamImageView, @NonNull TextView aiDreamOutroDreamDescriotionTextView,
      @NonNull ConstraintLayout firstLayout, @NonNull MaterialCardView onboardingAddDreamButton,
      @NonNull CardView onboardingAnimatedDreamCardView,
      @NonNull ImageView onboardingBackFolderImageView,
      @NonNull ImageView onboardingFrontFolderImageView, @NonNull FrameLayout overlay,
      @NonNull DetailPageToolbarBinding toolbar) {
    this.rootView = rootView;
    this.addDreamImageView = addDreamImageView;
    this.aiDreamOutroDreamDescriotionTextView = aiDreamOutroDreamDescriotionTextView;
    this.firstLayout = firstLayout;
    this.onboardingAddDreamButton = onboardingAddDreamButton;
    this.onboardingAnimatedDreamCardView = onboardingAnimatedDreamCardView;
    this.onboardingBackFolderImageView = onboardingBackFolderImageView;
    this.onboardingFrontFolderImageView = onboardingFrontFolderImageView;
    this.overlay = overlay;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingVerAiOutroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build the layout params that the root
    // declares, so they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingVerAiOutroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the parent is used only for layout
    // params. The view is then added by hand, and the returned root is always the layout's own
    // root. A true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_onboarding_ver_ai_outro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingVerAiOutroBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; reaching its end is
    // the only way to return a binding.
    missingId: {
      id = R.id.add_dream_image_view;
      ImageView addDreamImageView = ViewBindings.findChildViewById(rootView, id);
      if (addDreamImageView == null) {
        break missingId;
      }
      id = R.id.ai_dream_outro_dream_descriotion_text_view;
      TextView aiDreamOutroDreamDescriotionTextView = ViewBindings.findChildViewById(rootView, id);
      if (aiDreamOutroDreamDescriotionTextView == null) {
        break missingId;
      }
      id = R.id.first_layout;
      ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }
      id = R.id.onboarding_add_dream_button;
      MaterialCardView onboardingAddDreamButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAddDreamButton == null) {
        break missingId;
      }
      id = R.id.onboarding_animated_dream_card_view;
      CardView onboardingAnimatedDreamCardView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAnimatedDreamCardView == null) {
        break missingId;
      }
      id = R.id.onboarding_back_folder_image_view;
      ImageView onboardingBackFolderImageView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBackFolderImageView == null) {
        break missingId;
      }
      id = R.id.onboarding_front_folder_image_view;
      ImageView onboardingFrontFolderImageView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingFrontFolderImageView == null) {
        break missingId;
      }
      id = R.id.overlay;
      FrameLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }
      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The toolbar view was checked for null above, then handed to the nested binding's bind,
      // which checks its own children.
      DetailPageToolbarBinding toolbar = DetailPageToolbarBinding.bind(toolbarView);

      // The cast requires the inflated root to be a FrameLayout.
      return new ActivityOnboardingVerAiOutroBinding((FrameLayout) rootView, addDreamImageView, aiDreamOutroDreamDescriotionTextView, firstLayout, onboardingAddDreamButton, onboardingAnimatedDreamCardView, onboardingBackFolderImageView, onboardingFrontFolderImageView, overlay, toolbar);
    }
    // Turns the last id tried into its full resource name. For example, if the overlay is missing,
    // the message ends with id/overlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
