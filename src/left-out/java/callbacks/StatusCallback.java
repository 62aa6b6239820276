package callbacks;

import chat.message.g0_2;

public interface StatusCallback {
    /**
     * Delivers a g0_2 value with a ApiException exception argument.
     */
    void onStatusResult(g0_2 channelInfo, net.gardanex.ApiException apiException);
}
