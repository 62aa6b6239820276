/*
 * Holds direct references to the views of the pet_downgrade_bottom_sheet layout, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes it
 * to bind, which looks up every required child by id and builds the holder. bind can also be
 * called on a tree inflated elsewhere. A missing child stops construction with an exception naming
 * the missing id, so a returned binding always has all nine child fields set.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * getRoot returns the outer LinearLayout, and the public fields are final and assigned once in the
 * constructor, so they keep pointing at the same views for the binding's lifetime.
 */
public final class PetDowngradeBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView closeButton;

  @NonNull
  public final TextView expMaxTextView;

  @NonNull
  public final LinearProgressIndicator expProgressBar;

  @NonNull
  public final TextView expTextView;

  @NonNull
  public final MaterialCardView petDowngradeGotItButton;

  @NonNull
  public final TextView petDowngradeTitle;

  @NonNull
  public final ImageView petImageView;

  @NonNull
  public final TextView petLevelTextView;

  @NonNull
  public final TextView petNameTextView;

  /**
   * Stores the given views as they are, with no checks; bind is the path that guarantees each one
   * was found in the root's subtree.
   */
  public PetDowngradeBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView closeButton,
      @NonNull TextView expMaxTextView,
      @NonNull LinearProgressIndicator expProgressBar,
      @NonNull TextView expTextView,
      @NonNull MaterialCardView petDowngradeGotItButton,
      @NonNull TextView petDowngradeTitle,
      @NonNull ImageView petImageView,
      @NonNull TextView petLevelTextView,
      @NonNull TextView petNameTextView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.expMaxTextView = expMaxTextView;
    this.expProgressBar = expProgressBar;
    this.expTextView = expTextView;
    this.petDowngradeGotItButton = petDowngradeGotItButton;
    this.petDowngradeTitle = petDowngradeTitle;
    this.petImageView = petImageView;
    this.petLevelTextView = petLevelTextView;
    this.petNameTextView = petNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until someone adds
   * it.
   */
  @NonNull
  public static PetDowngradeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent with attachToRoot false, so the root receives layout params from
   * parent without being added yet. It is added by hand only when attachToParent is true, which
   * therefore needs a non-null parent. bind then resolves the children, so a layout missing a
   * child throws here too.
   */
  @NonNull
  public static PetDowngradeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pet_downgrade_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PetDowngradeBottomSheetBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id whose
    // lookup failed.
    int id;
    // Lookups run in field order; the first null result breaks out of the block, skipping the rest
    // and the constructor call.
    missingId: {
      id = R.id.close_button;
      // findChildViewById searches below rootView for the id, so the views need not be direct
      // children of the root.
      MaterialCardView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.exp_max_text_view;
      TextView expMaxTextView = ViewBindings.findChildViewById(rootView, id);
      if (expMaxTextView == null) {
        break missingId;
      }
      id = R.id.exp_progress_bar;
      LinearProgressIndicator expProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (expProgressBar == null) {
        break missingId;
      }
      id = R.id.exp_text_view;
      TextView expTextView = ViewBindings.findChildViewById(rootView, id);
      if (expTextView == null) {
        break missingId;
      }
      id = R.id.pet_downgrade_got_it_button;
      MaterialCardView petDowngradeGotItButton = ViewBindings.findChildViewById(rootView, id);
      if (petDowngradeGotItButton == null) {
        break missingId;
      }
      id = R.id.pet_downgrade_title;
      TextView petDowngradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (petDowngradeTitle == null) {
        break missingId;
      }
      id = R.id.pet_image_view;
      ImageView petImageView = ViewBindings.findChildViewById(rootView, id);
      if (petImageView == null) {
        break missingId;
      }
      id = R.id.pet_level_text_view;
      TextView petLevelTextView = ViewBindings.findChildViewById(rootView, id);
      if (petLevelTextView == null) {
        break missingId;
      }
      id = R.id.pet_name_text_view;
      TextView petNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (petNameTextView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // view passed to bind is not a LinearLayout.
      return new PetDowngradeBottomSheetBinding((LinearLayout) rootView, closeButton, expMaxTextView, expProgressBar, expTextView, petDowngradeGotItButton, petDowngradeTitle, petImageView, petLevelTextView, petNameTextView);
    }
    // Example: if exp_progress_bar is absent, the first two lookups succeed and the third breaks
    // with id set to R.id.exp_progress_bar. getResourceName turns that id into its
    // package:id/exp_progress_bar form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
