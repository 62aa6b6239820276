package com.calsazo.calsazo.feature.settings.dialog;

import android.content.Context;
import android.view.View;

import com.calsazo.calsazo.CalsazoApplication;
import com.calsazo.calsazo.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class for the dialog's buttons, chosen by index; every branch ends with the same
 * dismiss() call.
 */
public final class DeleteAccountOffboardingDialogClickListener implements View.OnClickListener {
    public final int index;
    public final DeleteAccountOffboardingDialog dialog;

    public DeleteAccountOffboardingDialogClickListener(DeleteAccountOffboardingDialog deleteAccountOffboardingDialog, int index) {
        this.index = index;
        this.dialog = deleteAccountOffboardingDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        DeleteAccountOffboardingDialog deleteAccountOffboardingDialog = this.dialog;
        // The index tells which of the dialog's buttons this listener was attached to.
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(deleteAccountOffboardingDialog, "this$0");
                deleteAccountOffboardingDialog.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(deleteAccountOffboardingDialog, "this$0");
                Context context = deleteAccountOffboardingDialog.getContext();
                // With no context the survey page is skipped, but dismiss() still runs.
                if (context != null) {
                    // The address comes from the survey_url string resource, so it follows the
                    // app's resource configuration.
                    String string = deleteAccountOffboardingDialog.getString(R.string.survey_url);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CalsazoApplication.Companion.openUrl(context, string);
                }
                deleteAccountOffboardingDialog.dismiss();
                return;
            // Any index besides 0 and 1 behaves like index 0.
            default:
                Intrinsics.checkNotNullParameter(deleteAccountOffboardingDialog, "this$0");
                deleteAccountOffboardingDialog.dismiss();
                return;
        }
    }
}
