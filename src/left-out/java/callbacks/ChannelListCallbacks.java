package callbacks;

import java.util.ArrayList;
import java.util.List;

public interface ChannelListCallbacks {
    /**
     * Ids arrive as a List and channels as an ArrayList, each with yg.c_2.
     */
    void onChannelIdsLoaded(List channelIds, yg.c_2 apiException);

    void onChannelsLoaded(ArrayList channels, yg.c_2 apiException);
}
