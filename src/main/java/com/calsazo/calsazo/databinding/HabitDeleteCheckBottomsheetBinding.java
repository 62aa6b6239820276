/*
 * Holds the cancel and confirm card buttons of the habit-delete confirmation sheet and its
 * LinearLayout root. inflate inflates the layout unattached, adds it to the parent if asked, then
 * hands the root to bind. bind creates the binding first and fills its fields one lookup at a
 * time, throwing a NullPointerException that names the first id not found.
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
public final class HabitDeleteCheckBottomsheetBinding implements ViewBinding {
    /**
     * Not final because bind assigns these fields after creating the instance.
     */
    private LinearLayout rootView;

    public MaterialCardView habitDeleteCheckDialogCancelButton;
    public MaterialCardView habitDeleteCheckDialogConfirmButton;

    @Override
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static HabitDeleteCheckBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout is inflated standalone and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HabitDeleteCheckBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which is
    // the view bind needs; attaching is done by addView below.
    View root = inflater.inflate(R.layout.habit_delete_check_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitDeleteCheckBottomsheetBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      // The instance is built before the lookups; if one fails, this partly filled binding is
      // discarded by the throw.
      HabitDeleteCheckBottomsheetBinding binding = new HabitDeleteCheckBottomsheetBinding();
      binding.rootView = (LinearLayout) rootView;
      id = R.id.habit_delete_check_dialog_cancel_button;
      binding.habitDeleteCheckDialogCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (binding.habitDeleteCheckDialogCancelButton == null) {
        break missingId;
      }
      id = R.id.habit_delete_check_dialog_confirm_button;
      binding.habitDeleteCheckDialogConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (binding.habitDeleteCheckDialogConfirmButton == null) {
        break missingId;
      }
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
