/*
 * Provides the view binding for a bottom sheet whose LinearLayout root contains a card used as a
 * got-it button. bind finds that card by ID and returns both views. It throws a
 * NullPointerException naming the ID if the card cannot be found under the root.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

public final class StreakInfoBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView gotItButton;

  public StreakInfoBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView gotItButton) {
    this.rootView = rootView;
    this.gotItButton = gotItButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreakInfoBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the error path with id set.
    missingId: {
      id = R.id.got_it_button;
      MaterialCardView gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      // The root is cast, so bind requires a LinearLayout.
      return new StreakInfoBottomsheetBinding((LinearLayout) rootView, gotItButton);
    }
    // Turns the numeric ID into its resource name for the message; reached only when the lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
