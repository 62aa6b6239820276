/*
 * Holds direct references to the root ConstraintLayout and the ok_button card of a bottom-sheet
 * layout. bind looks the card up by id under the given root and wraps both in a new instance; if
 * the card is absent it throws instead of returning a partial binding.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
public final class AiNoResultBottomsheetBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialCardView okButton;

  public AiNoResultBottomsheetBinding(ConstraintLayout rootView,
      MaterialCardView okButton) {
    this.rootView = rootView;
    this.okButton = okButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AiNoResultBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends a failed lookup to one shared error path, where id still holds the
    // id that was not found.
    missingId: {
      id = R.id.ok_button;
      MaterialCardView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      return new AiNoResultBottomsheetBinding((ConstraintLayout) rootView, okButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
