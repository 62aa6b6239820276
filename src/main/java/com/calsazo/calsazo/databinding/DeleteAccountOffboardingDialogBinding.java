/*
 * Wraps a LinearLayout root holding two MaterialCardView children, cancleButton and okButton, so
 * callers can reach them without their own lookups. bind finds both by id under the given root and
 * builds the binding, or throws a NullPointerException naming the first id it could not find.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

public final class DeleteAccountOffboardingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cancleButton;

  @NonNull
  public final MaterialCardView okButton;

  public DeleteAccountOffboardingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cancleButton,
      @NonNull MaterialCardView okButton) {
    this.rootView = rootView;
    this.cancleButton = cancleButton;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The lookup of cancle_button runs first, so if both cards are absent only cancle_button appears
   * in the error message.
   */
  @NonNull
  public static DeleteAccountOffboardingDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancle_button;
      MaterialCardView cancleButton = ViewBindings.findChildViewById(rootView, id);
      if (cancleButton == null) {
        break missingId;
      }
      id = R.id.ok_button;
      MaterialCardView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      return new DeleteAccountOffboardingDialogBinding((LinearLayout) rootView, cancleButton, okButton);
    }
    // Turns the numeric id into its resource name so the message is readable; this runs only after
    // a break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
