package com.calsazo.calsazo.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calsazo.calsazo.global.customview.LinedEditText;

/**
 * Holder for the fifth onboarding page: four LinedEditText inputs and a save CardView with its own
 * label.
 */
public final class FragmentDiaryOnboardingFifthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout diaryOnboardingFifthContainer;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final LinedEditText notProudEditText;

  @NonNull
  public final LinedEditText noteEditText;

  @NonNull
  public final LinedEditText proudEditText;

  @NonNull
  public final LinedEditText randomEditText;

  @NonNull
  public final TextView randomQuestionTitleTextView;

  /**
   * The button is a CardView. Change its text through saveButtonTextView.
   */
  @NonNull
  public final CardView saveButton;

  @NonNull
  public final TextView saveButtonTextView;

  /**
   * The four LinedEditText parameters share a type. Passing them in the wrong order compiles and
   * mixes up the fields.
   */
  public FragmentDiaryOnboardingFifthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull LinearLayout diaryOnboardingFifthContainer,
      @NonNull LinearLayout indicatorContainer, @NonNull LinedEditText notProudEditText,
      @NonNull LinedEditText noteEditText, @NonNull LinedEditText proudEditText,
      @NonNull LinedEditText randomEditText, @NonNull TextView randomQuestionTitleTextView,
      @NonNull CardView saveButton, @NonNull TextView saveButtonTextView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.diaryOnboardingFifthContainer = diaryOnboardingFifthContainer;
    this.indicatorContainer = indicatorContainer;
    this.notProudEditText = notProudEditText;
    this.noteEditText = noteEditText;
    this.proudEditText = proudEditText;
    this.randomEditText = randomEditText;
    this.randomQuestionTitleTextView = randomQuestionTitleTextView;
    this.saveButton = saveButton;
    this.saveButtonTextView = saveButtonTextView;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root.
    return rootView;
  }
}
