/*
 * Extends the base list parameters with a reply-type filter and a subchannel-only flag, and offers
 * three operations: a copy controlled by a bitmask, a full duplicate, and a local check of whether
 * one message passes the filters. copy and duplicate both fill a new instance field by field.
 * matchesMessage checks message type, then senders, then custom types, then reply type. It logs a
 * debug line and returns false at the first mismatch.
 */
package app.params;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import bj.MessagePayloadFilter;
import fk.User;
import app.net.params.JsonUtils;
import app.logging.Logger;
import ln.i_2;
import mn.CollectionUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import channel2.MessageFilterType;
import chat.message.AdminMessage;
import chat.message.BaseMessage;
import chat.message.FileMessage;
import chat.message.ReplyType;
import chat.message.ReplyTypeCompanion;
import chat.message.UserMessage;

public final class MessageListParams extends BaseMessageListParams {
    public boolean showSubchannelMessagesOnly;

    /**
     * The no-arg constructor sets this to NONE, which makes matchesMessage reject any message
     * whose parent message id is above 0.
     */
    public ReplyType replyType;

    public MessageListParams() {
        super();
        this.replyType = ReplyType.NONE;
    }

    // Leaves replyType unset; callers assign every field themselves.
    public MessageListParams(int unused) {
    }

    // Fields whose bit is not set in mask fall back to 0, false, null or a new instance's default.
    public static MessageListParams copy(MessageListParams source, int nextResultSize, int mask) {
        // Mask bits: 1 previousResultSize, 2 nextResultSize, 4 messageType, 8 customType, 0x10
        // refined custom types, 0x20 senderUserIds, 0x40 inclusive, 0x80 reverse, 0x100 payload
        // filter, 0x200 replyType, 0x400 showSubchannelMessagesOnly. Example: mask 0x3 keeps both
        // result sizes and resets everything else.
        int previousResultSize = (mask & 1) != 0 ? source.previousResultSize : 0;
        // When bit 2 is clear, the nextResultSize argument is used as given rather than 0; when it
        // is set, the source's value replaces the argument.
        if ((mask & 2) != 0) {
            nextResultSize = source.nextResultSize;
        }

        MessageFilterType messageType;
        if ((mask & 4) != 0) {
            messageType = source.messageType;
        } else {
            messageType = MessageFilterType.ALL;
        }

        String customType = (mask & 8) != 0 ? source.customType : null;
        Collection customTypes = (mask & 0x10) != 0 ? source.getRefinedCustomTypes() : null;

        List senderUserIds;
        if ((mask & 0x20) != 0) {
            senderUserIds = source.senderUserIds;
        } else {
            senderUserIds = null;
        }

        boolean inclusive = (mask & 0x40) != 0 ? source.inclusive : false;
        boolean reverse = (mask & 0x80) != 0 ? source.reverse : false;

        MessagePayloadFilter payloadFilter;
        if ((mask & 0x100) != 0) {
            payloadFilter = source.messagePayloadFilter;
        } else {
            // An unselected payload filter takes whatever a new MessageListParams holds, so it
            // follows the no-arg constructor's default.
            payloadFilter = new MessageListParams().messagePayloadFilter;
        }

        ReplyType replyType;
        if ((mask & 0x200) != 0) {
            replyType = source.replyType;
        } else {
            replyType = ReplyType.NONE;
        }

        boolean showSubchannelMessagesOnly = (mask & 0x400) != 0 ? source.showSubchannelMessagesOnly : false;

        // These checks run after the mask choices, so a source holding a null messageType, payload
        // filter or replyType with that bit set fails here.
        Intrinsics.checkNotNullParameter(messageType, "messageTypeFilter");
        Intrinsics.checkNotNullParameter(payloadFilter, "messagePayloadFilter");
        Intrinsics.checkNotNullParameter(replyType, "replyType");
        MessageListParams copy = new MessageListParams();
        copy.previousResultSize = previousResultSize;
        copy.nextResultSize = nextResultSize;
        copy.messageType = messageType;
        List senderCopy;
        if (senderUserIds != null) {
            senderCopy = CollectionUtils.toList((Iterable) senderUserIds);
        } else {
            senderCopy = null;
        }

        copy.senderUserIds = senderCopy != null ? CollectionUtils.toList((Iterable) senderCopy) : null;
        copy.inclusive = inclusive;
        copy.reverse = reverse;
        copy.messagePayloadFilter = MessagePayloadFilter.copy(payloadFilter, false, 15);
        copy.replyType = replyType;
        copy.showSubchannelMessagesOnly = showSubchannelMessagesOnly;
        // The resolver gets the source's raw custom types, the masked refined list, the source's
        // single customType and the masked one. It returns a pair: A is the list to apply and B is
        // the single type. A null in either leaves the new instance's default in place.
        i_2 customTypesPair = JsonUtils.resolveCustomTypes(source.getCustomTypes(), customTypes, source.customType, customType);
        Collection resolvedCustomTypes = (Collection) customTypesPair.A;
        String resolvedCustomType = (String) customTypesPair.B;
        if (resolvedCustomTypes != null) {
            Collection copiedCustomTypes = (Collection) CollectionUtils.toList((Iterable) resolvedCustomTypes);
            copy.customTypes = new ArrayList<>(copiedCustomTypes);
        }

        if (resolvedCustomType != null) {
            copy.customType = resolvedCustomType;
        }

        return copy;
    }

