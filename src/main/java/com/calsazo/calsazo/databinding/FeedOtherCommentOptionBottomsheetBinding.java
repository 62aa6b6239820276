/*
 * Binds the feed_other_comment_option_bottomsheet layout, whose ConstraintLayout root has one
 * required child, an included layout. bind finds that child by id and wraps it in its own
 * ReportBottomsheetViewBinding, so callers reach the included views through reportLayout.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.calsazo.calsazo.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;

public final class FeedOtherCommentOptionBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View. It is built in bind from the included view, so the views
   * inside are reached as fields of reportLayout.
   */
  @NonNull
  public final ReportBottomsheetViewBinding reportLayout;

  public FeedOtherCommentOptionBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReportBottomsheetViewBinding reportLayout) {
    this.rootView = rootView;
    this.reportLayout = reportLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedOtherCommentOptionBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedOtherCommentOptionBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching happens separately below so
    // that bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.feed_other_comment_option_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedOtherCommentOptionBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.report_layout;
      View reportLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportLayout == null) {
        break missingId;
      }
      // The included view is passed to the nested binding's own bind. Anything that call throws
      // passes straight out, because nothing here catches it.
      ReportBottomsheetViewBinding binding_reportLayout = ReportBottomsheetViewBinding.bind(reportLayout);

      return new FeedOtherCommentOptionBottomsheetBinding((ConstraintLayout) rootView, binding_reportLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
