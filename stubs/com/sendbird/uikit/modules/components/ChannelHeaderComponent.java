// Stand-in for the chat UI kit (not served by any registry), written from the app's calls.
// The chat screen's header: the other member's name as title and the member count below it.
package com.sendbird.uikit.modules.components;

import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.uikit.utils.ChannelUtils;

public class ChannelHeaderComponent extends HeaderComponent {
    public void notifyChannelChanged(GroupChannel channel) {
        setTitle(ChannelUtils.getDisplayName(channel, SendbirdChat.getCurrentUser()));
    }

    /** countText: e.g. "2 members". */
    public void notifyMemberCountChanged(String countText) {
        setSubtitle(countText);
    }
}