    /**
     * Counts the messages whose messageId differs from the given id; an empty list returns 0
     * without iterating. Elements are cast to BaseMessage. If the count wraps past
     * Integer.MAX_VALUE, ++count turns negative and an overflow error is raised. Example: ids [5,
     * 7, 5] with messageId 5 give 1.
     */
    public static int countOtherMessages(long messageId, List messages) {
        Intrinsics.checkNotNullParameter(messages, "messages");
        Iterable iterable = (Iterable) messages;
        int count = 0;
        boolean isCollection = iterable instanceof Collection;
        if (!isCollection || !((Collection) iterable).isEmpty()) {
            for (BaseMessage message : (Iterable<BaseMessage>) iterable) {
                if (message.messageId != messageId && ++count < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }

        return count;
    }

    public final boolean matchesMessage(BaseMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        MessageFilterType messageType = this.messageType;
        // A type filter other than USER, FILE or ADMIN, such as ALL, lets every message class
        // through this step.
        if (messageType == MessageFilterType.USER && !(message instanceof UserMessage)
                || messageType == MessageFilterType.FILE && !(message instanceof FileMessage)
                || messageType == MessageFilterType.ADMIN && !(message instanceof AdminMessage)) {
            Logger.debug("++ Message's message type value doesn't match");
        } else {
            Collection senderIds = (Collection) this.senderUserIds;
            // A null or empty sender list turns sender filtering off. Otherwise a message with no
            // sender or a null userId is rejected before the contains lookup.
            if (senderIds != null && !senderIds.isEmpty()) {
                User sender = message.getSender();
                String senderId;
                if (sender != null) {
                    senderId = sender.userId;
                } else {
                    senderId = null;
                }

                if (senderId == null) {
                    Logger.debug("++ Message's sender id doesn't belongs to this filter");
                    return false;
                }

                List senderUserIds = this.senderUserIds;
                if (senderUserIds != null && !senderUserIds.contains(senderId)) {
                    Logger.debug("++ Message's sender id doesn't belongs to this filter");
                    return false;
                }
            }

            Collection refinedCustomTypes = this.getRefinedCustomTypes();
            // getRefinedCustomTypes must return non-null here because isEmpty is called on it
            // directly. The "*" entry acts as a wildcard that accepts any custom type.
            if (refinedCustomTypes.isEmpty() || refinedCustomTypes.contains("*") || refinedCustomTypes.contains(message.getCustomType())) {
                ReplyType replyType = this.replyType;
                // NONE rejects any reply. ONLY_REPLY_TO_CHANNEL accepts top-level messages and
                // replies flagged isReplyToChannel. Other values accept everything. Example:
                // parentMessageId 42 with isReplyToChannel false fails under both NONE and
                // ONLY_REPLY_TO_CHANNEL.
                switch (replyType) {
                    case NONE:
                        if (message.getParentMessageId() > 0L) {
                            Logger.debug("++ Message's replyType(" + this.replyType + ") doesn't match. parentMessageId: " + message.getParentMessageId());
                            return false;
                        }
                        break;
                    case ONLY_REPLY_TO_CHANNEL:
                        if (message.getParentMessageId() > 0L && !message.isReplyToChannel()) {
                            Logger.debug("++ Message's replyType(" + this.replyType + ") doesn't match. parentMessageId: " + message.getParentMessageId() + ", isReplyToChannel: " + message.isReplyToChannel());
                            return false;
                        }
                        break;
                    default:
                        break;
                }

                return true;
            }

            Logger.debug("++ Message's custom type doesn't belongs to this custom types filter");
        }

        return false;
    }

    /**
     * Copies every field without a mask, using the one-argument constructor because each field is
     * assigned below. Custom types come only from the refined list, so the single customType field
     * is not assigned on the duplicate. A null messageType becomes ALL.
     */
    public final MessageListParams duplicate() {
        int previousResultSize = this.previousResultSize;
        int nextResultSize = this.nextResultSize;
        MessageFilterType messageType = this.messageType;
        Collection refinedCustomTypes = this.getRefinedCustomTypes();
        List senderUserIds = this.senderUserIds;
        boolean inclusive = this.inclusive;
        boolean reverse = this.reverse;
        MessagePayloadFilter payloadFilter = this.messagePayloadFilter;
        ReplyType replyType = this.replyType;
        boolean showSubchannelMessagesOnly = this.showSubchannelMessagesOnly;
        Intrinsics.checkNotNullParameter(payloadFilter, "messagePayloadFilter");
        Intrinsics.checkNotNullParameter(replyType, "replyType");
        MessageListParams duplicate = new MessageListParams(0);
        duplicate.previousResultSize = previousResultSize;
        duplicate.nextResultSize = nextResultSize;
        MessageFilterType filterType;
        if (messageType == null) {
            filterType = MessageFilterType.ALL;
        } else {
            filterType = messageType;
        }

        duplicate.messageType = filterType;
        ArrayList customTypesCopy = new ArrayList<>(refinedCustomTypes);
        duplicate.customTypes = new ArrayList<>(customTypesCopy);
        Collection senders = (Collection) senderUserIds;
        ArrayList sendersCopy;
        if (senders == null) {
            sendersCopy = null;
        } else {
            sendersCopy = new ArrayList<>(senders);
        }

        duplicate.senderUserIds = sendersCopy != null ? CollectionUtils.toList(sendersCopy) : null;
        duplicate.inclusive = inclusive;
        duplicate.reverse = reverse;
        duplicate.messagePayloadFilter = MessagePayloadFilter.copy(payloadFilter, false, 15);
        ReplyTypeCompanion companion = ReplyType.Companion;
        duplicate.replyType = replyType;
        duplicate.showSubchannelMessagesOnly = showSubchannelMessagesOnly;
        return duplicate;
    }

    @Override
    public String toString() {
        // Puts this class's two fields before the base class's own description.
        return "MessageListParams(replyType=" + this.replyType + ", showSubchannelMessagesOnly=" + this.showSubchannelMessagesOnly + ") " + super.toString();
    }

}
