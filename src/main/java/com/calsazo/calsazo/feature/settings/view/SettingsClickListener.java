package com.calsazo.calsazo.feature.settings.view;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calsazo.calsazo.feature.login.view.LoginActivity;
import com.calsazo.calsazo.feature.settings.dialog.CopyrightBottomSheetDialog;
import com.calsazo.calsazo.global.ActivityTransition;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handlers for SettingsActivity, selected by {@code option}.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final int option;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (option) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Opens DevHomeActivity through the shared transition helper rather than a direct
                // startActivity call.
                ActivityTransition.INSTANCE.startActivityOf(activity, DevHomeActivity.class);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                LoginActivity.Companion.startFromActivity(activity);
                return;
            }
            case 2: {
                // The back press goes through the dispatcher, so registered back callbacks run
                // first.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            default: {
                // Show the copyright dialog unless it is already shown
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                // The tag lookup keeps repeated taps from stacking a second copy of the dialog;
                // the same tag is used when adding, so the check finds it.
                if (supportFragmentManager.findFragmentByTag("copyright_dialog_tag") == null) {
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.add(new CopyrightBottomSheetDialog(), "copyright_dialog_tag");
                    // commitAllowingStateLoss lets the commit go through even after the activity
                    // has saved its state, where commit would throw an IllegalStateException.
                    transaction.commitAllowingStateLoss();
                }
                return;
            }
        }
    }
}
