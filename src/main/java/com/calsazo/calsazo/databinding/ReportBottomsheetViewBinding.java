/*
 * Wraps a LinearLayout root and seven descendants: a RadioGroup and its LinearLayout container,
 * two MaterialCardView buttons, an EditText, a LinearLayout container and a TextView. bind
 * resolves them one by one, stopping at the first one missing and naming it in a
 * NullPointerException. ReportUserBottomsheetBinding.bind calls this bind on its report_layout
 * child, so the class works both standalone and nested. In the nested case its root is that child
 * view rather than the sheet root.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

public final class ReportBottomsheetViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field is final and set once by the constructor; none is looked up again later.
   */
  @NonNull
  public final RadioGroup feedReportBottomsheetRadioGroup;

  @NonNull
  public final LinearLayout feedReportBottomsheetRadioLayout;

  @NonNull
  public final MaterialCardView feedReportBottomsheetReportButton;

  @NonNull
  public final EditText feedReportBottomsheetReportEdittext;

  @NonNull
  public final LinearLayout feedReportBottomsheetReportLayout;

  @NonNull
  public final TextView feedReportBottomsheetReportTextview;

  @NonNull
  public final MaterialCardView feedReportBottomsheetSubmitButton;

  public ReportBottomsheetViewBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup feedReportBottomsheetRadioGroup,
      @NonNull LinearLayout feedReportBottomsheetRadioLayout,
      @NonNull MaterialCardView feedReportBottomsheetReportButton,
      @NonNull EditText feedReportBottomsheetReportEdittext,
      @NonNull LinearLayout feedReportBottomsheetReportLayout,
      @NonNull TextView feedReportBottomsheetReportTextview,
      @NonNull MaterialCardView feedReportBottomsheetSubmitButton) {
    this.rootView = rootView;
    this.feedReportBottomsheetRadioGroup = feedReportBottomsheetRadioGroup;
    this.feedReportBottomsheetRadioLayout = feedReportBottomsheetRadioLayout;
    this.feedReportBottomsheetReportButton = feedReportBottomsheetReportButton;
    this.feedReportBottomsheetReportEdittext = feedReportBottomsheetReportEdittext;
    this.feedReportBottomsheetReportLayout = feedReportBottomsheetReportLayout;
    this.feedReportBottomsheetReportTextview = feedReportBottomsheetReportTextview;
    this.feedReportBottomsheetSubmitButton = feedReportBottomsheetSubmitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportBottomsheetViewBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so it holds the ID of the view most recently looked for,
    // which is the one named if the block is left early.
    int id;
    missingId: {
      id = R.id.feed_report_bottomsheet_radio_group;
      RadioGroup feedReportBottomsheetRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (feedReportBottomsheetRadioGroup == null) {
        break missingId;
      }
      id = R.id.feed_report_bottomsheet_radio_layout;
      LinearLayout feedReportBottomsheetRadioLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedReportBottomsheetRadioLayout == null) {
        break missingId;
      }
      id = R.id.feed_report_bottomsheet_report_button;
      MaterialCardView feedReportBottomsheetReportButton = ViewBindings.findChildViewById(rootView, id);
      if (feedReportBottomsheetReportButton == null) {
        break missingId;
      }
      id = R.id.feed_report_bottomsheet_report_edittext;
      // The result is assigned to an EditText, so a different widget type carrying this ID would
      // throw ClassCastException here rather than taking the missing-ID path.
      EditText feedReportBottomsheetReportEdittext = ViewBindings.findChildViewById(rootView, id);
      if (feedReportBottomsheetReportEdittext == null) {
        break missingId;
      }
      id = R.id.feed_report_bottomsheet_report_layout;
      LinearLayout feedReportBottomsheetReportLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedReportBottomsheetReportLayout == null) {
        break missingId;
      }
      id = R.id.feed_report_bottomsheet_report_textview;
      TextView feedReportBottomsheetReportTextview = ViewBindings.findChildViewById(rootView, id);
      if (feedReportBottomsheetReportTextview == null) {
        break missingId;
      }
      id = R.id.feed_report_bottomsheet_submit_button;
      MaterialCardView feedReportBottomsheetSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (feedReportBottomsheetSubmitButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, so every field of the result is
      // set; the root must itself be a LinearLayout.
      return new ReportBottomsheetViewBinding((LinearLayout) rootView, feedReportBottomsheetRadioGroup, feedReportBottomsheetRadioLayout, feedReportBottomsheetReportButton, feedReportBottomsheetReportEdittext, feedReportBottomsheetReportLayout, feedReportBottomsheetReportTextview, feedReportBottomsheetSubmitButton);
    }
    // For example, if the radio group and radio layout are found but the report button is not, id
    // holds R.id.feed_report_bottomsheet_report_button and the later four lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
