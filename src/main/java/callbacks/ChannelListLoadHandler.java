/*
 * Channel handler that must also accept a loaded list of channels.
 */
package callbacks;

import java.util.List;

public abstract class ChannelListLoadHandler extends BaseChannelHandler {
    public abstract void onChannelListLoaded(List channels);
}
