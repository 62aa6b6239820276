package callbacks;

import com.sendbird.android.channel.GroupChannel;

public interface ChannelCallback {
    /**
     * Delivers a group channel with a ApiException exception argument.
     */
    void onChannelResult(GroupChannel groupChannel, net.gardanex.ApiException apiException);
}
