package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

public final class CopyrightBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout copyrightBottomsheetLinearlayout;

  @NonNull
  public final MaterialCardView copyrightDialogOkButton;

  public CopyrightBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout copyrightBottomsheetLinearlayout,
      @NonNull MaterialCardView copyrightDialogOkButton) {
    this.rootView = rootView;
    this.copyrightBottomsheetLinearlayout = copyrightBottomsheetLinearlayout;
    this.copyrightDialogOkButton = copyrightDialogOkButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CopyrightBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CopyrightBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so bind always receives the
    // inflated root rather than the parent. parent must be non-null when attachToParent is true,
    // or addView throws.
    View root = inflater.inflate(R.layout.copyright_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CopyrightBottomsheetBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so after a break it names the missing view in the
    // exception.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below and skips the constructor
    // call.
    missingId: {
      id = R.id.copyright_bottomsheet_linearlayout;
      LinearLayout copyrightBottomsheetLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (copyrightBottomsheetLinearlayout == null) {
        break missingId;
      }
      id = R.id.copyright_dialog_ok_button;
      MaterialCardView copyrightDialogOkButton = ViewBindings.findChildViewById(rootView, id);
      if (copyrightDialogOkButton == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new CopyrightBottomsheetBinding((LinearLayout) rootView, copyrightBottomsheetLinearlayout, copyrightDialogOkButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
