/*
 * Wraps an already inflated time-picker bottom sheet: a close ImageView, delete and save cards, a
 * TimePicker and a title TextView under a LinearLayout root. Only bind is offered, so the caller
 * inflates the view. bind checks the five ids in the order close, delete, save, time picker, title
 * and throws naming the first absent one.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

public final class EditTimePickerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MaterialCardView deleteButton;

  @NonNull
  public final MaterialCardView saveButton;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final TextView titleTextView;

  public EditTimePickerBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton,
      @NonNull MaterialCardView deleteButton,
      @NonNull MaterialCardView saveButton,
      @NonNull TimePicker timePicker,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.deleteButton = deleteButton;
    this.saveButton = saveButton;
    this.timePicker = timePicker;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTimePickerBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still set to the view being searched.
    missingId: {
      // The ids are generic names such as close_button, so bind succeeds on any
      // LinearLayout-rooted view that contains all five ids with matching view types.
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.delete_button;
      MaterialCardView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }
      id = R.id.save_button;
      MaterialCardView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }
      id = R.id.time_picker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }
      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new EditTimePickerBottomSheetBinding((LinearLayout) rootView, closeButton, deleteButton, saveButton, timePicker, titleTextView);
    }
    // For example, if the first three views are present but time_picker is not, the message names
    // time_picker and title_text_view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
