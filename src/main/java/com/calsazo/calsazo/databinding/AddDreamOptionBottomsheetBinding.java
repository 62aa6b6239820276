/*
 * Holds a constraint layout root and the five child views it is built with: two image views, a
 * text view and two material card views. The class has no inflate or bind method, so whoever calls
 * the constructor must supply views that already belong to the root. The fields are final and
 * never reassigned.
 */
package com.calsazo.calsazo.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class AddDreamOptionBottomsheetBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addDiscoverDreamOptionIcon;

  @NonNull
  public final TextView addDreamOptionBottomsheetCancelButton;

  @NonNull
  public final MaterialCardView addDreamOptionBottomsheetDiscoverButton;

  @NonNull
  public final MaterialCardView addDreamOptionBottomsheetManualButton;

  @NonNull
  public final ImageView addManualDreamOptionIcon;

  /**
   * Stores each argument unchanged; the NonNull marks are annotations only, so a null passed here
   * is kept rather than rejected.
   */
  public AddDreamOptionBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addDiscoverDreamOptionIcon,
      @NonNull TextView addDreamOptionBottomsheetCancelButton,
      @NonNull MaterialCardView addDreamOptionBottomsheetDiscoverButton,
      @NonNull MaterialCardView addDreamOptionBottomsheetManualButton,
      @NonNull ImageView addManualDreamOptionIcon) {
    this.rootView = rootView;
    this.addDiscoverDreamOptionIcon = addDiscoverDreamOptionIcon;
    this.addDreamOptionBottomsheetCancelButton = addDreamOptionBottomsheetCancelButton;
    this.addDreamOptionBottomsheetDiscoverButton = addDreamOptionBottomsheetDiscoverButton;
    this.addDreamOptionBottomsheetManualButton = addDreamOptionBottomsheetManualButton;
    this.addManualDreamOptionIcon = addManualDreamOptionIcon;
  }

  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }
}
