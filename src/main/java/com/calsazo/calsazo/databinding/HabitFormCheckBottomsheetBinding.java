/*
 * Holds the LinearLayout root and the cancel and confirm card buttons of the habit form
 * confirmation sheet. inflate inflates the layout without attaching it, calls addView when
 * attachToParent is set, and then binds the result. bind fills a new instance field by field and
 * throws a NullPointerException naming the first button id that cannot be found.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
public final class HabitFormCheckBottomsheetBinding implements ViewBinding {
    /**
     * Left non-final so that bind can assign it after the no-argument constructor runs.
     */
    private LinearLayout rootView;

    public MaterialCardView habitFormCheckDialogCancelButton;
    public MaterialCardView habitFormCheckDialogConfirmButton;

    @Override
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static HabitFormCheckBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HabitFormCheckBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself, so bind receives the sheet's LinearLayout
    // and not the parent.
    View root = inflater.inflate(R.layout.habit_form_check_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitFormCheckBottomsheetBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      HabitFormCheckBottomsheetBinding binding = new HabitFormCheckBottomsheetBinding();
      // The root is cast up front, so a root of another type fails before any lookup.
      binding.rootView = (LinearLayout) rootView;
      id = R.id.habit_form_check_dialog_cancel_button;
      binding.habitFormCheckDialogCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (binding.habitFormCheckDialogCancelButton == null) {
        break missingId;
      }
      id = R.id.habit_form_check_dialog_confirm_button;
      binding.habitFormCheckDialogConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (binding.habitFormCheckDialogConfirmButton == null) {
        break missingId;
      }
      return binding;
    }
    // Reached only through a break from the block, with id holding the id of the button that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
