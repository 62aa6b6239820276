package callbacks;

import channel2.w0_2;

public interface ChannelInfoCallback {
    /**
     * Delivers a w0_2 channel with a ApiException exception argument.
     */
    void onChannelInfo(w0_2 channel, net.gardanex.ApiException e);
}
