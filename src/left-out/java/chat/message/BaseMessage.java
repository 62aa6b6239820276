/*
 * An abstract layer over BaseMessage2 that adds nothing but its two constructors. One builds a
 * message from JSON; the other builds it from a channel, request id, creation time, sender and
 * initial send status.
 */
package chat.message;

import app.channel2.ChannelManager;
import app.connect.SdkClient;
import channel2.BaseChannel;
import fj.v_2;
import user.MessageMeta;

public abstract class BaseMessage extends BaseMessage2 {

    public BaseMessage(SdkClient context, ChannelManager chatMain, v_2 json) {
        super(context, chatMain, json);
    }

    public BaseMessage(SdkClient context,
                       ChannelManager chatMain,
                       BaseChannel channel,
                       String requestId,
                       long createdAt,
                       MessageMeta sender,
                       SendStatus sendStatus) {
        super(context, chatMain, channel, requestId, createdAt, sender, sendStatus);
    }
}
