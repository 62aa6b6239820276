/*
 * Bundles a constraint layout root with an image button, a recycler view and a text view, so code
 * holding one instance reaches each view through a final field instead of looking it up again.
 * Nothing here inflates or checks the views; the constructor stores whatever it is given.
 */
package com.calsazo.calsazo.databinding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ActivityTagEditBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton tagEditBackButton;

  @NonNull
  public final RecyclerView tagEditRecyclerview;

  @NonNull
  public final TextView tagEditSaveButton;

  public ActivityTagEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton tagEditBackButton, @NonNull RecyclerView tagEditRecyclerview,
      @NonNull TextView tagEditSaveButton) {
    this.rootView = rootView;
    this.tagEditBackButton = tagEditBackButton;
    this.tagEditRecyclerview = tagEditRecyclerview;
    this.tagEditSaveButton = tagEditSaveButton;
  }

  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }
}
