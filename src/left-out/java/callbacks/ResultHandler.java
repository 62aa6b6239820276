package callbacks;

import chat.message.b1_2;

public interface ResultHandler {
    /**
     * Delivers a b1_2 result and a yg.c_2 exception argument together.
     */
    void onResult(b1_2 result, yg.c_2 apiException);
}
