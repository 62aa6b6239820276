package callbacks;

import java.util.ArrayList;
import java.util.List;

public interface ChannelListCallbacks {
    /**
     * Ids arrive as a List and channels as an ArrayList, each with ApiException.
     */
    void onChannelIdsLoaded(List channelIds, net.gardanex.ApiException apiException);

    void onChannelsLoaded(ArrayList channels, net.gardanex.ApiException apiException);
}
