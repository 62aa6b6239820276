/*
 * View binding for the limit bottom sheet, filled field by field. bind creates an empty instance,
 * sets its LinearLayout root, then looks up the confirm card, the subtitle and the title in that
 * order. inflate creates the layout and passes it to bind.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
public final class LimitBottomsheetBinding implements ViewBinding {
  /**
   * The fields are not final; each stays null until bind reaches its lookup.
   */
  private LinearLayout rootView;

  public MaterialCardView limitDialogConfirmButton;

  public TextView limitDialogSubtitle;

  public TextView limitDialogTitle;

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LimitBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LimitBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added when asked; a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.limit_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LimitBottomsheetBinding bind(@NonNull View rootView) {
    // The 0 is never reported, because every break happens after id has been set to the lookup
    // that failed.
    int id = 0;
    missingId: {
      // The instance is built before the lookups; if one fails it is dropped along with the
      // exception, so a caller never receives a half-filled binding.
      LimitBottomsheetBinding binding = new LimitBottomsheetBinding();
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when all the children exist.
      binding.rootView = (LinearLayout) rootView;
      id = R.id.limit_dialog_confirm_button;
      binding.limitDialogConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (binding.limitDialogConfirmButton == null) {
        break missingId;
      }
      id = R.id.limit_dialog_subtitle;
      binding.limitDialogSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (binding.limitDialogSubtitle == null) {
        break missingId;
      }
      id = R.id.limit_dialog_title;
      binding.limitDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (binding.limitDialogTitle == null) {
        break missingId;
      }
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
