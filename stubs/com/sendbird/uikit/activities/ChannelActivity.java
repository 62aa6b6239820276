// Stand-in for the chat UI kit (not served by any registry), written from the app's calls.
// A plain screen that shows one channel's chat (ChannelFragment). Needs a manifest entry.
package com.sendbird.uikit.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.sendbird.uikit.fragments.ChannelFragment;
import com.sendbird.uikit.fragments.ModuleFragment;

public class ChannelActivity extends FragmentActivity {
    public static Intent newIntent(Context context, String channelUrl) {
        return new Intent(context, ChannelActivity.class).putExtra(ModuleFragment.KEY_CHANNEL_URL, channelUrl);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String channelUrl = getIntent().getStringExtra(ModuleFragment.KEY_CHANNEL_URL);
        if (savedInstanceState == null && channelUrl != null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new ChannelFragment.Builder(channelUrl).build())
                    .commit();
        }
    }
}
