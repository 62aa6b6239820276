/*
 * Binds the feed_report_bottomsheet layout: a ConstraintLayout root holding an included report
 * layout and a cancel card. bind resolves the include first and wraps it in a
 * ReportBottomsheetViewBinding, then finds the cancel card. If either view is absent, it throws
 * with that view's resource name; otherwise both go to the constructor.
 */
package com.calsazo.calsazo.databinding;

import com.google.android.material.card.MaterialCardView;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
public final class FeedReportBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same nested report binding type used by the other-comment option sheet, so report views
   * are reached the same way from both sheets.
   */
  @NonNull
  public final ReportBottomsheetViewBinding reportLayout;

  @NonNull
  public final MaterialCardView feedReportBottomsheetCancelButton;

  public FeedReportBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReportBottomsheetViewBinding reportLayout,
      @NonNull MaterialCardView feedReportBottomsheetCancelButton) {
    this.rootView = rootView;
    this.reportLayout = reportLayout;
    this.feedReportBottomsheetCancelButton = feedReportBottomsheetCancelButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedReportBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedReportBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_report_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedReportBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.report_layout;
      View reportLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportLayout == null) {
        break missingId;
      }
      ReportBottomsheetViewBinding binding_reportLayout = ReportBottomsheetViewBinding.bind(reportLayout);

      // The nested bind has already run by this point. If the cancel card is absent, that nested
      // binding is built and then dropped before the throw.
      id = R.id.feed_report_bottomsheet_cancel_button;

      MaterialCardView feedReportBottomsheetCancelButton = ViewBindings.findChildViewById(rootView, id);

      if (feedReportBottomsheetCancelButton == null) {

        break missingId;

      }


      // The root cast happens only after both lookups succeed.
      return new FeedReportBottomsheetBinding((ConstraintLayout) rootView, binding_reportLayout, feedReportBottomsheetCancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
