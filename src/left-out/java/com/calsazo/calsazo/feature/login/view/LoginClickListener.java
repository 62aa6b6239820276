/*
 * A LoginActivity uses one click listener for four buttons and picks the action by the index fixed
 * at construction. Index 0 runs the activity's back handling, 1 calls its login view model's
 * onLoginClick, 2 starts Facebook login, and any other value starts Google login.
 */
package com.calsazo.calsazo.feature.login.view;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class LoginClickListener implements View.OnClickListener {
    public final int index;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity loginActivity, int i) {
        this.index = i;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                LoginActivity.handleBackPress(this.activity);
                return;
            case 1:
                LoginActivity loginActivity = this.activity;
                LoginActivity.Companion companion = LoginActivity.Companion;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                loginActivity.getLoginViewModel().onLoginClick();
                return;
            case 2:
                LoginActivity.startFacebookLogin(this.activity);
                return;
            // Any index other than 0, 1 or 2 falls through to Google login, negatives included.
            default:
                LoginActivity.startGoogleLogin(this.activity);
                return;
        }
    }
}
