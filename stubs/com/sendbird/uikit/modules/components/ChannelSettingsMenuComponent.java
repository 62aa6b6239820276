// Stand-in for the chat UI kit (not served by any registry), written from the app's calls.
// The settings menu: notifications on/off and leave the channel. A tap on an entry goes through
// onMenuClicked to the screen, which does the work.
package com.sendbird.uikit.modules.components;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.uikit.utils.ChannelUtils;
import com.sendbird.uikit.utils.ViewUtils;

public class ChannelSettingsMenuComponent {
    public enum Menu {
        NOTIFICATIONS,
        LEAVE_CHANNEL
    }

    public interface OnMenuClickListener {
        void onMenuClicked(View view, Menu menu);
    }

    private OnMenuClickListener onMenuClickListener;
    private TextView notificationsValue;

    public View onCreateView(Context context, LayoutInflater inflater, LinearLayout parent, Bundle args) {
        LinearLayout menu = new LinearLayout(context);
        menu.setOrientation(LinearLayout.VERTICAL);
        LinearLayout notifications = ViewUtils.row(context);
        notifications.addView(ViewUtils.text(context, "Notifications", 16), ViewUtils.fill());
        notificationsValue = ViewUtils.text(context, "", 16);
        notifications.addView(notificationsValue);
        notifications.setOnClickListener(view -> onMenuClicked(view, Menu.NOTIFICATIONS));
        menu.addView(notifications);
        LinearLayout leave = ViewUtils.row(context);
        leave.addView(ViewUtils.text(context, "Leave channel", 16), ViewUtils.fill());
        leave.setOnClickListener(view -> onMenuClicked(view, Menu.LEAVE_CHANNEL));
        menu.addView(leave);
        return menu;
    }

    public void notifyChannelChanged(GroupChannel channel) {
        if (notificationsValue != null) {
            notificationsValue.setText(ChannelUtils.getPushOptionText(notificationsValue.getContext(), channel.getMyPushTriggerOption()));
        }
    }

    public void setOnMenuClickListener(OnMenuClickListener listener) {
        this.onMenuClickListener = listener;
    }

    protected void onMenuClicked(View view, Menu menu) {
        if (onMenuClickListener != null) {
            onMenuClickListener.onMenuClicked(view, menu);
        }
    }
}
