package callbacks;

import chat.message.r0_2;

public interface ReactionCallback {
    /**
     * Delivers an r0_2 event with a yg.c_2 exception argument.
     */
    void onReactionResult(r0_2 reactionEvent, yg.c_2 apiException);
}
