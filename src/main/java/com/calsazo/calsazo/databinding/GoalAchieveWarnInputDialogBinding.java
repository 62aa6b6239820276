/*
 * Wraps the views of a dialog layout with one text input and two card buttons, each with its own
 * label. bind finds five child ids in order and builds the object, or throws on the first id it
 * cannot find.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
/**
 * Input warning dialog. Each button is a card with its own label TextView, so labels can be set
 * apart from the cards. All fields are final and set once.
 */
public final class GoalAchieveWarnInputDialogBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout. getRoot hands it back typed only as View.
     */
    private final ConstraintLayout rootView;

    public final MaterialCardView alertDialogNegativeButton;
    public final TextView          alertDialogNegativeTextView;
    public final MaterialCardView  alertDialogPositiveButton;
    public final TextView          alertDialogPositiveTextView;

    public final TextInputEditText edittext;

    /**
     * Nothing here checks for null. bind is the path that guarantees all five views exist before
     * this constructor runs.
     */
    public GoalAchieveWarnInputDialogBinding(
            ConstraintLayout rootView,
            MaterialCardView alertDialogNegativeButton,
            TextView          alertDialogNegativeTextView,
            MaterialCardView  alertDialogPositiveButton,
            TextView          alertDialogPositiveTextView,
            TextInputEditText edittext
    ) {
        this.rootView                    = rootView;
        this.alertDialogNegativeButton   = alertDialogNegativeButton;
        this.alertDialogNegativeTextView = alertDialogNegativeTextView;
        this.alertDialogPositiveButton   = alertDialogPositiveButton;
        this.alertDialogPositiveTextView = alertDialogPositiveTextView;
        this.edittext                    = edittext;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static GoalAchieveWarnInputDialogBinding bind(@NonNull View rootView) {
    int id;
    // Example: if alert_dialog_positive_text_view is missing, the first three lookups succeed and
    // the exception names that id, even if edittext is missing too.
    missingId: {
      id = R.id.alert_dialog_negative_button;
      MaterialCardView alertDialogNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogNegativeButton == null) {
        break missingId;
      }
      id = R.id.alert_dialog_negative_text_view;
      TextView alertDialogNegativeTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogNegativeTextView == null) {
        break missingId;
      }
      id = R.id.alert_dialog_positive_button;
      MaterialCardView alertDialogPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogPositiveButton == null) {
        break missingId;
      }
      id = R.id.alert_dialog_positive_text_view;
      TextView alertDialogPositiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogPositiveTextView == null) {
        break missingId;
      }
      id = R.id.edittext;
      TextInputEditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new GoalAchieveWarnInputDialogBinding((ConstraintLayout) rootView, alertDialogNegativeButton, alertDialogNegativeTextView, alertDialogPositiveButton, alertDialogPositiveTextView, edittext);
    }
    // id still holds the lookup that failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
