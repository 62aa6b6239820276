package com.calsazo.calsazo.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Binding for the profile more bottom sheet. The root and profileMoreReportPostLayout are both
 * LinearLayouts but are held in separate fields.
 */
public final class ProfileMoreBottomsheetBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout profileMoreReportPostLayout;

  @NonNull
  public final TextView profileMoreReportSubTextview;

  @NonNull
  public final TextView profileMoreReportTitleTextview;

  /**
   * Sub and title are both TextViews; keep their argument order in step with the fields.
   */
  public ProfileMoreBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout profileMoreReportPostLayout,
      @NonNull TextView profileMoreReportSubTextview,
      @NonNull TextView profileMoreReportTitleTextview) {
    this.rootView = rootView;
    this.profileMoreReportPostLayout = profileMoreReportPostLayout;
    this.profileMoreReportSubTextview = profileMoreReportSubTextview;
    this.profileMoreReportTitleTextview = profileMoreReportTitleTextview;
  }

  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }
}
