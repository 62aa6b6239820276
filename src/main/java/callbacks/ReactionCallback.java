package callbacks;

import com.sendbird.android.message.ReactionEvent;

public interface ReactionCallback {
    /**
     * Delivers an r0_2 event with a ApiException exception argument.
     */
    void onReactionResult(ReactionEvent reactionEvent, net.gardanex.ApiException apiException);
}
