/*
 * Static helpers for messages. They compare a message's sender with a user, restore a message from
 * serialized bytes, and copy a message by rebuilding it through MessageFactory from its own JSON,
 * channel URL and channel type.
 */
package chat.message;

import app.channel2.ChannelManager;
import app.chat.sort.SendbirdChatCore;
import app.connect.ChatMain;
import channel2.ChannelType;
import factory.MessageFactory;
import fj.v_2;
import user.User2;
import kotlin.jvm.internal.Intrinsics;

public final class MessageUtils {

    public static boolean isSameSender(BaseMessage2 baseMessage2, User2 user2) {
        String userId;

        // Returns false when the user, its id, the message or its sender is missing, and also for
        // an empty user id, so two parties without ids never count as the same sender.
        return (user2 == null) || (userId = user2.userId) == null || userId.length() == 0 ?
            false :
            baseMessage2 != null && (baseMessage2.sender) != null
                ? Intrinsics.areEqual(userId, baseMessage2.sender.userId)
                : false;
    }

    public static BaseMessage2 deserialize(byte[] bytes) {
        return (BaseMessage2) com.bumptech.glide.c_2.n(BaseMessage2.serializer, bytes);
    }

    public static BaseMessage2 copyMessage(BaseMessage2 baseMessage2) {
        ChatMain main = SendbirdChatCore.getChatMain(true);
        ChannelManager dataManager = main.getDataManager();

        v_2 json = baseMessage2.toJson();
        String str = baseMessage2.channelUrl;
        ChannelType channelType = baseMessage2.channelType;

        BaseMessage2 copy = MessageFactory.createMessage(main.config, dataManager, json, str, channelType);

        if (copy != null)
            copy.extras.putAll(baseMessage2.extras);

        return copy;
    }
}
