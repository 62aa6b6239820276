package com.calsazo.calsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import j5.a_2;

/**
 * reportLayout is a nested binding, not a View. Reach the report views through its own fields.
 */
public final class FeedReportBottomsheetBinding implements a_2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ReportBottomsheetViewBinding reportLayout;

  public FeedReportBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReportBottomsheetViewBinding reportLayout) {
    this.rootView = rootView;
    this.reportLayout = reportLayout;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }
}
