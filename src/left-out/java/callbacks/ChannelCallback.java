package callbacks;

import channel2.m0_2;

public interface ChannelCallback {
    /**
     * Delivers an m0_2 channel with a yg.c_2 exception argument.
     */
    void onChannelResult(m0_2 groupChannel, yg.c_2 apiException);
}
