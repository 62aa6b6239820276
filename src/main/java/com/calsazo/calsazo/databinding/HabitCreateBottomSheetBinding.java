/*
 * Wraps an already-inflated layout whose root is a LinearLayout and gives typed access to its
 * toolbar, close button, description input, reminder card pieces and next button. The static bind
 * method looks up each required child by resource ID in a fixed order and stops at the first one
 * it cannot find, throwing with that ID's resource name. Only when every lookup succeeds does it
 * build the instance. Callers then read the public final fields and show the view returned by
 * getRoot.
 */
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

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
/**
 * Implements ViewBinding so that code which only knows that interface can still get the root view
 * through getRoot.
 */
public final class HabitCreateBottomSheetBinding implements ViewBinding {
  /**
   * Holds the same view object that was passed to bind, narrowed to LinearLayout; getRoot returns
   * it unchanged.
   */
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

  /**
   * Refers to the child with ID R.id.textView, and its name follows that ID.
   */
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

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves all thirteen children of rootView before creating anything, so the result is either a
   * fully populated binding or an exception, never a partial one.
   */
  @NonNull
  public static HabitCreateBottomSheetBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup being tried, so after a break it names exactly the view
    // that was not found.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw below
    // it.
    missingId: {
      // The order of these lookups only decides which missing ID is reported first. If both
      // close_button and toolbar are absent, the message names close_button.
      id = R.id.close_button;
      // Searches the descendants of rootView rather than rootView itself, and returns null when no
      // view with this ID exists.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.description_container;
      LinearLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }
      id = R.id.description_edittext;
      TextInputEditText descriptionEdittext = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEdittext == null) {
        break missingId;
      }
      id = R.id.habit_create_bottomsheet_reminder_card_view;
      MaterialCardView habitCreateBottomsheetReminderCardView = ViewBindings.findChildViewById(rootView, id);
      if (habitCreateBottomsheetReminderCardView == null) {
        break missingId;
      }
      id = R.id.habit_create_bottomsheet_reminder_container;
      LinearLayout habitCreateBottomsheetReminderContainer = ViewBindings.findChildViewById(rootView, id);
      if (habitCreateBottomsheetReminderContainer == null) {
        break missingId;
      }
      id = R.id.habit_create_bottomsheet_reminder_delete_button;
      ImageView habitCreateBottomsheetReminderDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (habitCreateBottomsheetReminderDeleteButton == null) {
        break missingId;
      }
      id = R.id.habit_create_bottomsheet_reminder_placeholder_container;
      LinearLayout habitCreateBottomsheetReminderPlaceholderContainer = ViewBindings.findChildViewById(rootView, id);
      if (habitCreateBottomsheetReminderPlaceholderContainer == null) {
        break missingId;
      }
      id = R.id.habit_create_bottomsheet_reminder_text_view;
      TextView habitCreateBottomsheetReminderTextView = ViewBindings.findChildViewById(rootView, id);
      if (habitCreateBottomsheetReminderTextView == null) {
        break missingId;
      }
      id = R.id.habit_page_description_underline;
      FrameLayout habitPageDescriptionUnderline = ViewBindings.findChildViewById(rootView, id);
      if (habitPageDescriptionUnderline == null) {
        break missingId;
      }
      id = R.id.next_button;
      FrameLayout nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }
      id = R.id.next_button_text;
      TextView nextButtonText = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonText == null) {
        break missingId;
      }
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, so a root of any other type throws ClassCastException even
      // when every child was found.
      return new HabitCreateBottomSheetBinding((LinearLayout) rootView, closeButton, descriptionContainer, descriptionEdittext, habitCreateBottomsheetReminderCardView, habitCreateBottomsheetReminderContainer, habitCreateBottomsheetReminderDeleteButton, habitCreateBottomsheetReminderPlaceholderContainer, habitCreateBottomsheetReminderTextView, habitPageDescriptionUnderline, nextButton, nextButtonText, textView, toolbar);
    }
    // Converts the numeric ID into its full resource name, for example a name ending in
    // id/close_button, so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by throwing NullPointerException instead of returning null, so
    // callers never receive a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
