/*
 * Binds a LinearLayout root with a block button, its TextView label and an included report
 * section. bind resolves the two block views directly, then finds the report_layout child and
 * delegates to ReportBottomsheetViewBinding.bind. The nested section's views are then reached
 * through reportLayout.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

public final class ReportUserBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView blockUserButton;

  @NonNull
  public final TextView blockUserText;

  /**
   * Holds a nested binding rather than a view; its getRoot is the report_layout child of this
   * root.
   */
  @NonNull
  public final ReportBottomsheetViewBinding reportLayout;

  public ReportUserBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView blockUserButton,
      @NonNull TextView blockUserText,
      @NonNull ReportBottomsheetViewBinding reportLayout) {
    this.rootView = rootView;
    this.blockUserButton = blockUserButton;
    this.blockUserText = blockUserText;
    this.reportLayout = reportLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportUserBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.block_user_button;
      MaterialCardView blockUserButton = ViewBindings.findChildViewById(rootView, id);
      if (blockUserButton == null) {
        break missingId;
      }
      id = R.id.block_user_text;
      TextView blockUserText = ViewBindings.findChildViewById(rootView, id);
      if (blockUserText == null) {
        break missingId;
      }
      id = R.id.report_layout;
      // Fetched as a plain View because it is handed to the nested bind, which does its own cast
      // and lookups.
      View reportLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportLayout == null) {
        break missingId;
      }
      // A view missing inside the report section makes the nested bind throw with that section's
      // ID, not with the message below.
      ReportBottomsheetViewBinding binding_reportLayout = ReportBottomsheetViewBinding.bind(reportLayout);

      return new ReportUserBottomsheetBinding((LinearLayout) rootView, blockUserButton, blockUserText, binding_reportLayout);
    }
    // Only the three direct lookups lead here; id names block_user_button, block_user_text or
    // report_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
