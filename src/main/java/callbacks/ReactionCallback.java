package callbacks;

import com.sendbird.android.message.ReactionEvent;

public interface ReactionCallback {
    /**
     * Delivers a ReactionEvent with an ApiException exception argument.
     */
    void onReactionResult(ReactionEvent reactionEvent, net.gardanex.ApiException apiException);
}
