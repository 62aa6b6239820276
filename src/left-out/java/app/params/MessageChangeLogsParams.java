/*
 * Pairs a message payload filter with a reply type for a change-log request. The constructor
 * stores a filter made by MessagePayloadFilter.copy rather than the caller's object. The static
 * copy builds a new instance from an existing one's values, and doing so makes a further filter
 * copy.
 */
package app.params;

import chat.message.ReplyType;

import payload.MessagePayloadFilter;

import kotlin.jvm.internal.Intrinsics;

public final class MessageChangeLogsParams {

    public MessagePayloadFilter messagePayloadFilter;

    public final ReplyType replyType;

    public MessageChangeLogsParams(MessagePayloadFilter messagePayloadFilter, ReplyType replyType) {
        Intrinsics.checkNotNullParameter(replyType, "replyType");
        // This assignment is replaced two lines down. The reply type must be non-null, but the
        // filter is not null-checked in this constructor.
        this.messagePayloadFilter = messagePayloadFilter;
        this.replyType = replyType;
        // Keeps its own copy of the given filter.
        this.messagePayloadFilter = MessagePayloadFilter.copy(messagePayloadFilter, false, 15);
    }

    public static MessageChangeLogsParams copy(MessageChangeLogsParams messageChangeLogsParams) {
        MessagePayloadFilter messagePayloadFilter = messageChangeLogsParams.messagePayloadFilter;
        ReplyType replyType = messageChangeLogsParams.replyType;
        Intrinsics.checkNotNullParameter(messagePayloadFilter, "messagePayloadFilter");
        Intrinsics.checkNotNullParameter(replyType, "replyType");
        return new MessageChangeLogsParams(messagePayloadFilter, replyType);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageChangeLogsParams)) {
            return false;
        }
        MessageChangeLogsParams messageChangeLogsParams = (MessageChangeLogsParams) other;
        // Filters are compared with areEqual and reply types by identity. hashCode below uses the
        // same two fields.
        return Intrinsics.areEqual(this.messagePayloadFilter, messageChangeLogsParams.messagePayloadFilter) && this.replyType == messageChangeLogsParams.replyType;
    }

    @Override
    public final int hashCode() {
        return this.replyType.hashCode() + (this.messagePayloadFilter.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MessageChangeLogsParams(messagePayloadFilter=");
        builder.append(this.messagePayloadFilter);
        builder.append(", replyType=");
        builder.append(this.replyType);
        builder.append(')');
        return builder.toString();
    }
}
