/*
 * Holds typed references to a LinearLayout root with back and save card buttons and a RadioGroup.
 * bind looks each child up by id in turn and stops at the first one that is missing. It then
 * throws a NullPointerException naming that id's resource, so a layout that drops one of these ids
 * fails when bound, not later.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

public final class CategoryRadioPickerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView backButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaterialCardView saveButton;

  public CategoryRadioPickerBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView backButton,
      @NonNull RadioGroup radioGroup,
      @NonNull MaterialCardView saveButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.radioGroup = radioGroup;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryRadioPickerBottomSheetBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so the code after the labelled block can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.back_button;
      MaterialCardView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }
      id = R.id.save_button;
      MaterialCardView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other type makes this throw a
      // ClassCastException.
      return new CategoryRadioPickerBottomSheetBinding((LinearLayout) rootView, backButton, radioGroup, saveButton);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
