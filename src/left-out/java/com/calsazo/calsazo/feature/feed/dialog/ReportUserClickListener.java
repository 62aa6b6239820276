/*
 * Handles the two buttons of the user report bottom sheet, picking the action from the mode fixed
 * at construction. Mode 0 opens the report form: it hides the block-user button in the dialog's
 * own binding, shows the report layout in the separate report binding and restyles that layout's
 * title. Any other mode passes the dialog and binding to ReportUserBottomSheetDialog.submitReport.
 */
package com.calsazo.calsazo.feature.feed.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.calsazo.calsazo.R;
import com.calsazo.calsazo.databinding.ReportBottomsheetViewBinding;

import kotlin.jvm.internal.Intrinsics;

import v2.p_2;

public final class ReportUserClickListener implements View.OnClickListener {
    /**
     * 0 opens the report form and every other value submits, so there are only two behaviors.
     */
    public final int mode;
    public final ReportUserBottomSheetDialog dialog;
    public final ReportBottomsheetViewBinding binding;

    public ReportUserClickListener(ReportUserBottomSheetDialog reportUserBottomSheetDialog, ReportBottomsheetViewBinding reportBottomsheetViewBinding, int mode) {
        this.mode = mode;
        this.dialog = reportUserBottomSheetDialog;
        this.binding = reportBottomsheetViewBinding;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ReportBottomsheetViewBinding reportBottomsheetViewBinding = this.binding;
        ReportUserBottomSheetDialog reportUserBottomSheetDialog = this.dialog;
        switch (mode) {
            case 0:
                ReportUserBottomSheetDialog.Companion companion = ReportUserBottomSheetDialog.Companion;
                Intrinsics.checkNotNullParameter(reportUserBottomSheetDialog, "this$0");
                Intrinsics.checkNotNullParameter(reportBottomsheetViewBinding, "$this_with");
                // 8 is View.GONE, so the button also gives up its layout space.
                reportUserBottomSheetDialog.getBinding().blockUserButton.setVisibility(8);
                reportBottomsheetViewBinding.feedReportBottomsheetReportLayout.setVisibility(0);
                reportBottomsheetViewBinding.feedReportBottomsheetReportTextview.setTextSize(18.0f);
                TextView textView = reportBottomsheetViewBinding.feedReportBottomsheetReportTextview;
                Context context = reportUserBottomSheetDialog.getContext();
                // A detached dialog has a null context, which gives Typeface.create a null family
                // and so the default family; style 0 is Typeface.NORMAL.
                textView.setTypeface(Typeface.create(context != null ? p_2.a(context, R.font.dmsans_bold) : null, 0));
                return;
            default:
                ReportUserBottomSheetDialog.submitReport(reportUserBottomSheetDialog, reportBottomsheetViewBinding);
                return;
        }
    }
}
