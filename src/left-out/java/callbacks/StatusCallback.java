package callbacks;

import chat.message.g0_2;

public interface StatusCallback {
    /**
     * Delivers a g0_2 value with a yg.c_2 exception argument.
     */
    void onStatusResult(g0_2 channelInfo, yg.c_2 apiException);
}
