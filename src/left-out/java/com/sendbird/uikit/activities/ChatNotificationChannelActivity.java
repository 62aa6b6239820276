/*
 * Shows a chat notification channel screen. onCreate applies the intent's theme and inflates the
 * layout. Unless l_2.t holds for the channel URL extra, it builds a
 * ChatNotificationChannelFragment through a b_2 builder whose Bundle carries every intent extra
 * plus KEY_USE_HEADER_LEFT_BUTTON set to true. It then hands that fragment to the support fragment
 * manager.
 */
package com.sendbird.uikit.activities;

import app.params.o_2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.sendbird.uikit.fragments.ChatNotificationChannelFragment;

import h0.b0_2;

import hk.i_2;

import j8.h_2;

import app.ui.listeners.m_2;
import app.ui.listeners.t_2;

import pe.b_2;

import xj.l_2;

public class ChatNotificationChannelActivity extends AppCompatActivity {
    public final static int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the inflated views use it; when
        // KEY_THEME_RES_ID is absent, b0_2.f(i_2.c) is the fallback.
        setTheme(getIntent().getIntExtra(
                "KEY_THEME_RES_ID",
                b0_2.f(i_2.c)));
        setContentView(2131493341);
        // When l_2.t is true for the channel URL extra, h_2.R runs and onCreate returns without
        // adding any fragment.
        if (l_2.t(getIntent().getStringExtra("KEY_CHANNEL_URL"))) {
            h_2.R(this, 2131952703);
            return;
        }

        Bundle extras;
        if (getIntent() == null || getIntent().getExtras() == null) {
            extras = new Bundle();
        } else {
            extras = getIntent().getExtras();
        }

        // Build the channel fragment from the intent extras and show it in the container
        String channelUrl = extras.getString("KEY_CHANNEL_URL", "");
        b_2 builder = new b_2(channelUrl, 16);
        ((Bundle) builder.B).putAll(extras);
        ((Bundle) builder.B).putBoolean("KEY_USE_HEADER_LEFT_BUTTON", true);
        // builder.C may already hold a fragment; a new one is created only when it is null.
        ChatNotificationChannelFragment fragment = (ChatNotificationChannelFragment) builder.C;
        if (fragment == null) {
            fragment = new ChatNotificationChannelFragment();
        }
        // Arguments go on before the fragment reaches the manager, so the copied extras are there
        // when it is created.
        fragment.setArguments((Bundle) builder.B);
        fragment.E = (o_2) builder.E;
        fragment.B = (t_2) builder.D;
        fragment.C = (m_2) builder.F;
        fragment.D = (ok.n_2) builder.G;

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.P();
        BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
        transaction.f(2131298100, fragment, null);
        transaction.i(false);
    }
}
