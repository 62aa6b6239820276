// Stand-in for the chat UI kit (not served by any registry), written from the app's calls.
// The channel's picture (a plain grey circle here: no image is fetched) and name.
package com.sendbird.uikit.modules.components;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.uikit.utils.ChannelUtils;
import com.sendbird.uikit.utils.ViewUtils;

public class ChannelSettingsInfoComponent {
    private TextView nameView;

    public View onCreateView(Context context, LayoutInflater inflater, LinearLayout parent, Bundle args) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = ViewUtils.dp(context, 16);
        box.setPadding(padding, padding, padding, padding);
        View cover = new View(context);
        cover.setBackground(ViewUtils.solid(Color.rgb(0x9E, 0x9E, 0x9E), 0, true));
        int size = ViewUtils.dp(context, 64);
        box.addView(cover, new LinearLayout.LayoutParams(size, size));
        nameView = ViewUtils.text(context, "", 18);
        nameView.setTypeface(Typeface.DEFAULT_BOLD);
        box.addView(nameView);
        return box;
    }

    public void notifyChannelChanged(GroupChannel channel) {
        if (nameView != null) {
            nameView.setText(ChannelUtils.getDisplayName(channel, SendbirdChat.getCurrentUser()));
        }
    }
}
