package callbacks;

import channel2.m0_2;

public interface ChannelCallback {
    /**
     * Delivers an m0_2 channel with a ApiException exception argument.
     */
    void onChannelResult(m0_2 groupChannel, net.gardanex.ApiException apiException);
}
