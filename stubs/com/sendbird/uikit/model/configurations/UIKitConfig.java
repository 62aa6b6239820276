// Stand-in for the chat UI kit (not served by any registry), written from the app's calls.
// Process-wide settings read by the screens when they open.
package com.sendbird.uikit.model.configurations;

public final class UIKitConfig {
    public static final ChannelConfig groupChannelConfig = new ChannelConfig();

    private UIKitConfig() {
    }
}
