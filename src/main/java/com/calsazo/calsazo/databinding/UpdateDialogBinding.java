/*
 * Holds typed references to the views of an update dialog laid out in a ConstraintLayout: a Lottie
 * animation, title and body texts, and a MaterialCardView button with its label text. Instances
 * are built only through the public constructor, from views the caller has already located. Every
 * field is final.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView updateDialogBodyTextview;

  @NonNull
  public final MaterialCardView updateDialogButton;

  @NonNull
  public final TextView updateDialogButtonTextview;

  @NonNull
  public final TextView updateDialogTitleTextview;

  public UpdateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieAnimationView,
      @NonNull TextView updateDialogBodyTextview,
      @NonNull MaterialCardView updateDialogButton,
      @NonNull TextView updateDialogButtonTextview,
      @NonNull TextView updateDialogTitleTextview) {
    // Each argument is stored as given; the constructor does no null check, despite the @NonNull
    // annotations.
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
    this.updateDialogBodyTextview = updateDialogBodyTextview;
    this.updateDialogButton = updateDialogButton;
    this.updateDialogButtonTextview = updateDialogButtonTextview;
    this.updateDialogTitleTextview = updateDialogTitleTextview;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returned as a plain View even though the stored root is a ConstraintLayout.
    return rootView;
  }
}
