/*
 * Gives typed access to seven child views under a LinearLayout root: containers and OK buttons for
 * both a level-max card and a level-up card, plus the level-up card's image, level container and
 * level text. There is no inflate helper, so callers inflate the tree themselves and pass its root
 * to bind. bind resolves each child by id and either returns the holder or throws, naming the
 * first id it could not find.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Both card containers are held at once; nothing here shows or hides either one, so which card is
 * visible is left to the code using the binding.
 */
public final class PetEvolutionUpCardDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout levelMaxCardContainer;

  @NonNull
  public final MaterialCardView levelMaxCardOkButton;

  @NonNull
  public final FrameLayout levelUpCardContainer;

  @NonNull
  public final MaterialCardView levelUpCardOkButton;

  @NonNull
  public final ImageView levelUpCardPalImageView;

  @NonNull
  public final FrameLayout levelUpCardPalLevelContainer;

  @NonNull
  public final TextView levelUpCardPalLevelTextView;

  /**
   * Takes views that are already resolved; it performs no lookups or null checks of its own.
   */
  public PetEvolutionUpCardDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout levelMaxCardContainer,
      @NonNull MaterialCardView levelMaxCardOkButton,
      @NonNull FrameLayout levelUpCardContainer,
      @NonNull MaterialCardView levelUpCardOkButton,
      @NonNull ImageView levelUpCardPalImageView,
      @NonNull FrameLayout levelUpCardPalLevelContainer,
      @NonNull TextView levelUpCardPalLevelTextView) {
    this.rootView = rootView;
    this.levelMaxCardContainer = levelMaxCardContainer;
    this.levelMaxCardOkButton = levelMaxCardOkButton;
    this.levelUpCardContainer = levelUpCardContainer;
    this.levelUpCardOkButton = levelUpCardOkButton;
    this.levelUpCardPalImageView = levelUpCardPalImageView;
    this.levelUpCardPalLevelContainer = levelUpCardPalLevelContainer;
    this.levelUpCardPalLevelTextView = levelUpCardPalLevelTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PetEvolutionUpCardDialogBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so when a break leaves the block it names the view
    // that was missing.
    int id;
    // Lookups follow field order; level_max_card_container is checked first, so a layout lacking
    // several of these views reports that one.
    missingId: {
      id = R.id.level_max_card_container;
      FrameLayout levelMaxCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (levelMaxCardContainer == null) {
        break missingId;
      }
      id = R.id.level_max_card_ok_button;
      MaterialCardView levelMaxCardOkButton = ViewBindings.findChildViewById(rootView, id);
      if (levelMaxCardOkButton == null) {
        break missingId;
      }
      id = R.id.level_up_card_container;
      FrameLayout levelUpCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (levelUpCardContainer == null) {
        break missingId;
      }
      id = R.id.level_up_card_ok_button;
      MaterialCardView levelUpCardOkButton = ViewBindings.findChildViewById(rootView, id);
      if (levelUpCardOkButton == null) {
        break missingId;
      }
      id = R.id.level_up_card_pal_image_view;
      ImageView levelUpCardPalImageView = ViewBindings.findChildViewById(rootView, id);
      if (levelUpCardPalImageView == null) {
        break missingId;
      }
      id = R.id.level_up_card_pal_level_container;
      FrameLayout levelUpCardPalLevelContainer = ViewBindings.findChildViewById(rootView, id);
      if (levelUpCardPalLevelContainer == null) {
        break missingId;
      }
      id = R.id.level_up_card_pal_level_text_view;
      TextView levelUpCardPalLevelTextView = ViewBindings.findChildViewById(rootView, id);
      if (levelUpCardPalLevelTextView == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null; the root must itself be a
      // LinearLayout or this cast fails with ClassCastException.
      return new PetEvolutionUpCardDialogBinding((LinearLayout) rootView, levelMaxCardContainer, levelMaxCardOkButton, levelUpCardContainer, levelUpCardOkButton, levelUpCardPalImageView, levelUpCardPalLevelContainer, levelUpCardPalLevelTextView);
    }
    // Example: if only level_up_card_pal_level_text_view is missing, six lookups pass and the
    // seventh breaks with id set to it. The exception message then ends with that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
