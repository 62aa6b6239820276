/*
 * Handles the two buttons on OnboardingCanceledNotificationPermissionActivity and chooses by the
 * index given at construction. Index 0 shows AlertAllowNotificationBottomSheetDialog on the
 * activity's support fragment manager and passes it a StartMainActivityCallback bound to the same
 * activity. Any other index goes straight to MainActivity through MainActivity.Companion.start and
 * skips the dialog. Both paths null-check the stored activity before using it.
 */
package com.calsazo.calsazo.feature.onboarding.view;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.calsazo.calsazo.MainActivity;
import com.calsazo.calsazo.feature.settings.dialog.AlertAllowNotificationBottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingCanceledClickListener implements View.OnClickListener {
    public final int index;
    public final OnboardingCanceledNotificationPermissionActivity activity;

    public OnboardingCanceledClickListener(OnboardingCanceledNotificationPermissionActivity onboardingCanceledNotificationPermissionActivity, int index) {
        this.index = index;
        this.activity = onboardingCanceledNotificationPermissionActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                OnboardingCanceledNotificationPermissionActivity onboardingCanceledNotificationPermissionActivity = this.activity;
                Intrinsics.checkNotNullParameter(onboardingCanceledNotificationPermissionActivity, "this$0");
                FragmentManager supportFragmentManager = onboardingCanceledNotificationPermissionActivity.getSupportFragmentManager();
                // If the activity returns no fragment manager, this check throws before the
                // callback or the dialog is created.
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                StartMainActivityCallback startMainActivityCallback = new StartMainActivityCallback(onboardingCanceledNotificationPermissionActivity);
                AlertAllowNotificationBottomSheetDialog.Companion.show(supportFragmentManager, startMainActivityCallback);
                return;
            // Any nonzero index, negatives included, skips the dialog and opens MainActivity
            // directly.
            default:
                OnboardingCanceledNotificationPermissionActivity onboardingCanceledNotificationPermissionActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(onboardingCanceledNotificationPermissionActivity2, "this$0");
                MainActivity.Companion.start(onboardingCanceledNotificationPermissionActivity2);
                return;
        }
    }
}
