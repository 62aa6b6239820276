package callbacks;

import chat.message.b1_2;

public interface ResultHandler {
    /**
     * Delivers a b1_2 result and a ApiException exception argument together.
     */
    void onResult(b1_2 result, net.gardanex.ApiException apiException);
}
