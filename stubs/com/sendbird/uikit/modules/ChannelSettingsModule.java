// Stand-in for the chat UI kit (not served by any registry), written from the app's calls.
// The parts of the channel settings screen, top to bottom: header, info, menu.
package com.sendbird.uikit.modules;

import com.sendbird.uikit.modules.components.ChannelSettingsHeaderComponent;
import com.sendbird.uikit.modules.components.ChannelSettingsInfoComponent;
import com.sendbird.uikit.modules.components.ChannelSettingsMenuComponent;

public class ChannelSettingsModule {
    private ChannelSettingsHeaderComponent headerComponent = new ChannelSettingsHeaderComponent();
    private ChannelSettingsInfoComponent infoComponent = new ChannelSettingsInfoComponent();
    private ChannelSettingsMenuComponent menuComponent = new ChannelSettingsMenuComponent();

    public ChannelSettingsHeaderComponent getHeaderComponent() {
        return headerComponent;
    }

    public void setHeaderComponent(ChannelSettingsHeaderComponent headerComponent) {
        this.headerComponent = headerComponent;
    }

    public ChannelSettingsInfoComponent getInfoComponent() {
        return infoComponent;
    }

    public void setInfoComponent(ChannelSettingsInfoComponent infoComponent) {
        this.infoComponent = infoComponent;
    }

    public ChannelSettingsMenuComponent getMenuComponent() {
        return menuComponent;
    }

    public void setMenuComponent(ChannelSettingsMenuComponent menuComponent) {
        this.menuComponent = menuComponent;
    }
}
