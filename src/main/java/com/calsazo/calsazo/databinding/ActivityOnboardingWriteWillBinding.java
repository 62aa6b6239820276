package com.calsazo.calsazo.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityOnboardingWriteWillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextInputEditText onboardingWillEditText;

  @NonNull
  public final MaterialCardView onboardingWillEditTextCardView;

  @NonNull
  public final ImageView onboardingWillEditTextDeleteButton;

  @NonNull
  public final FlexboxLayout onboardingWillFlexboxLayout;

  /**
   * Two MaterialCardView fields share a type, so swapping the card and the complete button in the
   * constructor call would compile but wire up the wrong views.
   */
  @NonNull
  public final MaterialCardView onboardingWriteWillCompleteButton;

  @NonNull
  public final TextView onboardingWriteWillCompleteButtonTextView;

  /**
   * Parameter order is the only link between arguments and fields, so keep it in step with every
   * caller.
   */
  public ActivityOnboardingWriteWillBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull TextInputEditText onboardingWillEditText,
      @NonNull MaterialCardView onboardingWillEditTextCardView,
      @NonNull ImageView onboardingWillEditTextDeleteButton,
      @NonNull FlexboxLayout onboardingWillFlexboxLayout,
      @NonNull MaterialCardView onboardingWriteWillCompleteButton,
      @NonNull TextView onboardingWriteWillCompleteButtonTextView) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.onboardingWillEditText = onboardingWillEditText;
    this.onboardingWillEditTextCardView = onboardingWillEditTextCardView;
    this.onboardingWillEditTextDeleteButton = onboardingWillEditTextDeleteButton;
    this.onboardingWillFlexboxLayout = onboardingWillFlexboxLayout;
    this.onboardingWriteWillCompleteButton = onboardingWriteWillCompleteButton;
    this.onboardingWriteWillCompleteButtonTextView = onboardingWriteWillCompleteButtonTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
