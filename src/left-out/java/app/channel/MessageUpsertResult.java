/*
 * Immutable value pairing the message before an upsert (null when none existed) with the stored
 * message and the SyncStatus describing the change, with value-based equality, hashing and a
 * readable log form.
 */
package app.channel;

import chat.message.BaseMessage2;
import kotlin.jvm.internal.Intrinsics;

public final class MessageUpsertResult {
    public final BaseMessage2 previousMessage;
    public final BaseMessage2 upsertedMessage;
    public final SyncStatus type;

    public MessageUpsertResult(BaseMessage2 previousMessage, BaseMessage2 upsertedMessage, SyncStatus type) {
        Intrinsics.checkNotNullParameter(upsertedMessage, "upsertedMessage");
        Intrinsics.checkNotNullParameter(type, "type");
        this.previousMessage = previousMessage;
        this.upsertedMessage = upsertedMessage;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageUpsertResult)) {
            return false;
        }
        MessageUpsertResult messageUpsertResult = (MessageUpsertResult) other;
        // Messages compare with null-aware equals, so two results whose previous messages are both
        // null can be equal. The status is an enum and compares by identity.
        return Intrinsics.areEqual(this.previousMessage, messageUpsertResult.previousMessage) && Intrinsics.areEqual(this.upsertedMessage, messageUpsertResult.upsertedMessage) && this.type == messageUpsertResult.type;
    }

    @Override
    public final int hashCode() {
        BaseMessage2 previous = this.previousMessage;
        // Uses the usual 31-multiplier combination and counts a null previous message as 0. For
        // hashes p, u and t it yields (p*31 + u)*31 + t, wrapping on int overflow.
        return ((((previous == null ? 0 : previous.hashCode()) * 31) + this.upsertedMessage.hashCode()) * 31) + this.type.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder header = new StringBuilder().append('[').append(this.type).append("] ");
        BaseMessage2 previous = this.previousMessage;
        // With no previous message both slots print as "null", giving for example
        // "[PENDING_CREATED] null[null] -> <text>[<type>]".
        StringBuilder withPrevious = header.append(previous != null ? previous.getText() : null).append('[').append(previous != null ? previous.getType() : null).append("] -> ");
        BaseMessage2 upserted = this.upsertedMessage;
        return withPrevious.append(upserted.getText()).append('[').append(upserted.getType()).append(']').toString();
    }
}
