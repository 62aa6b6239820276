package callbacks;

import chat.message.r0_2;

public interface ReactionCallback {
    /**
     * Delivers an r0_2 event with a ApiException exception argument.
     */
    void onReactionResult(r0_2 reactionEvent, net.gardanex.ApiException apiException);
}
