package callbacks;

import channel2.w0_2;

public interface ChannelInfoCallback {
    /**
     * Delivers a w0_2 channel with a yg.c_2 exception argument.
     */
    void onChannelInfo(w0_2 channel, yg.c_2 e);
}
