/*
 * Holds the time picker sheet's root LinearLayout with its cancel and save cards, the platform
 * TimePicker and a title text, all located by bind in one pass. The binding holds only view
 * references; reading or setting the time through timePicker is left to the caller.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

public final class TimePickerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cancelButton;

  @NonNull
  public final MaterialCardView saveButton;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final TextView titleTextView;

  public TimePickerBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cancelButton,
      @NonNull MaterialCardView saveButton,
      @NonNull TimePicker timePicker,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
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
  public static TimePickerBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Looks up cancel, save, picker and title in that order; the first null exits the block with
    // id still naming that view.
    missingId: {
      id = R.id.cancelButton;
      MaterialCardView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      // save_button is the same R.id entry the task creation sheet uses. That is harmless because
      // the search is confined to this root's descendants.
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

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new TimePickerBottomSheetBinding((LinearLayout) rootView, cancelButton, saveButton, timePicker, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is raised before any binding object exists, so no caller ever gets an instance
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
