package callbacks;

import com.sendbird.android.message.UserMessage;

public interface ResultHandler {
    /**
     * Delivers a b1_2 result and a ApiException exception argument together.
     */
    void onResult(UserMessage result, net.gardanex.ApiException apiException);
}
