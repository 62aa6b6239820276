/*
 * Wraps an inflated bottom-sheet layout whose root is a LinearLayout, holding direct references to
 * a back card, a save card and a text input so callers avoid repeated lookups. The only entry
 * point is bind, which searches the given root for each child by id in a fixed order. It either
 * returns a fully populated binding or throws, naming the first id it could not find; inflating
 * the layout is left to the caller.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public final class TitleBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView backButton;

  @NonNull
  public final TextInputEditText descriptionEdittext;

  @NonNull
  public final MaterialCardView saveButton;

  public TitleBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView backButton,
      @NonNull TextInputEditText descriptionEdittext,
      @NonNull MaterialCardView saveButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.descriptionEdittext = descriptionEdittext;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on a break the variable still names the
    // absent view; for example, a missing description_edittext leaves id at that value and skips
    // the return below.
    missingId: {
      id = R.id.back_button;
      MaterialCardView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.description_edittext;
      TextInputEditText descriptionEdittext = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEdittext == null) {
        break missingId;
      }
      id = R.id.save_button;
      MaterialCardView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The root itself is cast, so a root that is not a LinearLayout fails here with a
      // ClassCastException even when all three children exist.
      return new TitleBottomSheetBinding((LinearLayout) rootView, backButton, descriptionEdittext, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
