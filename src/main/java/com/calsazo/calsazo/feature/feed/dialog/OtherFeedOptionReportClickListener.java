/*
 * Handles the report sheet's two buttons for another user's post, with the constructor used fixing
 * the mode. Mode 0 reveals the report layout and sets its title to 18sp in the dmsans_bold font,
 * leaving other views alone. Mode 1 hands the binding and dialog to
 * OtherFeedOptionBottomSheetDialog.submitReport.
 */
package com.calsazo.calsazo.feature.feed.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.calsazo.calsazo.R;
import com.calsazo.calsazo.databinding.ReportBottomsheetViewBinding;

import kotlin.jvm.internal.Intrinsics;


public final class OtherFeedOptionReportClickListener implements View.OnClickListener {
    public final int mode;
    public final ReportBottomsheetViewBinding binding;
    public final OtherFeedOptionBottomSheetDialog dialog;

    /**
     * Putting the binding first selects mode 0; since the parameter types are identical, swapping
     * the arguments silently selects the other behavior.
     */
    public OtherFeedOptionReportClickListener(ReportBottomsheetViewBinding reportBottomsheetViewBinding, OtherFeedOptionBottomSheetDialog otherFeedOptionBottomSheetDialog) {
        this.mode = 0;
        this.binding = reportBottomsheetViewBinding;
        this.dialog = otherFeedOptionBottomSheetDialog;
    }

    /**
     * Putting the dialog first selects mode 1, the submit action.
     */
    public OtherFeedOptionReportClickListener(OtherFeedOptionBottomSheetDialog otherFeedOptionBottomSheetDialog, ReportBottomsheetViewBinding reportBottomsheetViewBinding) {
        this.mode = 1;
        this.dialog = otherFeedOptionBottomSheetDialog;
        this.binding = reportBottomsheetViewBinding;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ReportBottomsheetViewBinding reportBottomsheetViewBinding = this.binding;
        OtherFeedOptionBottomSheetDialog otherFeedOptionBottomSheetDialog = this.dialog;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(reportBottomsheetViewBinding, "$this_with");
                Intrinsics.checkNotNullParameter(otherFeedOptionBottomSheetDialog, "this$0");
                reportBottomsheetViewBinding.feedReportBottomsheetReportLayout.setVisibility(View.VISIBLE);
                // setTextSize(float) takes scaled pixels, so the size follows the user's font
                // scale.
                reportBottomsheetViewBinding.feedReportBottomsheetReportTextview.setTextSize(18.0f);
                TextView textView = reportBottomsheetViewBinding.feedReportBottomsheetReportTextview;
                Context context = otherFeedOptionBottomSheetDialog.getContext();
                // With no context the family is null, and Typeface.create falls back to the
                // default family.
                textView.setTypeface(Typeface.create(context != null ? ResourcesCompat.getFont(context, R.font.dmsans_bold) : null, Typeface.NORMAL));
                return;
            default:
                // The binding comes before the dialog here, the reverse of the order in
                // ReportUserBottomSheetDialog.submitReport.
                OtherFeedOptionBottomSheetDialog.submitReport(reportBottomsheetViewBinding, otherFeedOptionBottomSheetDialog);
                return;
        }
    }
}
