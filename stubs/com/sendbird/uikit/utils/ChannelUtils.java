// Stand-in for the chat UI kit (not served by any registry), written from the app's calls.
package com.sendbird.uikit.utils;

import android.content.Context;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.channel.PushTriggerOption;
import com.sendbird.android.user.Member;
import com.sendbird.android.user.User;

public final class ChannelUtils {
    private ChannelUtils() {
    }

    /** The label of the push setting: "On" or "Off". */
    public static String getPushOptionText(Context context, PushTriggerOption option) {
        return option == PushTriggerOption.OFF ? "Off" : "On";
    }

    /** The first other member's nickname, else the channel name, else "Chat". */
    public static String getDisplayName(GroupChannel channel, User me) {
        for (Member member : channel.getMembers()) {
            if ((me == null || !member.getUserId().equals(me.getUserId())) && member.getNickname() != null) {
                return member.getNickname();
            }
        }
        return channel.getName() != null ? channel.getName() : "Chat";
    }
}
