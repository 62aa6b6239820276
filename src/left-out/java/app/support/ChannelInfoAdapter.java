/*
 * Presents a User2 as ItemLabels: the label comes from getName(), the subtitle from userId and the
 * description from description, each read from the wrapped user at call time.
 */
package app.support;

import app.ui.listeners.ItemLabels;

import model.User2;

public final class ChannelInfoAdapter implements ItemLabels {

    public final User2 info;

    public ChannelInfoAdapter(final User2 info) {
        this.info = info;
    }

    @Override
    public String getLabel() {
        return info.getName();
    }

    @Override
    public String getSubtitle() {
        return info.userId;
    }

    @Override
    public String getDescription() {
        return info.description;
    }
}
