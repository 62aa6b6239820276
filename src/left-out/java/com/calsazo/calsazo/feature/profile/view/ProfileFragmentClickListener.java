/*
 * Handles clicks on ProfileFragment's controls, choosing the action by a type fixed at
 * construction: settings, edit, following, followers, login or viewing the profile image. Types 0,
 * 2, 3 and 4 log an analytics event through CalsazoEventManager before they act. Each branch then
 * starts an activity directly, or passes a ProfileFragment listener object to c1_2.U along with
 * f9.b_2.j of the fragment.
 */
package com.calsazo.calsazo.feature.profile.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calsazo.calsazo.feature.image.MultiPictureDetailActivity;
import com.calsazo.calsazo.feature.login.view.LoginActivity;
import com.calsazo.calsazo.feature.settings.view.SettingsActivity;
import com.calsazo.calsazo.global.ActivityTransition;
import com.calsazo.calsazo.global.dialog.BasicDialog;
import com.calsazo.calsazo.global.event.CalsazoEventManager;

import java.util.Map;
import java.util.Set;

import ln.i_2;

import ne.c1_2;

public final class ProfileFragmentClickListener implements View.OnClickListener {
    public final int type;
    public final ProfileFragment fragment;

    public ProfileFragmentClickListener(ProfileFragment profileFragment, int type) {
        this.type = type;
        this.fragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                CalsazoEventManager.logEvent("click_setting", null);
                // The private flag is read from the view model when the click happens, not when
                // the listener is created, so settings gets the current value under the key
                // currentIsPrivate.
                Object value = this.fragment.getViewModel().getIsPrivate().getValue();
                Map map = c1_2.f0(new i_2("currentIsPrivate", value));
                Intent intent = new Intent(this.fragment.getActivity(), SettingsActivity.class);
                // Copy every map entry into the intent extras
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    ActivityTransition.putExtra(intent, entry);
                }
                this.fragment.startActivity(intent);
                this.fragment.getActivity();
                return;
            }
            case 1: {
                Context context = this.fragment.getContext();
                // Edit goes ahead only when BasicDialog.checkNetwork returns true for the
                // fragment's context. Otherwise the click does nothing in this branch.
                if (BasicDialog.checkNetwork(context)) {
                    c1_2.U(f9.b_2.j(this.fragment), null, 0,
                            new ProfileFragment$onEditButtonClickListener$1(this.fragment, null), 3);
                }
                return;
            }
            case 2:
                CalsazoEventManager.logEvent("click_btn_following_profile", null);
                // The following and followers branches differ only in their event name and in the
                // ProfileFragment listener object they hand to c1_2.U.
                c1_2.U(f9.b_2.j(this.fragment), null, 0,
                        new ProfileFragment$onFollowingLayoutClickListener$1(this.fragment, null), 3);
                return;
            case 3:
                CalsazoEventManager.logEvent("click_btn_followers_profile", null);
                c1_2.U(f9.b_2.j(this.fragment), null, 0,
                        new ProfileFragment$onFollowerLayoutClickListener$1(this.fragment, null), 3);
                return;
            case 4:
                CalsazoEventManager.logEvent("click_btn_login_profile", null);
                // Login is started through LoginActivity's companion, with the fragment itself as
                // the starting point.
                LoginActivity.Companion.start(this.fragment);
                return;
            // Any type above 4 opens the picture viewer with a one-element array that holds the
            // current profile image value from the view model.
            default: {
                String[] images = {(String) this.fragment.getViewModel().getProfileImage().getValue()};
                FragmentActivity activity = this.fragment.getActivity();
                MultiPictureDetailActivity.Companion.start(activity, images);
                return;
            }
        }
    }
}
