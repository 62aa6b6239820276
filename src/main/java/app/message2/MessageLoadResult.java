/*
 * Holds one page of loaded messages with optional hasNext and isContinuous flags, where null means
 * the flag was not set. equals and hashCode cover all three fields.
 */
package app.message2;

import com.sendbird.android.message.BaseMessage;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MessageLoadResult {

    public final List<BaseMessage> messages;
    public final Boolean hasNext;
    public final Boolean isContinuous;

    /**
     * Bit 2 of mask discards hasNext, and isContinuous is always null here: mask 6 gives a null
     * hasNext, while mask 4 keeps the given value.
     */
    public MessageLoadResult(List<? extends BaseMessage> messages, Boolean hasNext, int mask) {
        this(messages, (mask & 2) != 0 ? null : hasNext, null);
    }

    public MessageLoadResult(List<? extends BaseMessage> messages, Boolean hasNext, Boolean isContinuous) {
        this.messages = (List<BaseMessage>) messages;
        this.hasNext = hasNext;
        this.isContinuous = isContinuous;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MessageLoadResult)) {
            return false;
        } else {
            final MessageLoadResult that = (MessageLoadResult) other;

            if (!Intrinsics.areEqual(this.messages, that.messages)) {
                return false;
            } else if (!Intrinsics.areEqual(this.hasNext, that.hasNext)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.isContinuous, that.isContinuous);
            }
        }
    }

    /**
     * Combines the three fields with multiplier 31 and uses 0 for a null flag, consistent with
     * equals.
     */
    public final int hashCode() {
        int result = this.messages.hashCode();
        result = result * 31;
        result += (this.hasNext == null) ? 0 : this.hasNext.hashCode();
        result = result * 31;

        Boolean isContinuous = this.isContinuous;
        return (result + (isContinuous == null ? 0 : isContinuous.hashCode()));
    }

    public final String toString() {
        return "messages: " + this.messages.size() + ", hasNext: " + this.hasNext + ", isContinuous: " + this.isContinuous;
    }
}
