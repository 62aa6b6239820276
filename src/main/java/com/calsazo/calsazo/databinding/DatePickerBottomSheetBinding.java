/*
 * Holds direct references to the views of a layout rooted at a LinearLayout: a title TextView, a
 * DatePicker, two MaterialCardView buttons and two label TextViews. A caller passes an already
 * inflated root to bind, which looks up each child by id in a fixed order. It returns a binding
 * only when every view is present, and otherwise throws a NullPointerException naming the first
 * absent id. getRoot returns the same root that was passed in.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Every view field is final and set once by the constructor, so a binding describes one inflated
 * layout for its whole life; a fresh inflation needs a fresh binding.
 */
public final class DatePickerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertDialogNegativeTextView;

  @NonNull
  public final TextView alertDialogPositiveTextView;

  @NonNull
  public final MaterialCardView cancelButton;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final MaterialCardView saveButton;

  @NonNull
  public final TextView titleTextView;

  public DatePickerBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertDialogNegativeTextView,
      @NonNull TextView alertDialogPositiveTextView,
      @NonNull MaterialCardView cancelButton,
      @NonNull DatePicker datePicker,
      @NonNull MaterialCardView saveButton,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.alertDialogNegativeTextView = alertDialogNegativeTextView;
    this.alertDialogPositiveTextView = alertDialogPositiveTextView;
    this.cancelButton = cancelButton;
    this.datePicker = datePicker;
    this.saveButton = saveButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up the six children in the order below, and id holds the id of the latest lookup. When a
   * lookup returns null, the break leaves id on that view, so the exception names the first
   * missing one. Example: if date_picker is absent, the two text views and cancelButton are found,
   * the fourth lookup breaks out, and the message ends with the resource name of date_picker.
   */
  @NonNull
  public static DatePickerBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alert_dialog_negative_text_view;
      TextView alertDialogNegativeTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogNegativeTextView == null) {
        break missingId;
      }
      id = R.id.alert_dialog_positive_text_view;
      TextView alertDialogPositiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogPositiveTextView == null) {
        break missingId;
      }
      id = R.id.cancelButton;
      MaterialCardView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      id = R.id.date_picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }
      id = R.id.save_button;
      MaterialCardView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }
      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout, even when
      // every child was found.
      return new DatePickerBottomSheetBinding((LinearLayout) rootView, alertDialogNegativeTextView, alertDialogPositiveTextView, cancelButton, datePicker, saveButton, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
