// Stand-in for the chat UI kit (not served by any registry), written from the app's calls.
// The push setting of one channel: a switch; a tap goes through onPushSwitchClicked to the screen.
package com.sendbird.uikit.modules.components;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.channel.PushTriggerOption;
import com.sendbird.uikit.utils.ViewUtils;

public class ChannelPushSettingComponent {
    private View.OnClickListener onSwitchClickListener;
    private Switch pushSwitch;

    public View onCreateView(Context context, LayoutInflater inflater, LinearLayout parent, Bundle args) {
        LinearLayout row = ViewUtils.row(context);
        row.addView(ViewUtils.text(context, "Notifications", 16), ViewUtils.fill());
        pushSwitch = new Switch(context);
        pushSwitch.setOnClickListener(this::onPushSwitchClicked);
        row.addView(pushSwitch);
        return row;
    }

    public void notifyChannelChanged(GroupChannel channel) {
        if (pushSwitch != null) {
            pushSwitch.setChecked(channel.getMyPushTriggerOption() != PushTriggerOption.OFF);
        }
    }

    public void setOnSwitchClickListener(View.OnClickListener listener) {
        this.onSwitchClickListener = listener;
    }

    protected void onPushSwitchClicked(View view) {
        if (onSwitchClickListener != null) {
            onSwitchClickListener.onClick(view);
        }
    }
}
