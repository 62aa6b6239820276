// Stand-in for the chat UI kit (not served by any registry), written from the app's calls.
package com.sendbird.uikit.modules.components;

import com.sendbird.android.channel.GroupChannel;

public class ChannelSettingsHeaderComponent extends HeaderComponent {
    public ChannelSettingsHeaderComponent() {
        setTitle("Channel settings");
    }

    /** The title does not depend on the channel; subclasses may use it. channel may be null. */
    public void notifyChannelChanged(GroupChannel channel) {
    }
}
