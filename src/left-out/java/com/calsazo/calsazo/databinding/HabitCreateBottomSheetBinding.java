package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import n2.ViewBinding;

/**
 * Holds direct references to the views of the habit-create bottom sheet, so callers skip repeated
 * view lookups. Every field is final and set once in the constructor. The root is a LinearLayout.
 */
public final class HabitCreateBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout descriptionContainer;

  @NonNull
  public final TextInputEditText descriptionEdittext;

  @NonNull
  public final MaterialCardView habitCreateBottomsheetReminderCardView;

  @NonNull
  public final LinearLayout habitCreateBottomsheetReminderContainer;

  @NonNull
  public final ImageView habitCreateBottomsheetReminderDeleteButton;

  @NonNull
  public final LinearLayout habitCreateBottomsheetReminderPlaceholderContainer;

  @NonNull
  public final TextView habitCreateBottomsheetReminderTextView;

  @NonNull
  public final FrameLayout habitPageDescriptionUnderline;

  @NonNull
  public final FrameLayout nextButton;

  @NonNull
  public final TextView nextButtonText;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout toolbar;

  public HabitCreateBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull LinearLayout descriptionContainer,
      @NonNull TextInputEditText descriptionEdittext,
      @NonNull MaterialCardView habitCreateBottomsheetReminderCardView,
      @NonNull LinearLayout habitCreateBottomsheetReminderContainer,
      @NonNull ImageView habitCreateBottomsheetReminderDeleteButton,
      @NonNull LinearLayout habitCreateBottomsheetReminderPlaceholderContainer,
      @NonNull TextView habitCreateBottomsheetReminderTextView,
      @NonNull FrameLayout habitPageDescriptionUnderline, @NonNull FrameLayout nextButton,
      @NonNull TextView nextButtonText, @NonNull TextView textView,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.descriptionContainer = descriptionContainer;
    this.descriptionEdittext = descriptionEdittext;
    this.habitCreateBottomsheetReminderCardView = habitCreateBottomsheetReminderCardView;
    this.habitCreateBottomsheetReminderContainer = habitCreateBottomsheetReminderContainer;
    this.habitCreateBottomsheetReminderDeleteButton = habitCreateBottomsheetReminderDeleteButton;
    this.habitCreateBottomsheetReminderPlaceholderContainer = habitCreateBottomsheetReminderPlaceholderContainer;
    this.habitCreateBottomsheetReminderTextView = habitCreateBottomsheetReminderTextView;
    this.habitPageDescriptionUnderline = habitPageDescriptionUnderline;
    this.nextButton = nextButton;
    this.nextButtonText = nextButtonText;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same LinearLayout instance passed as rootView on every call. The narrower return
   * type lets callers use it without a cast.
   */
  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }
}
