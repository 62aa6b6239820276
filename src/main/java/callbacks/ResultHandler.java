package callbacks;

import com.sendbird.android.message.UserMessage;

public interface ResultHandler {
    /**
     * Delivers a UserMessage result and an ApiException exception argument together.
     */
    void onResult(UserMessage result, net.gardanex.ApiException apiException);
}
