/*
 * Handles taps on the account management screen, mapping the option fixed at construction to one
 * of eight actions. The cases cover back navigation, opening the login screen, and four
 * information bottom sheets chosen by an InfoBottomSheetType value. The last two are the
 * delete-account dialog and a confirmed logout, which serves option 7 and any value not listed.
 * Each case only forwards to the activity or a shared helper and returns.
 */
package com.calsazo.calsazo.feature.settings.view;

import android.view.View;

import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.login.view.LoginActivity;
import com.calsazo.calsazo.feature.settings.dialog.InfoBottomSheetType;
import com.calsazo.calsazo.global.dialog.BasicDialog;
import com.calsazo.calsazo.global.event.CalsazoEventManager;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handlers for ManageAccountActivity, selected by {@code option}.
 */
public final class ManageAccountClickListener implements View.OnClickListener {
    public final int option;
    public final ManageAccountActivity activity;

    public ManageAccountClickListener(ManageAccountActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (option) {
            case 0: {
                // Back button
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Going through the dispatcher lets registered back callbacks run before the
                // activity is finished.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                // Open the login screen
                Intrinsics.checkNotNullParameter(activity, "this$0");
                LoginActivity.Companion.startFromActivity(activity);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Options 2 to 5 differ only in the InfoBottomSheetType passed; the activity
                // decides how each type is shown.
                activity.showInfoBottomSheet(InfoBottomSheetType.PRIVACY_POLICY);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showInfoBottomSheet(InfoBottomSheetType.TERMS_OF_USE);
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showInfoBottomSheet(InfoBottomSheetType.COOKIE_POLICY);
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showInfoBottomSheet(InfoBottomSheetType.COMMUNITY_GUIDELINES);
                return;
            }
            case 6: {
                // Delegates entirely to the activity; nothing is logged here, unlike the logout
                // case.
                activity.showDeleteAccountDialog();
                return;
            }
            default: {
                // Logout button: log the click and ask for confirmation
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The click is logged before the dialog appears, so it counts even when the user
                // then cancels.
                CalsazoEventManager.logEvent("click_btn_log_out", null);
                // Logout runs only if the dialog invokes the lambda, which calls
                // onLogoutClickListener and returns Unit; this handler itself changes no state.
                BasicDialog.INSTANCE.showAlertDialogFromActivity(activity, R.string.logout_check_title, R.string.logout_check_message, R.string.logout_check_confirm, R.color.textError, R.string.logout_check_cancel, R.color.borderDefault, () -> { activity.onLogoutClickListener(); return Unit.INSTANCE; }, null);
                return;
            }
        }
    }
}
